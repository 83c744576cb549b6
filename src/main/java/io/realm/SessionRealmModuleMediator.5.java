package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import java.util.Map;

import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity;
import org.gallarel.android.sdk.internal.database.model.ChunkEntity;
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity;
import org.gallarel.android.sdk.internal.database.model.DraftEntity;
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.EventInsertEntity;
import org.gallarel.android.sdk.internal.database.model.FilterEntity;
import org.gallarel.android.sdk.internal.database.model.GroupEntity;
import org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity;
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity;
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity;
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity;
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;
import org.gallarel.android.sdk.internal.database.model.PusherEntity;
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomEntity;
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;
import org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity;
import org.gallarel.android.sdk.internal.database.model.SyncEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;
import org.gallarel.android.sdk.internal.database.model.UserEntity;
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity;

// Realm mediator for the session database model classes.
@RealmModule
public class SessionRealmModuleMediator extends RealmProxyMediator {

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object's runtime class is a proxy subclass, so its superclass is the model
        // class the branches below compare against. A plain unmanaged object is compared by its
        // own class.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(GroupSummaryEntity.class)) {
            GroupSummaryEntity entity = (GroupSummaryEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            // Objects already managed by this Realm are not inserted again
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(GroupSummaryEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(GroupSummaryEntity.class);
            long groupIdColKey = columnInfo.groupIdColKey;
            String groupId = entity.realmGet$groupId();
            // The primary key is checked before the row is created. A null key skips the search
            // (-1 means "not found"), so a null key never counts as a duplicate here.
            if ((groupId != null ? Table.nativeFindFirstString(nativeTableRefPtr, groupIdColKey, groupId) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(groupId);
                // If the call above returns, throw null raises a NullPointerException. Either way,
                // this branch never goes on to create a row with a duplicate key.
                throw null;
            }
            // The row exists from this point, so every later field write targets rowKey. A failure
            // in a later step leaves this row behind with only the fields written so far.
            long rowKey = OsObject.createRowWithPrimaryKey(table, groupIdColKey, groupId);
            // The row key is cached before any list or link is followed. A later object that
            // reaches this entity again finds it in the cache and is not inserted twice.
            cache.put(entity, rowKey);
            String membershipStr = entity.realmGet$membershipStr();
            // Null string fields are skipped rather than written, so the new row keeps the
            // column's default value for them.
            if (membershipStr != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.membershipStrColKey, rowKey, membershipStr, false);
            }
            String displayName = entity.realmGet$displayName();
            if (displayName != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.displayNameColKey, rowKey, displayName, false);
            }
            String shortDescription = entity.realmGet$shortDescription();
            if (shortDescription != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.shortDescriptionColKey, rowKey, shortDescription, false);
            }
            String avatarUrl = entity.realmGet$avatarUrl();
            if (avatarUrl != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.avatarUrlColKey, rowKey, avatarUrl, false);
            }
            RealmList<String> roomIds = entity.realmGet$roomIds();
            // A null list adds nothing. A non-null list is appended element by element in
            // iteration order. An empty list leaves the row's list column empty.
            if (roomIds != null) {
                OsList osRoomIds = new OsList(table.getUncheckedRow(rowKey), columnInfo.roomIdsColKey);
                for (String roomId : roomIds) {
                    // A null element is stored as a null entry, so list length and positions match
                    // the source list. For example, ["a", null, "b"] is stored as three entries.
                    if (roomId == null) {
                        osRoomIds.addNull();
                        continue;
                    }
                    osRoomIds.addString(roomId);
                }
            }
            RealmList<String> userIds = entity.realmGet$userIds();
            // This follows the same rule as roomIds: a null list is skipped, and null elements
            // keep their position as null entries.
            if (userIds != null) {
                OsList osUserIds = new OsList(table.getUncheckedRow(rowKey), columnInfo.userIdsColKey);
                for (String userId : userIds) {
                    if (userId == null) {
                        osUserIds.addNull();
                        continue;
                    }
                    osUserIds.addString(userId);
                }
            }
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            // This type delegates entirely to its own proxy's insert, which receives the same
            // cache so objects shared with other branches are inserted once.
            org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.insert(realm, (EventAnnotationsSummaryEntity) object, cache);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insert(realm, (EditAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            HomeServerCapabilitiesEntity entity = (HomeServerCapabilitiesEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(HomeServerCapabilitiesEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) schema.columnIndices.getColumnInfo(HomeServerCapabilitiesEntity.class);
            // This type has no primary-key column, so createRow adds a new row on every call.
            // Inserting equal data twice yields two rows.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            // Primitive fields have no null case and are always written.
            Table.nativeSetBoolean(nativeTableRefPtr, columnInfo.canChangePasswordColKey, rowKey,
                    entity.realmGet$canChangePassword(), false);
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.maxUploadFileSizeColKey, rowKey,
                    entity.realmGet$maxUploadFileSize(), false);
            Table.nativeSetBoolean(nativeTableRefPtr, columnInfo.lastVersionIdentityServerSupportedColKey, rowKey,
                    entity.realmGet$lastVersionIdentityServerSupported(), false);
            String defaultIdentityServerUrl = entity.realmGet$defaultIdentityServerUrl();
            if (defaultIdentityServerUrl != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.defaultIdentityServerUrlColKey, rowKey, defaultIdentityServerUrl, false);
            }
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.lastUpdatedTimestampColKey, rowKey,
                    entity.realmGet$lastUpdatedTimestamp(), false);
        } else if (clazz.equals(EventEntity.class)) {
            // Delegation to the proxy's own insert, sharing the cache.
            org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, (EventEntity) object, cache);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            PreviewUrlCacheEntity entity = (PreviewUrlCacheEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(PreviewUrlCacheEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.PreviewUrlCacheEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.PreviewUrlCacheEntityColumnInfo) schema.columnIndices.getColumnInfo(PreviewUrlCacheEntity.class);
            long urlColKey = columnInfo.urlColKey;
            String url = entity.realmGet$url();
            // url is the primary key. A non-null url already present raises the duplicate-key
            // error before any row is made.
            if ((url != null ? Table.nativeFindFirstString(nativeTableRefPtr, urlColKey, url) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(url);
                throw null;
            }
            // The row key is taken from the created row and cached before the optional fields are
            // filled.
            long rowKey = OsObject.createRowWithPrimaryKey(table, urlColKey, url);
            cache.put(entity, rowKey);
            String urlFromServer = entity.realmGet$urlFromServer();
            if (urlFromServer != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.urlFromServerColKey, rowKey, urlFromServer, false);
            }
            String siteName = entity.realmGet$siteName();
            if (siteName != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.siteNameColKey, rowKey, siteName, false);
            }
            String title = entity.realmGet$title();
            if (title != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.titleColKey, rowKey, title, false);
            }
            String description = entity.realmGet$description();
            if (description != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.descriptionColKey, rowKey, description, false);
            }
            String mxcUrl = entity.realmGet$mxcUrl();
            if (mxcUrl != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.mxcUrlColKey, rowKey, mxcUrl, false);
            }
            // The timestamp is primitive and is always written, even when every string field was
            // null.
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.lastUpdatedTimestampColKey, rowKey,
                    entity.realmGet$lastUpdatedTimestamp(), false);
        } else if (clazz.equals(GroupEntity.class)) {
            GroupEntity entity = (GroupEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(GroupEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.GroupEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.GroupEntityColumnInfo) schema.columnIndices.getColumnInfo(GroupEntity.class);
            long groupIdColKey = columnInfo.groupIdColKey;
            String groupId = entity.realmGet$groupId();
            // groupId is the primary key. A non-null groupId already present raises the
            // duplicate-key error.
            if ((groupId != null ? Table.nativeFindFirstString(nativeTableRefPtr, groupIdColKey, groupId) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(groupId);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, groupIdColKey, groupId);
            cache.put(entity, rowKey);
            String membershipStr = entity.realmGet$membershipStr();
            if (membershipStr != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.membershipStrColKey, rowKey, membershipStr, false);
            }
        } else if (clazz.equals(RoomEntity.class)) {
            RoomEntity entity = (RoomEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(RoomEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.RoomEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.RoomEntityColumnInfo) schema.columnIndices.getColumnInfo(RoomEntity.class);
            long roomIdColKey = columnInfo.roomIdColKey;
            String roomId = entity.realmGet$roomId();
            // roomId is the primary key. A non-null roomId already present raises the
            // duplicate-key error before chunks or events are touched.
            if ((roomId != null ? Table.nativeFindFirstString(nativeTableRefPtr, roomIdColKey, roomId) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(roomId);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, roomIdColKey, roomId);
            // Caching the room's key first lets chunks or events that link back to this room reuse
            // this row instead of recursing into it again.
            cache.put(entity, rowKey);
            String membershipStr = entity.realmGet$membershipStr();
            if (membershipStr != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.membershipStrColKey, rowKey, membershipStr, false);
            }
            String membersLoadStatusStr = entity.realmGet$membersLoadStatusStr();
            if (membersLoadStatusStr != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.membersLoadStatusStrColKey, rowKey,
                        membersLoadStatusStr, false);
            }
            RealmList<ChunkEntity> chunks = entity.realmGet$chunks();
            // Each chunk is looked up in the cache first. Only chunks not yet inserted in this
            // pass go through the chunk proxy's insert. The resulting row key is then appended, so
            // list order follows the source list.
            if (chunks != null) {
                OsList osChunks = new OsList(table.getUncheckedRow(rowKey), columnInfo.chunksColKey);
                for (ChunkEntity chunk : chunks) {
                    Long chunkKey = cache.get(chunk);
                    if (chunkKey == null) {
                        // A nested insert may itself add entries to the cache, so later chunks
                        // that share objects with this one find them already mapped.
                        chunkKey = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insert(realm, chunk, cache);
                    }
                    osChunks.addRow(chunkKey);
                }
            }
            RealmList<TimelineEventEntity> sendingTimelineEvents = entity.realmGet$sendingTimelineEvents();
            // This follows the same cache-then-insert rule as chunks. A timeline event already
            // inserted elsewhere in this pass is linked, not copied.
            if (sendingTimelineEvents != null) {
                OsList osSendingTimelineEvents = new OsList(table.getUncheckedRow(rowKey), columnInfo.sendingTimelineEventsColKey);
                for (TimelineEventEntity timelineEvent : sendingTimelineEvents) {
                    Long timelineEventKey = cache.get(timelineEvent);
                    if (timelineEventKey == null) {
                        timelineEventKey = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insert(realm,
                                timelineEvent, cache);
                    }
                    osSendingTimelineEvents.addRow(timelineEventKey);
                }
            }
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            UserAccountDataEntity entity = (UserAccountDataEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(UserAccountDataEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo) schema.columnIndices.getColumnInfo(UserAccountDataEntity.class);
            // There is no primary key, so every call appends a new row.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            String type = entity.realmGet$type();
            if (type != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.typeColKey, rowKey, type, false);
            }
            String contentStr = entity.realmGet$contentStr();
            if (contentStr != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.contentStrColKey, rowKey, contentStr, false);
            }
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            // Delegation to the proxy's own insert, sharing the cache.
            org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insert(realm, (ReferencesAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            CurrentStateEventEntity entity = (CurrentStateEventEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(CurrentStateEventEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo) schema.columnIndices.getColumnInfo(CurrentStateEventEntity.class);
            // There is no primary key, so repeated inserts of equal state events produce separate
            // rows.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            String eventId = entity.realmGet$eventId();
            if (eventId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.eventIdColKey, rowKey, eventId, false);
            }
            EventEntity root = entity.realmGet$root();
            // A null root leaves the link unset. Otherwise a root already in the cache is linked
            // directly, and a new root is inserted first so its row key exists before the link is
            // written.
            if (root != null) {
                Long cachedRootKey = cache.get(root);
                Long rootKey = cachedRootKey == null
                        ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm,
                        root, cache)) : cachedRootKey;
                Table.nativeSetLink(nativeTableRefPtr, columnInfo.rootColKey, rowKey, rootKey, false);
            }
            String roomId = entity.realmGet$roomId();
            if (roomId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.roomIdColKey, rowKey, roomId, false);
            }
            String type = entity.realmGet$type();
            if (type != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.typeColKey, rowKey, type, false);
            }
            String stateKey = entity.realmGet$stateKey();
            if (stateKey != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.stateKeyColKey, rowKey, stateKey, false);
            }
        } else if (clazz.equals(UserThreePidEntity.class)) {
            UserThreePidEntity entity = (UserThreePidEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(UserThreePidEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.UserThreePidEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.UserThreePidEntityColumnInfo) schema.columnIndices.getColumnInfo(UserThreePidEntity.class);
            // There is no primary key, so each call appends a new row.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            String medium = entity.realmGet$medium();
            if (medium != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.mediumColKey, rowKey, medium, false);
            }
            String address = entity.realmGet$address();
            if (address != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.addressColKey, rowKey, address, false);
            }
            // validatedAt and addedAt are primitive longs and are always written.
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.validatedAtColKey, rowKey,
                    entity.realmGet$validatedAt(), false);
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.addedAtColKey, rowKey, entity.realmGet$addedAt(),
                    false);
        } else if (clazz.equals(PusherEntity.class)) {
            PusherEntity entity = (PusherEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(PusherEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.PusherEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.PusherEntityColumnInfo) schema.columnIndices.getColumnInfo(PusherEntity.class);
            // There is no primary key, so each call appends a new row.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            String stateStr = entity.realmGet$stateStr();
            if (stateStr != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.stateStrColKey, rowKey, stateStr, false);
            }
            String pushKey = entity.realmGet$pushKey();
            if (pushKey != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.pushKeyColKey, rowKey, pushKey, false);
            }
            String kind = entity.realmGet$kind();
            if (kind != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.kindColKey, rowKey, kind, false);
            }
            String appId = entity.realmGet$appId();
            if (appId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.appIdColKey, rowKey, appId, false);
            }
            String appDisplayName = entity.realmGet$appDisplayName();
            if (appDisplayName != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.appDisplayNameColKey, rowKey, appDisplayName, false);
            }
            String deviceDisplayName = entity.realmGet$deviceDisplayName();
            if (deviceDisplayName != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.deviceDisplayNameColKey, rowKey, deviceDisplayName, false);
            }
            String profileTag = entity.realmGet$profileTag();
            if (profileTag != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.profileTagColKey, rowKey, profileTag, false);
            }
            String lang = entity.realmGet$lang();
            if (lang != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.langColKey, rowKey, lang, false);
            }
            PusherDataEntity data = entity.realmGet$data();
            // The data object is inserted through its own proxy only when absent from the cache. A
            // data object shared by several pushers in one pass maps to a single row.
            if (data != null) {
                Long cachedDataKey = cache.get(data);
                Long dataKey = cachedDataKey == null
                        ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.insert(realm,
                        data, cache)) : cachedDataKey;
                Table.nativeSetLink(nativeTableRefPtr, columnInfo.dataColKey, rowKey, dataKey, false);
            }
        } else if (clazz.equals(UserDraftsEntity.class)) {
            // Delegation to the proxy's own insert, sharing the cache.
            org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.insert(realm, (UserDraftsEntity) object, cache);
        } else if (clazz.equals(FilterEntity.class)) {
            FilterEntity entity = (FilterEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(FilterEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.FilterEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.FilterEntityColumnInfo) schema.columnIndices.getColumnInfo(FilterEntity.class);
            // There is no primary key, so each call appends a new row.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            String filterBodyJson = entity.realmGet$filterBodyJson();
            if (filterBodyJson != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.filterBodyJsonColKey, rowKey, filterBodyJson, false);
            }
            String roomEventFilterJson = entity.realmGet$roomEventFilterJson();
            if (roomEventFilterJson != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.roomEventFilterJsonColKey, rowKey, roomEventFilterJson, false);
            }
            String filterId = entity.realmGet$filterId();
            if (filterId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.filterIdColKey, rowKey, filterId, false);
            }
        } else if (clazz.equals(RoomTagEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.insert(realm, (RoomTagEntity) object, cache);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            PendingThreePidEntity entity = (PendingThreePidEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(PendingThreePidEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.PendingThreePidEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.PendingThreePidEntityColumnInfo) schema.columnIndices.getColumnInfo(PendingThreePidEntity.class);
            // There is no primary key, so each call appends a new row.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            String email = entity.realmGet$email();
            if (email != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.emailColKey, rowKey, email, false);
            }
            String msisdn = entity.realmGet$msisdn();
            if (msisdn != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.msisdnColKey, rowKey, msisdn, false);
            }
            String clientSecret = entity.realmGet$clientSecret();
            if (clientSecret != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.clientSecretColKey, rowKey, clientSecret, false);
            }
            // sendAttempt is primitive and is always written.
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.sendAttemptColKey, rowKey,
                    entity.realmGet$sendAttempt(), false);
            String sid = entity.realmGet$sid();
            if (sid != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.sidColKey, rowKey, sid, false);
            }
            String submitUrl = entity.realmGet$submitUrl();
            if (submitUrl != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.submitUrlColKey, rowKey, submitUrl, false);
            }
        } else if (clazz.equals(DraftEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.insert(realm, (DraftEntity) object, cache);
        } else if (clazz.equals(EventInsertEntity.class)) {
            EventInsertEntity entity = (EventInsertEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(EventInsertEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.EventInsertEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.EventInsertEntityColumnInfo) schema.columnIndices.getColumnInfo(EventInsertEntity.class);
            // There is no primary key, so each call appends a new row.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            String insertTypeStr = entity.realmGet$insertTypeStr();
            if (insertTypeStr != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.insertTypeStrColKey, rowKey, insertTypeStr, false);
            }
            String eventId = entity.realmGet$eventId();
            if (eventId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.eventIdColKey, rowKey, eventId, false);
            }
            String eventType = entity.realmGet$eventType();
            if (eventType != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.eventTypeColKey, rowKey, eventType, false);
            }
        } else if (clazz.equals(TimelineEventEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insert(realm, (TimelineEventEntity) object, cache);
        } else if (clazz.equals(PushRuleEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insert(realm, (PushRuleEntity) object, cache);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insert(realm, (PollResponseAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PusherDataEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.insert(realm, (PusherDataEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            UserEntity entity = (UserEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(UserEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.UserEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.UserEntityColumnInfo) schema.columnIndices.getColumnInfo(UserEntity.class);
            long userIdColKey = columnInfo.userIdColKey;
            String userId = entity.realmGet$userId();
            // userId is the primary key. A non-null userId already present raises the
            // duplicate-key error.
            if ((userId != null ? Table.nativeFindFirstString(nativeTableRefPtr, userIdColKey, userId) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(userId);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, userIdColKey, userId);
            cache.put(entity, rowKey);
            String displayName = entity.realmGet$displayName();
            if (displayName != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.displayNameColKey, rowKey, displayName, false);
            }
            String avatarUrl = entity.realmGet$avatarUrl();
            if (avatarUrl != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.avatarUrlColKey, rowKey, avatarUrl, false);
            }
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            IgnoredUserEntity entity = (IgnoredUserEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(IgnoredUserEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.IgnoredUserEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.IgnoredUserEntityColumnInfo) schema.columnIndices.getColumnInfo(IgnoredUserEntity.class);
            // There is no primary key, so the same userId inserted twice gives two rows.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            String userId = entity.realmGet$userId();
            if (userId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.userIdColKey, rowKey, userId, false);
            }
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            RoomMemberSummaryEntity entity = (RoomMemberSummaryEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(RoomMemberSummaryEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.RoomMemberSummaryEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.RoomMemberSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(RoomMemberSummaryEntity.class);
            long primaryKeyColKey = columnInfo.primaryKeyColKey;
            String primaryKey = entity.realmGet$primaryKey();
            // primaryKey is the key column. A non-null value already present raises the
            // duplicate-key error.
            if ((primaryKey != null ? Table.nativeFindFirstString(nativeTableRefPtr, primaryKeyColKey, primaryKey) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKey);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColKey, primaryKey);
            cache.put(entity, rowKey);
            String membershipStr = entity.realmGet$membershipStr();
            if (membershipStr != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.membershipStrColKey, rowKey, membershipStr, false);
            }
            String userId = entity.realmGet$userId();
            if (userId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.userIdColKey, rowKey, userId, false);
            }
            String roomId = entity.realmGet$roomId();
            if (roomId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.roomIdColKey, rowKey, roomId, false);
            }
            String displayName = entity.realmGet$displayName();
            if (displayName != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.displayNameColKey, rowKey, displayName, false);
            }
            String avatarUrl = entity.realmGet$avatarUrl();
            if (avatarUrl != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.avatarUrlColKey, rowKey, avatarUrl, false);
            }
            String reason = entity.realmGet$reason();
            if (reason != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.reasonColKey, rowKey, reason, false);
            }
            // isDirect is primitive and is always written.
            Table.nativeSetBoolean(nativeTableRefPtr, columnInfo.isDirectColKey, rowKey,
                    entity.realmGet$isDirect(), false);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            BreadcrumbsEntity entity = (BreadcrumbsEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(BreadcrumbsEntity.class);
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.BreadcrumbsEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.BreadcrumbsEntityColumnInfo) schema.columnIndices.getColumnInfo(BreadcrumbsEntity.class);
            // There is no primary key, so each call appends a new row.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            RealmList<String> recentRoomIds = entity.realmGet$recentRoomIds();
            // Null elements are stored as null entries, keeping list positions.
            if (recentRoomIds != null) {
                OsList osRecentRoomIds = new OsList(table.getUncheckedRow(rowKey), columnInfo.recentRoomIdsColKey);
                for (String roomId : recentRoomIds) {
                    if (roomId == null) {
                        osRecentRoomIds.addNull();
                        continue;
                    }
                    osRecentRoomIds.addString(roomId);
                }
            }
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            WellknownIntegrationManagerConfigEntity entity = (WellknownIntegrationManagerConfigEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.expectedObjectSchemaInfo;
            // Same-Realm check: an unfrozen proxy already in this Realm file is left as it is.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            Table table = realm.schema.getTable(WellknownIntegrationManagerConfigEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo) schema.columnIndices.getColumnInfo(WellknownIntegrationManagerConfigEntity.class);
            long idColKey = columnInfo.idColKey;
            Long id = entity.realmGet$id();
            // The key is a nullable Long searched as an integer column. A null id skips the search
            // and is never treated as a duplicate here.
            if ((id != null ? Table.nativeFindFirstInt(nativeTableRefPtr, idColKey, entity.realmGet$id()) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(id);
                throw null;
            }
            // The getter is read again here rather than reusing id. It must return the same value
            // as the one checked above, or the duplicate check does not cover the key actually
            // written.
            long rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, entity.realmGet$id());
            cache.put(entity, rowKey);
            String apiUrl = entity.realmGet$apiUrl();
            if (apiUrl != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.apiUrlColKey, rowKey, apiUrl, false);
            }
            String uiUrl = entity.realmGet$uiUrl();
            if (uiUrl != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.uiUrlColKey, rowKey, uiUrl, false);
            }
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            // Delegation to the proxy's own insert, sharing the cache.
            org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.insert(realm, (ReadMarkerEntity) object, cache);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insert(realm, (ReactionAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PushRulesEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.insert(realm, (PushRulesEntity) object, cache);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.insert(realm, (ReadReceiptsSummaryEntity) object, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.insert(realm, (ScalarTokenEntity) object, cache);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insert(realm, (RoomSummaryEntity) object, cache);
        } else if (clazz.equals(SyncEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.insert(realm, (SyncEntity) object, cache);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.insert(realm, (ReadReceiptEntity) object, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insert(realm, (PushConditionEntity) object, cache);
        } else if (clazz.equals(ChunkEntity.class)) {
            // Delegation to the proxy's own insert. The same method is reached from the RoomEntity
            // branch, and the shared cache keeps a chunk from being inserted twice in one pass.
            org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insert(realm, (ChunkEntity) object, cache);
        } else {
            // Any class not listed in this module reaches this point, so a model class added to
            // the schema needs its own branch here.
            throw getMissingProxyClassException(clazz);
        }
    }

}
