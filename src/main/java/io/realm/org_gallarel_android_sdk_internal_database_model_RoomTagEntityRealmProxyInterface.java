/*
 * Accessor pair for a tag name string and a nullable Double order that a Realm proxy implements.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface {
    public String realmGet$tagName();
    public void realmSet$tagName(String value);
    public Double realmGet$tagOrder();
    public void realmSet$tagOrder(Double value);
}
