/*
 * Declares getter and setter pairs for the string fields type and contentStr.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$contentStr();
    public void realmSet$contentStr(String value);
}
