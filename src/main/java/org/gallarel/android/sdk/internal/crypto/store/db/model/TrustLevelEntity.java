/*
 * Stores a trust level in Realm as two nullable Booleans, one for cross-signed verification and
 * one for local verification. Because they are boxed, each flag has three states: true, false, or
 * null when it was never set.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TrustLevelEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxyInterface {
    private Boolean crossSignedVerified;
    private Boolean locallyVerified;

    /**
     * Injects the Realm object context only for a proxy instance.
     */
    public TrustLevelEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Boolean realmGet$crossSignedVerified() {
        return crossSignedVerified;
    }

    @Override
    public void realmSet$crossSignedVerified(Boolean value) {
        this.crossSignedVerified = value;
    }

    /**
     * Callers that unbox this value must handle null, because the field starts null on an
     * unmanaged instance.
     */
    @Override
    public Boolean realmGet$locallyVerified() {
        return locallyVerified;
    }

    @Override
    public void realmSet$locallyVerified(Boolean value) {
        this.locallyVerified = value;
    }
}
