/*
 * Stores one state event of a room as a Realm object that links through root to the stored
 * EventEntity, beside the room id, event type, state key and event id kept as plain strings.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CurrentStateEventEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface {
    private String eventId;
    /**
     * A Realm link; it reads null until set, and Realm sets it back to null when the linked
     * EventEntity is deleted.
     */
    private EventEntity root;
    private String roomId;
    private String type;
    /**
     * Like type, stateKey has no initial value, so an unset one reads null.
     */
    private String stateKey;

    public CurrentStateEventEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public EventEntity realmGet$root() {
        return root;
    }

    @Override
    public void realmSet$root(EventEntity value) {
        this.root = value;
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
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$stateKey() {
        return stateKey;
    }

    @Override
    public void realmSet$stateKey(String value) {
        this.stateKey = value;
    }
}
