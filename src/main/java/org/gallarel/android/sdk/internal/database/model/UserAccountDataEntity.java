/*
 * Stores one item of user account data as a Realm row, holding its type and its content kept as a
 * single string.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserAccountDataEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxyInterface {
    /**
     * Neither field has a default, so an entity read before both setters run yields null for each.
     */
    private String type;
    /**
     * The content is kept as one opaque string, and nothing in this class parses it.
     */
    private String contentStr;

    public UserAccountDataEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public String realmGet$contentStr() {
        return contentStr;
    }

    @Override
    public void realmSet$contentStr(String value) {
        this.contentStr = value;
    }
}
