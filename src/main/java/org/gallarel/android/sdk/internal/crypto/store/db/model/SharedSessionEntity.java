/*
 * Records in Realm that a session was shared with a device. It holds the room, algorithm, session
 * id, user id and device id as strings, and a nullable chain index. None of the fields is checked
 * or initialized here, so an unmanaged instance starts with every field null. On a managed object,
 * Realm's proxy overrides the realmGet$/realmSet$ accessors to go through the database.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SharedSessionEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxyInterface {
    private String roomId;
    private String algorithm;
    private String sessionId;
    private String userId;
    private String deviceId;
    private Long chainIndex;

    /**
     * A Realm proxy has its object context injected; a plain instance skips this and remains
     * unmanaged.
     */
    public SharedSessionEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$roomId() {
        return roomId;
    }

    @Override
    public void realmSet$roomId(String value) {
        this.roomId = value;
    }

    @Override
    public String realmGet$algorithm() {
        return algorithm;
    }

    @Override
    public void realmSet$algorithm(String value) {
        this.algorithm = value;
    }

    @Override
    public String realmGet$sessionId() {
        return sessionId;
    }

    @Override
    public void realmSet$sessionId(String value) {
        this.sessionId = value;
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
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public void realmSet$deviceId(String value) {
        this.deviceId = value;
    }

    /**
     * chainIndex is a boxed Long, so null means no index was recorded, which is not the same as
     * index 0.
     */
    @Override
    public Long realmGet$chainIndex() {
        return chainIndex;
    }

    @Override
    public void realmSet$chainIndex(Long value) {
        this.chainIndex = value;
    }
}
