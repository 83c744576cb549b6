/*
 * Declares the realmGet$/realmSet$ pairs a Realm proxy implements to read and write a room member
 * summary row. The string fields may carry null at this level.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$membershipStr();
    public void realmSet$membershipStr(String value);
    /**
     * isDirect is a primitive boolean, so it has no null state, unlike the string fields around
     * it.
     */
    public boolean realmGet$isDirect();
    public void realmSet$isDirect(boolean value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
}
