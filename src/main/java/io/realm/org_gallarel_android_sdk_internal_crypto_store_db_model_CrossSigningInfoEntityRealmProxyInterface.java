/*
 * Declares the accessors a CrossSigningInfoEntity proxy implements: a String userId and a
 * RealmList of KeyInfoEntity for crossSigningKeys.
 */
package io.realm;

import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity;

public interface org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public RealmList<KeyInfoEntity> realmGet$crossSigningKeys();
    public void realmSet$crossSigningKeys(RealmList<KeyInfoEntity> value);
}
