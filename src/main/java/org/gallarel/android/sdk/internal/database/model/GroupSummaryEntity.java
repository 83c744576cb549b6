/*
 * Holds a group summary row for Realm: five nullable strings and two string lists. A Realm proxy
 * subclass has its context injected in the constructor and then serves its own accessors from the
 * database. An unmanaged instance keeps every value in the fields below through these accessors.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GroupSummaryEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface {
    private String groupId;
    private String membershipStr;
    private String displayName;
    private String shortDescription;
    private String avatarUrl;
    /**
     * The lists start empty rather than null, so a caller can add room and user ids to a fresh
     * unmanaged instance without creating a list first.
     */
    private RealmList<String> roomIds = new RealmList<>();
    private RealmList<String> userIds = new RealmList<>();

    public GroupSummaryEntity() {
        // A proxy instance must be attached to its Realm context here, before any accessor runs; a
        // plain instance fails the instanceof test and skips the call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(String value) {
        this.groupId = value;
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
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    @Override
    public String realmGet$shortDescription() {
        return shortDescription;
    }

    @Override
    public void realmSet$shortDescription(String value) {
        this.shortDescription = value;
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
    public RealmList<String> realmGet$roomIds() {
        return roomIds;
    }

    /**
     * Replaces the whole list reference; passing null leaves the field null, so later
     * realmGet$roomIds calls on this unmanaged object return null instead of an empty list.
     */
    @Override
    public void realmSet$roomIds(RealmList<String> value) {
        this.roomIds = value;
    }

    @Override
    public RealmList<String> realmGet$userIds() {
        return userIds;
    }

    @Override
    public void realmSet$userIds(RealmList<String> value) {
        this.userIds = value;
    }
}
