/*
 * Realm entity that pairs a user id string with a list of linked KeyInfoEntity rows.
 * CrossSigningKeysMapper.map can turn each of those rows into a model when given a user id.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CrossSigningInfoEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxyInterface {
    private String userId;
    /**
     * Starts as an empty unmanaged list, so a new object has no keys rather than null. The setter
     * can still store null.
     */
    private RealmList<KeyInfoEntity> crossSigningKeys = new RealmList<>();

    public CrossSigningInfoEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        this.userId = value;
    }

    @Override
    public RealmList<KeyInfoEntity> realmGet$crossSigningKeys() {
        return crossSigningKeys;
    }

    @Override
    public void realmSet$crossSigningKeys(RealmList<KeyInfoEntity> value) {
        this.crossSigningKeys = value;
    }
}
