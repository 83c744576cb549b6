/*
 * Declares the accessor pairs for a shared-session record: roomId, algorithm, sessionId, userId
 * and deviceId as strings, and chainIndex as a nullable Long, implemented by
 * SharedSessionEntityRealmProxy.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxyInterface {
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$algorithm();
    public void realmSet$algorithm(String value);
    public String realmGet$sessionId();
    public void realmSet$sessionId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public Long realmGet$chainIndex();
    public void realmSet$chainIndex(Long value);
}
