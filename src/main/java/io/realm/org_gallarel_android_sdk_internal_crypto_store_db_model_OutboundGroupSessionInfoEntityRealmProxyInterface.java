/*
 * Accessor pairs for the two stored fields; creationTime is a boxed Long, so a stored null can be
 * returned.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface {
    public String realmGet$serializedOutboundSessionData();
    public void realmSet$serializedOutboundSessionData(String value);
    public Long realmGet$creationTime();
    public void realmSet$creationTime(Long value);
}
