/*
 * Stores one device's id, display name, last-seen time and last-seen IP as a Realm object, and
 * every field may be null. On a managed instance, Realm's proxy overrides each realmGet$/realmSet$
 * pair so it reads and writes the database. An unmanaged instance keeps the values in its own
 * fields.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MyDeviceLastSeenInfoEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxyInterface {
    private String deviceId;
    private String displayName;
    private Long lastSeenTs;
    private String lastSeenIp;

    /**
     * Only a Realm proxy has its object context injected here; an instance made with `new` skips
     * the branch.
     */
    public MyDeviceLastSeenInfoEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    /**
     * lastSeenTs is a boxed Long, so null stands for an unknown time, which is different from 0.
     */
    @Override
    public Long realmGet$lastSeenTs() {
        return lastSeenTs;
    }

    @Override
    public void realmSet$lastSeenTs(Long value) {
        this.lastSeenTs = value;
    }

    @Override
    public String realmGet$lastSeenIp() {
        return lastSeenIp;
    }

    @Override
    public void realmSet$lastSeenIp(String value) {
        this.lastSeenIp = value;
    }
}
