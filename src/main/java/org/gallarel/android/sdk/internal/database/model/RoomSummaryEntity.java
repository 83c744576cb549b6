/*
 * Holds the summary of one room as a wide Realm row: names and topic, membershipStr and
 * versioningStateStr, unread and failed-send flags, alias and member lists, counts, tags,
 * encryption fields, and links to a UserDraftsEntity and a TimelineEventEntity. The constructor
 * attaches a Realm proxy to its database context. On an unmanaged instance every
 * realmGet$/realmSet$ pair reads or writes only its own field, so values that look related, such
 * as aliases and flatAliases or isDirect and directUserId, are never kept in step here.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RoomSummaryEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface {
    private String roomId;
    /**
     * displayName and name are separate columns; setting one leaves the other as it was.
     */
    private String displayName;
    private String name;
    private String topic;
    private String avatarUrl;
    private String membershipStr;
    /**
     * The list fields start empty rather than null, so a fresh unmanaged summary can take heroes,
     * aliases, otherMemberIds or tags without creating a list.
     */
    private RealmList<String> heroes = new RealmList<>();
    /**
     * versioningStateStr, membershipStr and roomEncryptionTrustLevelStr are kept as plain strings;
     * nothing in this class checks them against a set of values.
     */
    private String versioningStateStr;
    private boolean hasUnreadMessages;
    private boolean hasFailedSending;
    private RealmList<String> aliases = new RealmList<>();
    /**
     * The member counts are boxed Integers, so null can stand for a count never set, unlike
     * notificationCount and highlightCount, which are ints and read 0 until set.
     */
    private Integer joinedMembersCount;
    private Integer invitedMembersCount;
    private String inviterId;
    private String directUserId;
    private boolean isDirect;
    private RealmList<String> otherMemberIds = new RealmList<>();
    private String readMarkerId;
    /**
     * Plain ints with no bounds check; the setters accept negative values as given.
     */
    private int notificationCount;
    private int highlightCount;
    /**
     * A link to a single UserDraftsEntity row rather than a copy; it starts null.
     */
    private UserDraftsEntity userDrafts;
    /**
     * flatAliases is a single string kept apart from the aliases list; adding to aliases does not
     * change it.
     */
    private String flatAliases;
    private RealmList<RoomTagEntity> tags = new RealmList<>();
    private int breadcrumbsIndex;
    private String canonicalAlias;
    private boolean isEncrypted;
    /**
     * Boxed Long, so it is null until set even when isEncrypted is true; the two fields are set
     * independently.
     */
    private Long encryptionEventTs;
    private String roomEncryptionTrustLevelStr;
    /**
     * A link to a TimelineEventEntity row rather than a copy; it starts null.
     */
    private TimelineEventEntity latestPreviewableEvent;

    public RoomSummaryEntity() {
        // Attaches a proxy to its Realm context before any accessor runs; an unmanaged instance
        // skips the call and keeps every value in the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$roomId() {
        return roomId;
    }

    @Override
    public void realmSet$roomId(String value) {
        this.roomId = value;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$topic() {
        return topic;
    }

    @Override
    public void realmSet$topic(String value) {
        this.topic = value;
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        this.avatarUrl = value;
    }

    @Override
    public String realmGet$membershipStr() {
        return membershipStr;
    }

    @Override
    public void realmSet$membershipStr(String value) {
        this.membershipStr = value;
    }

    @Override
    public RealmList<String> realmGet$heroes() {
        return heroes;
    }

    @Override
    public void realmSet$heroes(RealmList<String> value) {
        this.heroes = value;
    }

    @Override
    public String realmGet$versioningStateStr() {
        return versioningStateStr;
    }

    @Override
    public void realmSet$versioningStateStr(String value) {
        this.versioningStateStr = value;
    }

    @Override
    public boolean realmGet$hasUnreadMessages() {
        return hasUnreadMessages;
    }

    @Override
    public void realmSet$hasUnreadMessages(boolean value) {
        this.hasUnreadMessages = value;
    }

    @Override
    public boolean realmGet$hasFailedSending() {
        return hasFailedSending;
    }

    @Override
    public void realmSet$hasFailedSending(boolean value) {
        this.hasFailedSending = value;
    }

    @Override
    public RealmList<String> realmGet$aliases() {
        return aliases;
    }

    @Override
    public void realmSet$aliases(RealmList<String> value) {
        this.aliases = value;
    }

    @Override
    public Integer realmGet$joinedMembersCount() {
        return joinedMembersCount;
    }

    /**
     * Accepts null, which clears the count on an unmanaged instance; the int counters in this
     * class have no such state.
     */
    @Override
    public void realmSet$joinedMembersCount(Integer value) {
        this.joinedMembersCount = value;
    }

    @Override
    public Integer realmGet$invitedMembersCount() {
        return invitedMembersCount;
    }

    @Override
    public void realmSet$invitedMembersCount(Integer value) {
        this.invitedMembersCount = value;
    }

    @Override
    public String realmGet$inviterId() {
        return inviterId;
    }

    @Override
    public void realmSet$inviterId(String value) {
        this.inviterId = value;
    }

    @Override
    public String realmGet$directUserId() {
        return directUserId;
    }

    @Override
    public void realmSet$directUserId(String value) {
        this.directUserId = value;
    }

    @Override
    public boolean realmGet$isDirect() {
        return isDirect;
    }

    /**
     * Sets only the flag; directUserId and otherMemberIds are left as they were.
     */
    @Override
    public void realmSet$isDirect(boolean value) {
        this.isDirect = value;
    }

    @Override
    public RealmList<String> realmGet$otherMemberIds() {
        return otherMemberIds;
    }

    /**
     * Replaces the list reference; on an unmanaged instance the caller's list is shared, so later
     * edits to it show through this field.
     */
    @Override
    public void realmSet$otherMemberIds(RealmList<String> value) {
        this.otherMemberIds = value;
    }

    @Override
    public String realmGet$readMarkerId() {
        return readMarkerId;
    }

    @Override
    public void realmSet$readMarkerId(String value) {
        this.readMarkerId = value;
    }

    @Override
    public int realmGet$notificationCount() {
        return notificationCount;
    }

    @Override
    public void realmSet$notificationCount(int value) {
        this.notificationCount = value;
    }

    @Override
    public int realmGet$highlightCount() {
        return highlightCount;
    }

    @Override
    public void realmSet$highlightCount(int value) {
        this.highlightCount = value;
    }

    @Override
    public UserDraftsEntity realmGet$userDrafts() {
        return userDrafts;
    }

    @Override
    public void realmSet$userDrafts(UserDraftsEntity value) {
        this.userDrafts = value;
    }

    @Override
    public String realmGet$flatAliases() {
        return flatAliases;
    }

    @Override
    public void realmSet$flatAliases(String value) {
        this.flatAliases = value;
    }

    @Override
    public RealmList<RoomTagEntity> realmGet$tags() {
        return tags;
    }

    /**
     * Stores the given list of RoomTagEntity links as is; passing null makes realmGet$tags return
     * null on an unmanaged instance.
     */
    @Override
    public void realmSet$tags(RealmList<RoomTagEntity> value) {
        this.tags = value;
    }

    @Override
    public int realmGet$breadcrumbsIndex() {
        return breadcrumbsIndex;
    }

    @Override
    public void realmSet$breadcrumbsIndex(int value) {
        this.breadcrumbsIndex = value;
    }

    @Override
    public String realmGet$canonicalAlias() {
        return canonicalAlias;
    }

    @Override
    public void realmSet$canonicalAlias(String value) {
        this.canonicalAlias = value;
    }

    @Override
    public boolean realmGet$isEncrypted() {
        return isEncrypted;
    }

    /**
     * Sets only the flag; encryptionEventTs and roomEncryptionTrustLevelStr keep their old values.
     */
    @Override
    public void realmSet$isEncrypted(boolean value) {
        this.isEncrypted = value;
    }

    @Override
    public Long realmGet$encryptionEventTs() {
        return encryptionEventTs;
    }

    @Override
    public void realmSet$encryptionEventTs(Long value) {
        this.encryptionEventTs = value;
    }

    @Override
    public String realmGet$roomEncryptionTrustLevelStr() {
        return roomEncryptionTrustLevelStr;
    }

    @Override
    public void realmSet$roomEncryptionTrustLevelStr(String value) {
        this.roomEncryptionTrustLevelStr = value;
    }

    @Override
    public TimelineEventEntity realmGet$latestPreviewableEvent() {
        return latestPreviewableEvent;
    }

    /**
     * Stores the reference as given, so an unmanaged summary and the caller share the same
     * TimelineEventEntity object.
     */
    @Override
    public void realmSet$latestPreviewableEvent(TimelineEventEntity value) {
        this.latestPreviewableEvent = value;
    }
}
