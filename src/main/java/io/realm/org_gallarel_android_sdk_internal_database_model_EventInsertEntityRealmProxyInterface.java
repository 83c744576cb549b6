/*
 * Declares String getter and setter pairs for insertTypeStr, eventId and eventType that an
 * EventInsertEntity proxy implements.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxyInterface {
    public String realmGet$insertTypeStr();
    public void realmSet$insertTypeStr(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$eventType();
    public void realmSet$eventType(String value);
}
