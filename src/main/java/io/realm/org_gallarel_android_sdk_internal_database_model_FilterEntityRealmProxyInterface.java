/*
 * Declares String getter and setter pairs for filterBodyJson, roomEventFilterJson and filterId
 * that the FilterEntity proxy implements.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface {
    public String realmGet$filterBodyJson();
    public void realmSet$filterBodyJson(String value);
    public String realmGet$roomEventFilterJson();
    public void realmSet$roomEventFilterJson(String value);
    public String realmGet$filterId();
    public void realmSet$filterId(String value);
}
