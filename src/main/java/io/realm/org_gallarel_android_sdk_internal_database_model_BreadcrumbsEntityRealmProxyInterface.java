/*
 * Declares the getter and setter a proxy implements for the recentRoomIds string list.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface {
    public RealmList<String> realmGet$recentRoomIds();
    public void realmSet$recentRoomIds(RealmList<String> value);
}
