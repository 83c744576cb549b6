/*
 * Declares the string getter and setter pairs for the five columns of an outgoing gossiping
 * request record: requestStateStr, requestId, recipientsData, requestedInfoStr and typeStr.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxyInterface {
    public String realmGet$requestStateStr();
    public void realmSet$requestStateStr(String value);
    public String realmGet$requestId();
    public void realmSet$requestId(String value);
    public String realmGet$recipientsData();
    public void realmSet$recipientsData(String value);
    public String realmGet$requestedInfoStr();
    public void realmSet$requestedInfoStr(String value);
    public String realmGet$typeStr();
    public void realmSet$typeStr(String value);
}
