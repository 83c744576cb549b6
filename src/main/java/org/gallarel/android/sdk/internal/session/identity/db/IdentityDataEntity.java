/*
 * Realm model of the single identity record: server URL, access token, lookup pepper and
 * algorithms, and the consent flag. RealmIdentityStore touches it only through the
 * realmGet$/realmSet$ accessors and copies the values into IdentityData. On a managed instance,
 * Realm's generated proxy overrides these accessors so they read and write the database rather
 * than the plain fields.
 */
package org.gallarel.android.sdk.internal.session.identity.db;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_session_identity_db_IdentityDataEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IdentityDataEntity extends RealmObject implements org_gallarel_android_sdk_internal_session_identity_db_IdentityDataEntityRealmProxyInterface {
    private String identityServerUrl;
    /**
     * Null until registration stores a token, and reset to null when the server URL changes.
     */
    private String token;
    private String hashLookupPepper;
    /**
     * Starts as an empty list, so an unmanaged object never returns null. The store clears and
     * refills this list in place rather than setting a new one.
     */
    private RealmList<String> hashLookupAlgorithm = new RealmList<>();
    private boolean userConsent;

    public IdentityDataEntity() {
        // Only a Realm proxy subclass passes this check, and it then binds itself to its Realm
        // context during construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$identityServerUrl() {
        return identityServerUrl;
    }

    @Override
    public void realmSet$identityServerUrl(String value) {
        this.identityServerUrl = value;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$token(String value) {
        this.token = value;
    }

    @Override
    public String realmGet$hashLookupPepper() {
        return hashLookupPepper;
    }

    @Override
    public void realmSet$hashLookupPepper(String value) {
        this.hashLookupPepper = value;
    }

    @Override
    public RealmList<String> realmGet$hashLookupAlgorithm() {
        return hashLookupAlgorithm;
    }

    @Override
    public void realmSet$hashLookupAlgorithm(RealmList<String> value) {
        this.hashLookupAlgorithm = value;
    }

    @Override
    public boolean realmGet$userConsent() {
        return userConsent;
    }

    @Override
    public void realmSet$userConsent(boolean value) {
        this.userConsent = value;
    }
}
