/*
 * Holds one tag on a room as a Realm row, made of a name and an optional order. Each field is read
 * and written only through its realmGet$/realmSet$ pair, which a managed Realm proxy overrides to
 * reach the stored row.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RoomTagEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface {
    private String tagName = "";
    /**
     * Boxed, so an entity with no order set reads null rather than 0.0.
     */
    private Double tagOrder;

    public RoomTagEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$tagName() {
        return tagName;
    }

    @Override
    public void realmSet$tagName(String value) {
        this.tagName = value;
    }

    @Override
    public Double realmGet$tagOrder() {
        return tagOrder;
    }

    @Override
    public void realmSet$tagOrder(Double value) {
        this.tagOrder = value;
    }
}
