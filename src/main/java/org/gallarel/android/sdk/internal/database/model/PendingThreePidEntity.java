/*
 * Persists one pending entry as a Realm row: email and msisdn strings, clientSecret, a sendAttempt
 * counter, sid and submitUrl. The constructor attaches a proxy to its Realm context. On an
 * unmanaged instance every realmGet$/realmSet$ pair touches only its own field, with no check that
 * email or msisdn is set.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PendingThreePidEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxyInterface {
    private String email;
    private String msisdn;
    private String clientSecret;
    /**
     * Plain int, so a new unmanaged instance starts at 0; the setter stores any value given,
     * negative or not, and nothing in this class increments it.
     */
    private int sendAttempt;
    private String sid;
    private String submitUrl;

    public PendingThreePidEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public String realmGet$msisdn() {
        return msisdn;
    }

    @Override
    public void realmSet$msisdn(String value) {
        this.msisdn = value;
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

    @Override
    public String realmGet$submitUrl() {
        return submitUrl;
    }

    @Override
    public void realmSet$submitUrl(String value) {
        this.submitUrl = value;
    }
}
