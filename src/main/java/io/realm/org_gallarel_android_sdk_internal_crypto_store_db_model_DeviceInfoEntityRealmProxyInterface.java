/*
 * Declares the typed accessor contract that a Realm-backed DeviceInfoEntity proxy implements: a
 * getter and a setter for each stored field, eight of them strings and one a TrustLevelEntity.
 */
package io.realm;

import org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity;

public interface org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface {
    /**
     * Several names end in Json, but the contract types them all as plain String, so any parsing
     * happens outside these accessors.
     */
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$identityKey();
    public void realmSet$identityKey(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$keysMapJson();
    public void realmSet$keysMapJson(String value);
    public String realmGet$signatureMapJson();
    public void realmSet$signatureMapJson(String value);
    public String realmGet$algorithmListJson();
    public void realmSet$algorithmListJson(String value);
    public String realmGet$unsignedMapJson();
    public void realmSet$unsignedMapJson(String value);
    /**
     * This is the one accessor pair typed to another model class rather than to String.
     */
    public TrustLevelEntity realmGet$trustLevelEntity();
    public void realmSet$trustLevelEntity(TrustLevelEntity value);
}
