/*
 * Records one event's insertion as a Realm object: the event id and type, with insertTypeStr
 * naming the insertion case as a string.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EventInsertEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxyInterface {
    /**
     * An EventInsertType case stored by name as a String; an unset value reads null.
     */
    private String insertTypeStr;
    private String eventId;
    /**
     * Copied onto this row as text next to eventId, a value separate from any EventEntity's own
     * type.
     */
    private String eventType;

    public EventInsertEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$insertTypeStr() {
        return insertTypeStr;
    }

    @Override
    public void realmSet$insertTypeStr(String value) {
        this.insertTypeStr = value;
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
    public String realmGet$eventType() {
        return eventType;
    }

    @Override
    public void realmSet$eventType(String value) {
        this.eventType = value;
    }
}
