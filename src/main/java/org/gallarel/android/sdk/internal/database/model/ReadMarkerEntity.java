/*
 * Pairs a roomId with an eventId in one Realm row. The constructor attaches a Realm proxy to its
 * database context. On an unmanaged instance the two accessor pairs read and write the fields
 * directly, and both fields start null.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ReadMarkerEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface {
    private String roomId;
    private String eventId;

    public ReadMarkerEntity() {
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
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String value) {
        this.eventId = value;
    }
}
