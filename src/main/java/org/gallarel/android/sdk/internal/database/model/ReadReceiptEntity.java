/*
 * Records a receipt as a Realm row: roomId, userId, eventId and an originServerTs long. The
 * constructor attaches a Realm proxy to its database context, and the accessor pairs use the
 * fields directly on an unmanaged instance.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ReadReceiptEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface {
    private String roomId;
    private String userId;
    private String eventId;
    /**
     * Primitive long, so an unmanaged receipt whose time was never set reports 0 rather than null.
     */
    private long originServerTs;

    public ReadReceiptEntity() {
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
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        this.userId = value;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String value) {
        this.eventId = value;
    }

    @Override
    public long realmGet$originServerTs() {
        return originServerTs;
    }

    @Override
    public void realmSet$originServerTs(long value) {
        this.originServerTs = value;
    }
}
