/*
 * Stores a user in Realm: the user id, a list of device entities, a link to a cross-signing info
 * entity and an int device-tracking status. The device list is given an empty RealmList when the
 * object is created, so an unmanaged instance starts with an empty list rather than null. The
 * cross-signing link starts null, and the status starts at 0.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxyInterface {
    private String userId;
    /**
     * This default only applies to unmanaged objects; on a managed object, the proxy's
     * realmGet$devices reads the list from the database.
     */
    private RealmList<DeviceInfoEntity> devices = new RealmList<>();
    private CrossSigningInfoEntity crossSigningInfoEntity;
    private int deviceTrackingStatus;

    /**
     * Only a Realm proxy gets its object context injected here.
     */
    public UserEntity() {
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
    public RealmList<DeviceInfoEntity> realmGet$devices() {
        return devices;
    }

    /**
     * This setter accepts null and replaces the initial empty list with it.
     */
    @Override
    public void realmSet$devices(RealmList<DeviceInfoEntity> value) {
        this.devices = value;
    }

    @Override
    public CrossSigningInfoEntity realmGet$crossSigningInfoEntity() {
        return crossSigningInfoEntity;
    }

    @Override
    public void realmSet$crossSigningInfoEntity(CrossSigningInfoEntity value) {
        this.crossSigningInfoEntity = value;
    }

    @Override
    public int realmGet$deviceTrackingStatus() {
        return deviceTrackingStatus;
    }

    @Override
    public void realmSet$deviceTrackingStatus(int value) {
        this.deviceTrackingStatus = value;
    }
}
