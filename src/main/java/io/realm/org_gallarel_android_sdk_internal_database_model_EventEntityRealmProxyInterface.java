/*
 * Declares the accessor pairs through which the event entity's stored fields are read and written,
 * one realmGet$ and one realmSet$ per field. Text fields are strings, numeric fields are boxed
 * Long so they can hold null, and the one flag is a primitive boolean.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface {
    public String realmGet$sendStateStr();
    public void realmSet$sendStateStr(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$prevContent();
    public void realmSet$prevContent(String value);
    /**
     * The flag is a primitive, so it has no null state, unlike the Long fields.
     */
    public boolean realmGet$isUseless();
    public void realmSet$isUseless(boolean value);
    public String realmGet$stateKey();
    public void realmSet$stateKey(String value);
    /**
     * Boxed Long lets the timestamp be absent; a setter can store null here.
     */
    public Long realmGet$originServerTs();
    public void realmSet$originServerTs(Long value);
    public String realmGet$sender();
    public void realmSet$sender(String value);
    public Long realmGet$age();
    public void realmSet$age(Long value);
    public String realmGet$unsignedData();
    public void realmSet$unsignedData(String value);
    public String realmGet$redacts();
    public void realmSet$redacts(String value);
    public String realmGet$decryptionResultJson();
    public void realmSet$decryptionResultJson(String value);
    public String realmGet$decryptionErrorCode();
    public void realmSet$decryptionErrorCode(String value);
    public String realmGet$decryptionErrorReason();
    public void realmSet$decryptionErrorReason(String value);
    public Long realmGet$ageLocalTs();
    public void realmSet$ageLocalTs(Long value);
}
