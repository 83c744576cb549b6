/*
 * Getter and setter pairs that a read receipt proxy implements: string roomId, userId and eventId,
 * and a long originServerTs timestamp.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface {
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public long realmGet$originServerTs();
    public void realmSet$originServerTs(long value);
}
