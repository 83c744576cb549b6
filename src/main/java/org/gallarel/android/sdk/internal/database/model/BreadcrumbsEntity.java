/*
 * Stores a list of recent room ids as a Realm object; its one list field starts empty and is read
 * and replaced through its accessor pair.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BreadcrumbsEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface {
    private RealmList<String> recentRoomIds = new RealmList<>();

    public BreadcrumbsEntity() {
        // A Realm-managed instance, a RealmObjectProxy, first binds itself to its Realm context; a
        // plain object made with new skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList<String> realmGet$recentRoomIds() {
        return recentRoomIds;
    }

    @Override
    public void realmSet$recentRoomIds(RealmList<String> value) {
        this.recentRoomIds = value;
    }
}
