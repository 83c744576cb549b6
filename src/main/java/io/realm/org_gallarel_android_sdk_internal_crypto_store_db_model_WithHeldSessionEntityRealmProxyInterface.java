/*
 * Declares the get/set pairs that a managed WithHeldSessionEntity proxy implements to read and
 * write its six string fields: roomId, algorithm, sessionId, senderKey, codeString and reason.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxyInterface {
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$algorithm();
    public void realmSet$algorithm(String value);
    public String realmGet$sessionId();
    public void realmSet$sessionId(String value);
    public String realmGet$senderKey();
    public void realmSet$senderKey(String value);
    public String realmGet$codeString();
    public void realmSet$codeString(String value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
}
