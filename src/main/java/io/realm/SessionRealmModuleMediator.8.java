package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Dispatches per model class to the generated proxy for each entity in this module.
 */
@RealmModule
public class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in the collection, inserting new rows or updating rows matched by
     * primary key. An empty collection writes nothing and allocates only the cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Maps each model already handled in this call to its row key. Nested links and repeated
        // elements look it up to reuse a row instead of writing it again. A model that links back
        // to itself resolves to its own row rather than recursing. Keys are compared with the
        // models' equals and hashCode.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            // The class of the first element picks the proxy that writes the whole collection.
            RealmModel first = iterator.next();
            // A managed object is an instance of the generated proxy subclass, so its superclass
            // is taken to get the model class. The branches below compare the class with equals,
            // so a proxy class would match none of them.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass());

            if (clazz.equals(org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.EventEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.GroupEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.GroupEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.RoomEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserThreePidEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.UserThreePidEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PusherEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.PusherEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserDraftsEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.UserDraftsEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.FilterEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.FilterEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.DraftEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.DraftEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventInsertEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.EventInsertEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.TimelineEventEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.TimelineEventEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PushRuleEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.PushRuleEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.PusherDataEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.UserEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.PushRulesEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.SyncEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.SyncEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PushConditionEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.PushConditionEntity) first, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ChunkEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.database.model.ChunkEntity) first, cache);
            } else {
                // An unknown class throws before anything is written, including the first element.
                throw getMissingProxyClassException(clazz);
            }
            // The rest of the collection is written as the class of the first element. A later
            // element of another model class fails the interface cast below.
            if (iterator.hasNext()) {
                if (clazz.equals(org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getSchema().getTable(org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity.class);
                    long pkColumnKey = columnInfo.groupIdColKey;
                    while (iterator.hasNext()) {
                        RealmModel object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        // An object that is already managed, not frozen and bound to a Realm at
                        // this same path is recorded under its existing row key, and none of its
                        // fields are written. A frozen object, or one from another Realm file,
                        // falls through and its field values are copied into this Realm.
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // The primary key is read first. If a row with that key exists, it is
                        // updated in place; otherwise a new row is created with the key.
                        Object value = ((org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) object).realmGet$groupId();
                        long rowIndex = Table.NO_MATCH;
                        // A null key is never searched for. It goes straight to
                        // createRowWithPrimaryKey with a null value.
                        if (value != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) value);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                        }
                        // The row key is cached before any field is written. A nested link that
                        // points back to this object then finds the row instead of inserting it
                        // again.
                        cache.put(object, rowIndex);
                        String realmGet$membershipStr = ((org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) object).realmGet$membershipStr();
                        if (realmGet$membershipStr != null) {
                            // On update, a null field is written as an explicit null so that a
                            // previous value does not survive.
                            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, realmGet$membershipStr, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, false);
                        }
                        String realmGet$displayName = ((org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) object).realmGet$displayName();
                        if (realmGet$displayName != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
                        }
                        String realmGet$shortDescription = ((org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) object).realmGet$shortDescription();
                        if (realmGet$shortDescription != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColKey, rowIndex, realmGet$shortDescription, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColKey, rowIndex, false);
                        }
                        String realmGet$avatarUrl = ((org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) object).realmGet$avatarUrl();
                        if (realmGet$avatarUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
                        }
                        // The stored string list is cleared and refilled, so the result matches
                        // the model's list exactly rather than merging with the old contents. A
                        // null list leaves it empty. Null elements are stored as nulls.
                        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roomIdsColKey);
                        osList.removeAll();
                        RealmList<java.lang.String> realmGet$roomIds = ((org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) object).realmGet$roomIds();
                        if (realmGet$roomIds != null) {
                            for (String s : realmGet$roomIds) {
                                if (s == null) {
                                    osList.addNull();
                                } else {
                                    osList.addString(s);
                                }
                            }
                        }
                        OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userIdsColKey);
                        osList1.removeAll();
                        RealmList<java.lang.String> realmGet$userIds = ((org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) object).realmGet$userIds();
                        if (realmGet$userIds != null) {
                            for (String s : realmGet$userIds) {
                                if (s == null) {
                                    osList1.addNull();
                                } else {
                                    osList1.addString(s);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getSchema().getTable(org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity.class);
                    long pkColumnKey = columnInfo.eventIdColKey;
                    while (iterator.hasNext()) {
                        RealmModel object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        Object value = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$eventId();
                        long rowIndex = Table.NO_MATCH;
                        if (value != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) value);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$roomId();
                        if (realmGet$roomId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, realmGet$roomId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowIndex, false);
                        }
                        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reactionsSummaryColKey);
                        RealmList<org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity> realmGet$reactionsSummary = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$reactionsSummary();
                        // When the stored list and the new list have different lengths, or the new
                        // list is null, the stored list is cleared and rebuilt. When the lengths
                        // match, each slot is overwritten in place with setRow and no clear is
                        // needed. In both paths the stored list ends up in the same order as the
                        // model's list.
                        if (realmGet$reactionsSummary == null || realmGet$reactionsSummary.size() != osList.size()) {
                            osList.removeAll();
                            if (realmGet$reactionsSummary != null) {
                                for (org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity reactionAggregatedSummaryEntity : realmGet$reactionsSummary) {
                                    // A nested summary already written in this call reuses its
                                    // cached row. Otherwise it is inserted or updated through its
                                    // own proxy, which adds it to the cache.
                                    Long cacheIndex = cache.get(reactionAggregatedSummaryEntity);
                                    if (cacheIndex == null) {
                                        cacheIndex = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reactionAggregatedSummaryEntity, cache);
                                    }
                                    osList.addRow(cacheIndex);
                                }
                            }
                        } else {
                            int size = realmGet$reactionsSummary.size();
                            for (int i = 0; i < size; i++) {
                                org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity reactionAggregatedSummaryEntity = realmGet$reactionsSummary.get(i);
                                Long cacheIndex = cache.get(reactionAggregatedSummaryEntity);
                                if (cacheIndex == null) {
                                    cacheIndex = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reactionAggregatedSummaryEntity, cache);
                                }
                                osList.setRow(i, cacheIndex);
                            }
                        }
                        org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity realmGet$editSummary = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$editSummary();
                        // A non-null link is written or reused through the cache. A null link
                        // clears any existing link on an updated row.
                        if (realmGet$editSummary != null) {
                            Long cacheIndex = cache.get(realmGet$editSummary);
                            if (cacheIndex == null) {
                                cacheIndex = org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$editSummary, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.editSummaryColKey, rowIndex, cacheIndex, false);
                        } else {
                            // Clears the link so that an updated row does not keep pointing at an
                            // older summary.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.editSummaryColKey, rowIndex);
                        }
                        org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$referencesSummaryEntity();
                        if (realmGet$referencesSummaryEntity != null) {
                            Long l = cache.get(realmGet$referencesSummaryEntity);
                            if (l == null) {
                                l = org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$referencesSummaryEntity, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, rowIndex, l, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, rowIndex);
                        }
                        org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$pollResponseSummary();
                        if (realmGet$pollResponseSummary != null) {
                            Long l = cache.get(realmGet$pollResponseSummary);
                            if (l == null) {
                                l = org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$pollResponseSummary, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, rowIndex, l, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, rowIndex);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getSchema().getTable(org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity.class);
                    while (iterator.hasNext()) {
                        RealmModel object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // This class has no primary key, so every unmanaged element gets a new
                        // row. Calling this twice with the same objects creates two rows each.
                        long rowIndex = OsObject.createRow(table);
                        cache.put(object, rowIndex);
                        String realmGet$aggregatedContent = ((org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxyInterface) object).realmGet$aggregatedContent();
                        if (realmGet$aggregatedContent != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.aggregatedContentColKey, rowIndex, realmGet$aggregatedContent, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.aggregatedContentColKey, rowIndex, false);
                        }
                        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceEventsColKey);
                        osList.removeAll();
                        RealmList<java.lang.String> realmGet$sourceEvents = ((org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceEvents();
                        if (realmGet$sourceEvents != null) {
                            for (String s : realmGet$sourceEvents) {
                                if (s == null) {
                                    osList.addNull();
                                } else {
                                    osList.addString(s);
                                }
                            }
                        }
                        OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoEventsColKey);
                        osList1.removeAll();
                        RealmList<java.lang.String> realmGet$sourceLocalEchoEvents = ((org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceLocalEchoEvents();
                        if (realmGet$sourceLocalEchoEvents != null) {
                            for (String s : realmGet$sourceLocalEchoEvents) {
                                if (s == null) {
                                    osList1.addNull();
                                } else {
                                    osList1.addString(s);
                                }
                            }
                        }
                        // lastEditTs is a primitive and is always written, so it has no null
                        // branch.
                        Table.nativeSetLong(tableNativePtr, columnInfo.lastEditTsColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxyInterface) object).realmGet$lastEditTs(), false);
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getSchema().getTable(org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity.class);
                    while (iterator.hasNext()) {
                        RealmModel object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long rowIndex = OsObject.createRow(table);
                        cache.put(object, rowIndex);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangePasswordColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$canChangePassword(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadFileSizeColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$maxUploadFileSize(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.lastVersionIdentityServerSupportedColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$lastVersionIdentityServerSupported(), false);
                        String realmGet$defaultIdentityServerUrl = ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$defaultIdentityServerUrl();
                        if (realmGet$defaultIdentityServerUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.defaultIdentityServerUrlColKey, rowIndex, realmGet$defaultIdentityServerUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.defaultIdentityServerUrlColKey, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) object).realmGet$lastUpdatedTimestamp(), false);
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventEntity.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getSchema().getTable(org.gallarel.android.sdk.internal.database.model.EventEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.EventEntity.class);
                    while (iterator.hasNext()) {
                        RealmModel object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long rowIndex = OsObject.createRow(table);
                        cache.put(object, rowIndex);
                        String realmGet$sendStateStr = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sendStateStr();
                        if (realmGet$sendStateStr != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.sendStateStrColKey, rowIndex, realmGet$sendStateStr, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.sendStateStrColKey, rowIndex, false);
                        }
                        String realmGet$eventId = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$eventId();
                        if (realmGet$eventId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
                        }
                        String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$roomId();
                        if (realmGet$roomId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, realmGet$roomId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowIndex, false);
                        }
                        String realmGet$type = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$type();
                        if (realmGet$type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                        }
                        String realmGet$content = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$content();
                        if (realmGet$content != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
                        }
                        String realmGet$prevContent = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$prevContent();
                        if (realmGet$prevContent != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.prevContentColKey, rowIndex, realmGet$prevContent, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.prevContentColKey, rowIndex, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUselessColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isUseless(), false);
                        String realmGet$stateKey = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$stateKey();
                        if (realmGet$stateKey != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, rowIndex, realmGet$stateKey, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyColKey, rowIndex, false);
                        }
                        // These timestamps are boxed Numbers and may be null. Null is stored as
                        // null, and any other value is narrowed with longValue.
                        Number realmGet$originServerTs = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$originServerTs();
                        if (realmGet$originServerTs != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.originServerTsColKey, rowIndex, realmGet$originServerTs.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.originServerTsColKey, rowIndex, false);
                        }
                        String realmGet$sender = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$sender();
                        if (realmGet$sender != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.senderColKey, rowIndex, realmGet$sender, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.senderColKey, rowIndex, false);
                        }
                        Number realmGet$age = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$age();
                        if (realmGet$age != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, rowIndex, realmGet$age.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.ageColKey, rowIndex, false);
                        }
                        String realmGet$unsignedData = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$unsignedData();
                        if (realmGet$unsignedData != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.unsignedDataColKey, rowIndex, realmGet$unsignedData, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.unsignedDataColKey, rowIndex, false);
                        }
                        String realmGet$redacts = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$redacts();
                        if (realmGet$redacts != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.redactsColKey, rowIndex, realmGet$redacts, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.redactsColKey, rowIndex, false);
                        }
                        String realmGet$decryptionResultJson = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionResultJson();
                        if (realmGet$decryptionResultJson != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.decryptionResultJsonColKey, rowIndex, realmGet$decryptionResultJson, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionResultJsonColKey, rowIndex, false);
                        }
                        String realmGet$decryptionErrorCode = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionErrorCode();
                        if (realmGet$decryptionErrorCode != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorCodeColKey, rowIndex, realmGet$decryptionErrorCode, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorCodeColKey, rowIndex, false);
                        }
                        String realmGet$decryptionErrorReason = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$decryptionErrorReason();
                        if (realmGet$decryptionErrorReason != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorReasonColKey, rowIndex, realmGet$decryptionErrorReason, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorReasonColKey, rowIndex, false);
                        }
                        Number realmGet$ageLocalTs = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$ageLocalTs();
                        if (realmGet$ageLocalTs != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsColKey, rowIndex, realmGet$ageLocalTs.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.ageLocalTsColKey, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getSchema().getTable(org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.PreviewUrlCacheEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.PreviewUrlCacheEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity.class);
                    long pkColumnKey = columnInfo.urlColKey;
                    while (iterator.hasNext()) {
                        RealmModel object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        Object value = ((org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface) object).realmGet$url();
                        long rowIndex = Table.NO_MATCH;
                        if (value != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) value);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$urlFromServer = ((org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface) object).realmGet$urlFromServer();
                        if (realmGet$urlFromServer != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.urlFromServerColKey, rowIndex, realmGet$urlFromServer, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.urlFromServerColKey, rowIndex, false);
                        }
                        String realmGet$siteName = ((org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface) object).realmGet$siteName();
                        if (realmGet$siteName != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.siteNameColKey, rowIndex, realmGet$siteName, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.siteNameColKey, rowIndex, false);
                        }
                        String realmGet$title = ((org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface) object).realmGet$title();
                        if (realmGet$title != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                        }
                        String realmGet$description = ((org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface) object).realmGet$description();
                        if (realmGet$description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                        }
                        String realmGet$mxcUrl = ((org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface) object).realmGet$mxcUrl();
                        if (realmGet$mxcUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.mxcUrlColKey, rowIndex, realmGet$mxcUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.mxcUrlColKey, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface) object).realmGet$lastUpdatedTimestamp(), false);
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.GroupEntity.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getSchema().getTable(org.gallarel.android.sdk.internal.database.model.GroupEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.GroupEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.GroupEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.GroupEntity.class);
                    long pkColumnKey = columnInfo.groupIdColKey;
                    while (iterator.hasNext()) {
                        RealmModel object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        Object value = ((org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxyInterface) object).realmGet$groupId();
                        long rowIndex = Table.NO_MATCH;
                        if (value != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) value);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$membershipStr = ((org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxyInterface) object).realmGet$membershipStr();
                        if (realmGet$membershipStr != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, realmGet$membershipStr, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomEntity.class)) {
                    // For these classes, the remaining elements are handed to the proxy's own
                    // iterator-based insertOrUpdate, together with the shared cache. That call
                    // consumes the iterator.
                    org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getSchema().getTable(org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity.class);
                    while (iterator.hasNext()) {
                        RealmModel object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long rowIndex = OsObject.createRow(table);
                        cache.put(object, rowIndex);
                        String realmGet$type = ((org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxyInterface) object).realmGet$type();
                        if (realmGet$type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                        }
                        String realmGet$contentStr = ((org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxyInterface) object).realmGet$contentStr();
                        if (realmGet$contentStr != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.contentStrColKey, rowIndex, realmGet$contentStr, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.contentStrColKey, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity.class)) {
                    OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getSchema().getTable(org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity.class);
                    while (iterator.hasNext()) {
                        RealmModel object = iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long rowIndex = OsObject.createRow(table);
                        cache.put(object, rowIndex);
                        String realmGet$eventId = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$eventId();
                        if (realmGet$eventId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
                        }
                        String realmGet$content = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$content();
                        if (realmGet$content != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
                        }
                        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceEventsColKey);
                        osList.removeAll();
                        RealmList<java.lang.String> realmGet$sourceEvents = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceEvents();
                        if (realmGet$sourceEvents != null) {
                            for (String s : realmGet$sourceEvents) {
                                if (s == null) {
                                    osList.addNull();
                                } else {
                                    osList.addString(s);
                                }
                            }
                        }
                        OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoColKey);
                        osList1.removeAll();
                        RealmList<java.lang.String> realmGet$sourceLocalEcho = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceLocalEcho();
                        if (realmGet$sourceLocalEcho != null) {
                            for (String s : realmGet$sourceLocalEcho) {
                                if (s == null) {
                                    osList1.addNull();
                                } else {
                                    osList1.addString(s);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserThreePidEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PusherEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserDraftsEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.FilterEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.DraftEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventInsertEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.TimelineEventEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PushRuleEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.SyncEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PushConditionEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ChunkEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Unreachable for any class the first branch chain accepted, since both chains
                    // list the same classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns true, reporting that the bytecode transformer has been applied to the model classes.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
