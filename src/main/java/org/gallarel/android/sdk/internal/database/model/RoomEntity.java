/*
 * Stores a room for Realm: roomId, membershipStr and membersLoadStatusStr, and two lists of linked
 * rows, ChunkEntity chunks and TimelineEventEntity sendingTimelineEvents. The constructor attaches
 * a Realm proxy to its database context. On an unmanaged instance each realmGet$/realmSet$ pair
 * reads or writes only its own field.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RoomEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface {
    private String roomId;
    private String membershipStr;
    private String membersLoadStatusStr;
    /**
     * These lists hold links to other Realm rows, not copies; they start empty so an unmanaged
     * room can take entries at once.
     */
    private RealmList<ChunkEntity> chunks = new RealmList<>();
    private RealmList<TimelineEventEntity> sendingTimelineEvents = new RealmList<>();

    public RoomEntity() {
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
    public String realmGet$membershipStr() {
        return membershipStr;
    }

    @Override
    public void realmSet$membershipStr(String value) {
        this.membershipStr = value;
    }

    @Override
    public String realmGet$membersLoadStatusStr() {
        return membersLoadStatusStr;
    }

    @Override
    public void realmSet$membersLoadStatusStr(String value) {
        this.membersLoadStatusStr = value;
    }

    @Override
    public RealmList<ChunkEntity> realmGet$chunks() {
        return chunks;
    }

    @Override
    public void realmSet$chunks(RealmList<ChunkEntity> value) {
        this.chunks = value;
    }

    @Override
    public RealmList<TimelineEventEntity> realmGet$sendingTimelineEvents() {
        return sendingTimelineEvents;
    }

    /**
     * Replaces the list reference itself; on an unmanaged instance the caller's list becomes this
     * room's list, so later edits to it show through here.
     */
    @Override
    public void realmSet$sendingTimelineEvents(RealmList<TimelineEventEntity> value) {
        this.sendingTimelineEvents = value;
    }
}
