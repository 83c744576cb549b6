/*
 * Declares getter and setter pairs for the five fields that the proxy reads and writes through its
 * row. Four are Strings that may be null, while backedUp is a primitive boolean.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$sessionId();
    public void realmSet$sessionId(String value);
    public String realmGet$senderKey();
    public void realmSet$senderKey(String value);
    public String realmGet$olmInboundGroupSessionData();
    public void realmSet$olmInboundGroupSessionData(String value);
    public boolean realmGet$backedUp();
    public void realmSet$backedUp(boolean value);
}
