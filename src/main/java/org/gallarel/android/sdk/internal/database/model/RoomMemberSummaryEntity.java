/*
 * Stores one room member summary as a Realm row: primaryKey, roomId, userId, displayName,
 * avatarUrl, membershipStr, an isDirect flag and a reason. The constructor attaches a Realm proxy
 * to its database context. On an unmanaged instance each accessor pair reads and writes only its
 * own field.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RoomMemberSummaryEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface {
    /**
     * Has no initializer, so it is null on a fresh unmanaged instance while roomId and userId
     * start as empty strings; setting roomId or userId leaves primaryKey unchanged.
     */
    private String primaryKey;
    private String roomId = "";
    private String userId = "";
    private String displayName;
    private String avatarUrl;
    private String membershipStr;
    /**
     * Primitive boolean, false until set.
     */
    private boolean isDirect;
    private String reason;

    public RoomMemberSummaryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String value) {
        this.primaryKey = value;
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
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        this.userId = value;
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
    public boolean realmGet$isDirect() {
        return isDirect;
    }

    @Override
    public void realmSet$isDirect(boolean value) {
        this.isDirect = value;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    /**
     * The setter accepts null and stores it as is, as do the other String setters in this class.
     */
    @Override
    public void realmSet$reason(String value) {
        this.reason = value;
    }
}
