/*
 * Declares the accessor pairs that a GroupSummaryEntity proxy must provide. There are five string
 * fields and two RealmList<String> fields, roomIds and userIds. Each realmGet$ returns a stored
 * value and each realmSet$ replaces it.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface {
    public String realmGet$groupId();
    public void realmSet$groupId(String value);
    public String realmGet$membershipStr();
    public void realmSet$membershipStr(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$shortDescription();
    public void realmSet$shortDescription(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public RealmList<String> realmGet$roomIds();
    public void realmSet$roomIds(RealmList<String> value);
    public RealmList<String> realmGet$userIds();
    public void realmSet$userIds(RealmList<String> value);
}
