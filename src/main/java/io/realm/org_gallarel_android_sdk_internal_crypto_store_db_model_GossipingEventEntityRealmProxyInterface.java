/*
 * Declares paired realmGet$ and realmSet$ accessors for seven GossipingEventEntity fields: six
 * strings and a nullable Long ageLocalTs, so that each field can be read and replaced through one
 * interface whatever object implements it.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxyInterface {
    public String realmGet$sendStateStr();
    public void realmSet$sendStateStr(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$sender();
    public void realmSet$sender(String value);
    public String realmGet$decryptionResultJson();
    public void realmSet$decryptionResultJson(String value);
    public String realmGet$decryptionErrorCode();
    public void realmSet$decryptionErrorCode(String value);
    public Long realmGet$ageLocalTs();
    public void realmSet$ageLocalTs(Long value);
}
