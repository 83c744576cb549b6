/*
 * Declares the url and format string accessors that a persisted PusherDataEntity proxy implements.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$format();
    public void realmSet$format(String value);
}
