/*
 * Holds three strings on one Realm object, filterBodyJson, roomEventFilterJson and filterId, each
 * read and replaced through its own accessor pair.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FilterEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface {
    private String filterBodyJson;
    private String roomEventFilterJson;
    /**
     * Reads null until set; nothing on this class ties it to the two other strings beyond sharing
     * the row.
     */
    private String filterId;

    public FilterEntity() {
        // Binds a Realm-managed instance to its context; an object made with new stays a plain
        // Java object until copied into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$filterBodyJson() {
        return filterBodyJson;
    }

    @Override
    public void realmSet$filterBodyJson(String value) {
        this.filterBodyJson = value;
    }

    @Override
    public String realmGet$roomEventFilterJson() {
        return roomEventFilterJson;
    }

    @Override
    public void realmSet$roomEventFilterJson(String value) {
        this.roomEventFilterJson = value;
    }

    @Override
    public String realmGet$filterId() {
        return filterId;
    }

    @Override
    public void realmSet$filterId(String value) {
        this.filterId = value;
    }
}
