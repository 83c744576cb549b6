/*
 * Declares realmGet$/realmSet$ pairs through which a Realm proxy reads and writes a room row's
 * fields, with roomId and the two status values held as strings.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.ChunkEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;

public interface org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface {
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$membershipStr();
    public void realmSet$membershipStr(String value);
    public String realmGet$membersLoadStatusStr();
    public void realmSet$membersLoadStatusStr(String value);
    /**
     * chunks and sendingTimelineEvents are to-many links, exchanged as RealmLists of other
     * entities rather than copied values.
     */
    public RealmList<ChunkEntity> realmGet$chunks();
    public void realmSet$chunks(RealmList<ChunkEntity> value);
    public RealmList<TimelineEventEntity> realmGet$sendingTimelineEvents();
    public void realmSet$sendingTimelineEvents(RealmList<TimelineEventEntity> value);
}
