/*
 * Realm model of a pending three-pid binding: the client secret, send attempt and session id
 * recorded when a validation token was requested. Rows are found by the threePid string.
 * RealmIdentityStore uses only the realmGet$/realmSet$ accessors, which a managed proxy overrides
 * to reach the database.
 */
package org.gallarel.android.sdk.internal.session.identity.db;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IdentityPendingBindingEntity extends RealmObject implements org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface {
    /**
     * Lookup key built by RealmIdentityStore as medium, colon and value. It is also passed to
     * createObject when the row is first made.
     */
    private String threePid;
    private String clientSecret;
    /**
     * Starts at 1 and grows by one with each resend.
     */
    private int sendAttempt;
    private String sid;

    public IdentityPendingBindingEntity() {
        // Only a Realm proxy passes this check and binds itself to its Realm context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$threePid() {
        return threePid;
    }

    @Override
    public void realmSet$threePid(String value) {
        this.threePid = value;
    }

    @Override
    public String realmGet$clientSecret() {
        return clientSecret;
    }

    @Override
    public void realmSet$clientSecret(String value) {
        this.clientSecret = value;
    }

    @Override
    public int realmGet$sendAttempt() {
        return sendAttempt;
    }

    @Override
    public void realmSet$sendAttempt(int value) {
        this.sendAttempt = value;
    }

    @Override
    public String realmGet$sid() {
        return sid;
    }

    @Override
    public void realmSet$sid(String value) {
        this.sid = value;
    }
}
