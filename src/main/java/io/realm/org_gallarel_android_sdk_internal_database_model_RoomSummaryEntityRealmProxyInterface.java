/*
 * Declares the realmGet$/realmSet$ pairs that a Realm proxy implements for a room summary row, so
 * model code and import helpers can reach every field through one type. Fields come in four
 * shapes: plain strings, including several enum-like values kept as text; RealmList links to
 * strings or entities; single links to another entity; and numbers. A boxed Integer or Long may be
 * null, while a primitive int or boolean always holds a value.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;

public interface org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface {
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$topic();
    public void realmSet$topic(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$membershipStr();
    public void realmSet$membershipStr(String value);
    /**
     * heroes is a list of plain strings rather than links, so its values are stored directly in
     * the row.
     */
    public RealmList<String> realmGet$heroes();
    public void realmSet$heroes(RealmList<String> value);
    public String realmGet$versioningStateStr();
    public void realmSet$versioningStateStr(String value);
    public boolean realmGet$hasUnreadMessages();
    public void realmSet$hasUnreadMessages(boolean value);
    public boolean realmGet$hasFailedSending();
    public void realmSet$hasFailedSending(boolean value);
    public RealmList<String> realmGet$aliases();
    public void realmSet$aliases(RealmList<String> value);
    /**
     * Boxed Integer, so a count can be absent (null), which is distinct from zero.
     */
    public Integer realmGet$joinedMembersCount();
    public void realmSet$joinedMembersCount(Integer value);
    public Integer realmGet$invitedMembersCount();
    public void realmSet$invitedMembersCount(Integer value);
    public String realmGet$inviterId();
    public void realmSet$inviterId(String value);
    public String realmGet$directUserId();
    public void realmSet$directUserId(String value);
    public boolean realmGet$isDirect();
    public void realmSet$isDirect(boolean value);
    public RealmList<String> realmGet$otherMemberIds();
    public void realmSet$otherMemberIds(RealmList<String> value);
    public String realmGet$readMarkerId();
    public void realmSet$readMarkerId(String value);
    /**
     * notificationCount and highlightCount are primitive ints, so an unset count reads as 0, not
     * null.
     */
    public int realmGet$notificationCount();
    public void realmSet$notificationCount(int value);
    public int realmGet$highlightCount();
    public void realmSet$highlightCount(int value);
    /**
     * A single link to one UserDraftsEntity; a null value means no linked object.
     */
    public UserDraftsEntity realmGet$userDrafts();
    public void realmSet$userDrafts(UserDraftsEntity value);
    public String realmGet$flatAliases();
    public void realmSet$flatAliases(String value);
    public RealmList<RoomTagEntity> realmGet$tags();
    public void realmSet$tags(RealmList<RoomTagEntity> value);
    public int realmGet$breadcrumbsIndex();
    public void realmSet$breadcrumbsIndex(int value);
    public String realmGet$canonicalAlias();
    public void realmSet$canonicalAlias(String value);
    public boolean realmGet$isEncrypted();
    public void realmSet$isEncrypted(boolean value);
    /**
     * Boxed Long, so the timestamp may be null when no value is recorded.
     */
    public Long realmGet$encryptionEventTs();
    public void realmSet$encryptionEventTs(Long value);
    public String realmGet$roomEncryptionTrustLevelStr();
    public void realmSet$roomEncryptionTrustLevelStr(String value);
    /**
     * A single link to a timeline event entity, exchanged as the entity object and not as an id
     * string.
     */
    public TimelineEventEntity realmGet$latestPreviewableEvent();
    public void realmSet$latestPreviewableEvent(TimelineEventEntity value);
}
