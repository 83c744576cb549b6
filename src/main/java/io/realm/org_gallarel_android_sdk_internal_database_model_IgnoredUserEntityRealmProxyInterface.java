/*
 * Declares the userId get and set pair its proxy implements.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
