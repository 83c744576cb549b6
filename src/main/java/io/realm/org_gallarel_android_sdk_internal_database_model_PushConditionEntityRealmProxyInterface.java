/*
 * Declares read and write accessor pairs for four nullable string fields: kind, key, pattern and
 * iz. The PushConditionEntity proxy implements these methods.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface {
    public String realmGet$kind();
    public void realmSet$kind(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$pattern();
    public void realmSet$pattern(String value);
    public String realmGet$iz();
    public void realmSet$iz(String value);
}
