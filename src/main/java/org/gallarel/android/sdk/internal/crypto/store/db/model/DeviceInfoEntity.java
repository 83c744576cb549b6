/*
 * Realm entity for one device: its ids, identity key, four JSON text columns and an optional link
 * to a TrustLevelEntity. The JSON columns are stored as opaque strings, and parsing them is left
 * to the code that reads them.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DeviceInfoEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface {
    /**
     * primaryKey is a separate string. Nothing in this class derives it from userId and deviceId,
     * so changing either of those leaves it untouched.
     */
    private String primaryKey;
    private String deviceId;
    private String identityKey;
    private String userId;
    /**
     * Each Json field holds serialized text rather than structured columns, so Realm cannot query
     * inside it. A format change needs both writer and reader changed.
     */
    private String keysMapJson;
    private String signatureMapJson;
    private String algorithmListJson;
    private String unsignedMapJson;
    /**
     * Optional link, where null means no trust level is stored. The same TrustLevelEntity type is
     * linked from KeyInfoEntity as well.
     */
    private TrustLevelEntity trustLevelEntity;

    /**
     * Proxy instances set up their Realm context here; the fields are used only by unmanaged
     * copies.
     */
    public DeviceInfoEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String value) {
        this.primaryKey = value;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public void realmSet$deviceId(String value) {
        this.deviceId = value;
    }

    @Override
    public String realmGet$identityKey() {
        return identityKey;
    }

    @Override
    public void realmSet$identityKey(String value) {
        this.identityKey = value;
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
    public String realmGet$keysMapJson() {
        return keysMapJson;
    }

    @Override
    public void realmSet$keysMapJson(String value) {
        this.keysMapJson = value;
    }

    @Override
    public String realmGet$signatureMapJson() {
        return signatureMapJson;
    }

    @Override
    public void realmSet$signatureMapJson(String value) {
        this.signatureMapJson = value;
    }

    @Override
    public String realmGet$algorithmListJson() {
        return algorithmListJson;
    }

    @Override
    public void realmSet$algorithmListJson(String value) {
        this.algorithmListJson = value;
    }

    @Override
    public String realmGet$unsignedMapJson() {
        return unsignedMapJson;
    }

    @Override
    public void realmSet$unsignedMapJson(String value) {
        this.unsignedMapJson = value;
    }

    @Override
    public TrustLevelEntity realmGet$trustLevelEntity() {
        return trustLevelEntity;
    }

    @Override
    public void realmSet$trustLevelEntity(TrustLevelEntity value) {
        this.trustLevelEntity = value;
    }
}
