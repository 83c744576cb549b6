package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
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

@RealmModule
public class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * Makes an unmanaged, in-memory copy of a managed object, dispatching on the model class
     * behind the proxy. maxDepth limits how many links are followed from the object passed in. A
     * value of 0 copies only its own fields, and a negative value copies nothing and returns null.
     * The cache maps each managed source already visited to its copy and the shallowest depth at
     * which that copy was filled. Shared or cyclic references therefore come back as one unmanaged
     * instance, not duplicates or endless recursion.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is the superclass of the generated proxy
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(GroupSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) realmObject;
            // The schema info is read per class but not needed by the copy steps that follow.
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            GroupSummaryEntity unmanagedObject = null;
            // With a negative maxDepth nothing is copied and null is returned, even if the cache
            // already holds a copy of this source.
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                GroupSummaryEntity entity;
                if (cachedObject == null) {
                    entity = new GroupSummaryEntity();
                    // The copy is registered before any field or link is copied. A link leading
                    // back to this source then finds the entry and reuses the same instance rather
                    // than recursing again.
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    // A cached copy with minDepth 0 was already filled as a top-level object, so
                    // it holds at least as much as this call would copy. It is returned untouched.
                    // A copy first made deeper in a graph (minDepth above 0) may have had its
                    // links cut short, so it is refilled here instead.
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (GroupSummaryEntity) cachedObject.object;
                    // Lowering minDepth to 0 records that this copy is now filled at full depth.
                    // Later visits then take the early return above.
                    cachedObject.minDepth = 0;
                }
                // The copy is written through the generated accessor interface, so every field is
                // set directly on the unmanaged instance.
                org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$membershipStr(realmSource.realmGet$membershipStr());
                unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
                unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
                unmanagedCopy.realmSet$shortDescription(realmSource.realmGet$shortDescription());
                unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
                // Lists of plain values get a fresh RealmList filled with the source's elements.
                // The copy then never shares the managed list, and these lists are copied whatever
                // maxDepth is, because they hold no links.
                unmanagedCopy.realmSet$roomIds(new RealmList<>());
                unmanagedCopy.realmGet$roomIds().addAll(realmSource.realmGet$roomIds());
                unmanagedCopy.realmSet$userIds(new RealmList<>());
                unmanagedCopy.realmGet$userIds().addAll(realmSource.realmGet$userIds());
                // The result is set only after all fields and links are filled. The return below
                // yields null only when maxDepth is negative.
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            // Classes whose copy logic lives in their own proxy are delegated, starting at depth 0
            // with the same cache. Links they reach are then shared with everything else copied in
            // this call.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.createDetachedCopy((EventAnnotationsSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.createDetachedCopy((EditAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.expectedObjectSchemaInfo;
            HomeServerCapabilitiesEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                HomeServerCapabilitiesEntity entity;
                if (cachedObject == null) {
                    entity = new HomeServerCapabilitiesEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (HomeServerCapabilitiesEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$canChangePassword(realmSource.realmGet$canChangePassword());
                unmanagedCopy.realmSet$maxUploadFileSize(realmSource.realmGet$maxUploadFileSize());
                unmanagedCopy.realmSet$lastVersionIdentityServerSupported(realmSource.realmGet$lastVersionIdentityServerSupported());
                unmanagedCopy.realmSet$defaultIdentityServerUrl(realmSource.realmGet$defaultIdentityServerUrl());
                unmanagedCopy.realmSet$lastUpdatedTimestamp(realmSource.realmGet$lastUpdatedTimestamp());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(EventEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createDetachedCopy((EventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.expectedObjectSchemaInfo;
            PreviewUrlCacheEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                PreviewUrlCacheEntity entity;
                if (cachedObject == null) {
                    entity = new PreviewUrlCacheEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (PreviewUrlCacheEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$url(realmSource.realmGet$url());
                unmanagedCopy.realmSet$urlFromServer(realmSource.realmGet$urlFromServer());
                unmanagedCopy.realmSet$siteName(realmSource.realmGet$siteName());
                unmanagedCopy.realmSet$title(realmSource.realmGet$title());
                unmanagedCopy.realmSet$description(realmSource.realmGet$description());
                unmanagedCopy.realmSet$mxcUrl(realmSource.realmGet$mxcUrl());
                unmanagedCopy.realmSet$lastUpdatedTimestamp(realmSource.realmGet$lastUpdatedTimestamp());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(GroupEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.expectedObjectSchemaInfo;
            GroupEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                GroupEntity entity;
                if (cachedObject == null) {
                    entity = new GroupEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (GroupEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$membershipStr(realmSource.realmGet$membershipStr());
                unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(RoomEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.expectedObjectSchemaInfo;
            RoomEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                RoomEntity entity;
                if (cachedObject == null) {
                    entity = new RoomEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (RoomEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$membershipStr(realmSource.realmGet$membershipStr());
                unmanagedCopy.realmSet$membersLoadStatusStr(realmSource.realmGet$membersLoadStatusStr());
                unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
                // At maxDepth 0 there is no depth left for linked objects, so the list is left
                // null instead of empty. A caller can tell "not copied" from "no elements" only by
                // this null.
                if (maxDepth == 0) {
                    unmanagedCopy.realmSet$chunks(null);
                } else {
                    RealmList<ChunkEntity> managedChunksList = realmSource.realmGet$chunks();
                    RealmList<ChunkEntity> unmanagedChunksList = new RealmList<ChunkEntity>();
                    // The new list is attached before it is filled, so the copy already points at
                    // it while elements are added.
                    unmanagedCopy.realmSet$chunks(unmanagedChunksList);
                    int size = managedChunksList.size();
                    for (int index = 0; index < size; index++) {
                        // Each element is copied at depth 1 against the same maxDepth. With
                        // maxDepth 1, for example, the chunks themselves are copied but their own
                        // links are cut off at depth 1. Elements shared with other parts of the
                        // graph come back as the same copy through the cache.
                        unmanagedChunksList.add(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createDetachedCopy(managedChunksList.get(index), 1, maxDepth, cache));
                    }
                }
                // Same depth rule as the chunks list: null at maxDepth 0, otherwise each element
                // is copied at depth 1.
                if (maxDepth == 0) {
                    unmanagedCopy.realmSet$sendingTimelineEvents(null);
                } else {
                    RealmList<TimelineEventEntity> managedSendingList = realmSource.realmGet$sendingTimelineEvents();
                    RealmList<TimelineEventEntity> unmanagedSendingList = new RealmList<TimelineEventEntity>();
                    unmanagedCopy.realmSet$sendingTimelineEvents(unmanagedSendingList);
                    int size = managedSendingList.size();
                    for (int index = 0; index < size; index++) {
                        unmanagedSendingList.add(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createDetachedCopy(managedSendingList.get(index), 1, maxDepth, cache));
                    }
                }
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.expectedObjectSchemaInfo;
            UserAccountDataEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                UserAccountDataEntity entity;
                if (cachedObject == null) {
                    entity = new UserAccountDataEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (UserAccountDataEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$type(realmSource.realmGet$type());
                unmanagedCopy.realmSet$contentStr(realmSource.realmGet$contentStr());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.createDetachedCopy((ReferencesAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.expectedObjectSchemaInfo;
            CurrentStateEventEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                CurrentStateEventEntity entity;
                if (cachedObject == null) {
                    entity = new CurrentStateEventEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (CurrentStateEventEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
                // A single link is handed to the linked class's proxy at depth 1 with the same
                // maxDepth and cache, so how deep it goes follows the same limit as the lists.
                unmanagedCopy.realmSet$root(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createDetachedCopy(realmSource.realmGet$root(), 1, maxDepth, cache));
                unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
                unmanagedCopy.realmSet$type(realmSource.realmGet$type());
                unmanagedCopy.realmSet$stateKey(realmSource.realmGet$stateKey());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.expectedObjectSchemaInfo;
            UserThreePidEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                UserThreePidEntity entity;
                if (cachedObject == null) {
                    entity = new UserThreePidEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (UserThreePidEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$medium(realmSource.realmGet$medium());
                unmanagedCopy.realmSet$address(realmSource.realmGet$address());
                unmanagedCopy.realmSet$validatedAt(realmSource.realmGet$validatedAt());
                unmanagedCopy.realmSet$addedAt(realmSource.realmGet$addedAt());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(PusherEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.expectedObjectSchemaInfo;
            PusherEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                PusherEntity entity;
                if (cachedObject == null) {
                    entity = new PusherEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (PusherEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$stateStr(realmSource.realmGet$stateStr());
                unmanagedCopy.realmSet$pushKey(realmSource.realmGet$pushKey());
                unmanagedCopy.realmSet$kind(realmSource.realmGet$kind());
                unmanagedCopy.realmSet$appId(realmSource.realmGet$appId());
                unmanagedCopy.realmSet$appDisplayName(realmSource.realmGet$appDisplayName());
                unmanagedCopy.realmSet$deviceDisplayName(realmSource.realmGet$deviceDisplayName());
                unmanagedCopy.realmSet$profileTag(realmSource.realmGet$profileTag());
                unmanagedCopy.realmSet$lang(realmSource.realmGet$lang());
                // The linked data object is copied through its proxy at depth 1. A data object
                // reached from several pushers is copied once, through the cache.
                unmanagedCopy.realmSet$data(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.createDetachedCopy(realmSource.realmGet$data(), 1, maxDepth, cache));
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.createDetachedCopy((UserDraftsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FilterEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.expectedObjectSchemaInfo;
            FilterEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                FilterEntity entity;
                if (cachedObject == null) {
                    entity = new FilterEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (FilterEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$filterBodyJson(realmSource.realmGet$filterBodyJson());
                unmanagedCopy.realmSet$roomEventFilterJson(realmSource.realmGet$roomEventFilterJson());
                unmanagedCopy.realmSet$filterId(realmSource.realmGet$filterId());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(RoomTagEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.createDetachedCopy((RoomTagEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.expectedObjectSchemaInfo;
            PendingThreePidEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                PendingThreePidEntity entity;
                if (cachedObject == null) {
                    entity = new PendingThreePidEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (PendingThreePidEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$email(realmSource.realmGet$email());
                unmanagedCopy.realmSet$msisdn(realmSource.realmGet$msisdn());
                unmanagedCopy.realmSet$clientSecret(realmSource.realmGet$clientSecret());
                unmanagedCopy.realmSet$sendAttempt(realmSource.realmGet$sendAttempt());
                unmanagedCopy.realmSet$sid(realmSource.realmGet$sid());
                unmanagedCopy.realmSet$submitUrl(realmSource.realmGet$submitUrl());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(DraftEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.createDetachedCopy((DraftEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventInsertEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.expectedObjectSchemaInfo;
            EventInsertEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                EventInsertEntity entity;
                if (cachedObject == null) {
                    entity = new EventInsertEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (EventInsertEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$insertTypeStr(realmSource.realmGet$insertTypeStr());
                unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
                unmanagedCopy.realmSet$eventType(realmSource.realmGet$eventType());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createDetachedCopy((TimelineEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PushRuleEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.createDetachedCopy((PushRuleEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.createDetachedCopy((PollResponseAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PusherDataEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.createDetachedCopy((PusherDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.expectedObjectSchemaInfo;
            UserEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                UserEntity entity;
                if (cachedObject == null) {
                    entity = new UserEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (UserEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
                unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
                unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.expectedObjectSchemaInfo;
            IgnoredUserEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                IgnoredUserEntity entity;
                if (cachedObject == null) {
                    entity = new IgnoredUserEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (IgnoredUserEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            RoomMemberSummaryEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                RoomMemberSummaryEntity entity;
                if (cachedObject == null) {
                    entity = new RoomMemberSummaryEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (RoomMemberSummaryEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$membershipStr(realmSource.realmGet$membershipStr());
                unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
                unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
                unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
                unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
                unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
                unmanagedCopy.realmSet$reason(realmSource.realmGet$reason());
                unmanagedCopy.realmSet$isDirect(realmSource.realmGet$isDirect());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.expectedObjectSchemaInfo;
            BreadcrumbsEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                BreadcrumbsEntity entity;
                if (cachedObject == null) {
                    entity = new BreadcrumbsEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (BreadcrumbsEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface) entity;
                // recentRoomIds is a value list, so it is always copied in full, even at maxDepth
                // 0.
                unmanagedCopy.realmSet$recentRoomIds(new RealmList<>());
                unmanagedCopy.realmGet$recentRoomIds().addAll(realmSource.realmGet$recentRoomIds());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.expectedObjectSchemaInfo;
            WellknownIntegrationManagerConfigEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                WellknownIntegrationManagerConfigEntity entity;
                if (cachedObject == null) {
                    entity = new WellknownIntegrationManagerConfigEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (WellknownIntegrationManagerConfigEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$id(realmSource.realmGet$id());
                unmanagedCopy.realmSet$apiUrl(realmSource.realmGet$apiUrl());
                unmanagedCopy.realmSet$uiUrl(realmSource.realmGet$uiUrl());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.expectedObjectSchemaInfo;
            ReadMarkerEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                ReadMarkerEntity entity;
                if (cachedObject == null) {
                    entity = new ReadMarkerEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (ReadMarkerEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
                unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.createDetachedCopy((ReactionAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PushRulesEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.expectedObjectSchemaInfo;
            PushRulesEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                PushRulesEntity entity;
                if (cachedObject == null) {
                    // These classes are built through a constructor that takes arguments, not a
                    // no-argument one. The values passed are only initial ones; the fields copied
                    // below overwrite the scalar ones.
                    entity = new PushRulesEntity(null, null, 3);
                    // The object context is injected only if the new instance is itself a proxy.
                    if (entity instanceof RealmObjectProxy) {
                        ((RealmObjectProxy) entity).realm$injectObjectContext();
                    }
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (PushRulesEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$kindStr(realmSource.realmGet$kindStr());
                unmanagedCopy.realmSet$scope(realmSource.realmGet$scope());
                // At maxDepth 0 the rules list is left null. Otherwise each rule is copied at
                // depth 1 through its own proxy, sharing the cache.
                if (maxDepth == 0) {
                    unmanagedCopy.realmSet$pushRules(null);
                } else {
                    RealmList<PushRuleEntity> managedPushRulesList = realmSource.realmGet$pushRules();
                    RealmList<PushRuleEntity> unmanagedPushRulesList = new RealmList<PushRuleEntity>();
                    unmanagedCopy.realmSet$pushRules(unmanagedPushRulesList);
                    int size = managedPushRulesList.size();
                    for (int index = 0; index < size; index++) {
                        unmanagedPushRulesList.add(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.createDetachedCopy(managedPushRulesList.get(index), 1, maxDepth, cache));
                    }
                }
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.createDetachedCopy((ReadReceiptsSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.expectedObjectSchemaInfo;
            ScalarTokenEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                ScalarTokenEntity entity;
                if (cachedObject == null) {
                    entity = new ScalarTokenEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (ScalarTokenEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$serverUrl(realmSource.realmGet$serverUrl());
                unmanagedCopy.realmSet$token(realmSource.realmGet$token());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            RoomSummaryEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                RoomSummaryEntity entity;
                if (cachedObject == null) {
                    entity = new RoomSummaryEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (RoomSummaryEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$membershipStr(realmSource.realmGet$membershipStr());
                unmanagedCopy.realmSet$versioningStateStr(realmSource.realmGet$versioningStateStr());
                unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
                unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
                unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
                unmanagedCopy.realmSet$name(realmSource.realmGet$name());
                unmanagedCopy.realmSet$topic(realmSource.realmGet$topic());
                // The latest previewable event is copied as a link at depth 1, so it obeys
                // maxDepth like the other links of this summary.
                unmanagedCopy.realmSet$latestPreviewableEvent(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createDetachedCopy(realmSource.realmGet$latestPreviewableEvent(), 1, maxDepth, cache));
                // heroes, otherMemberIds and aliases are value lists. They are always copied into
                // fresh lists regardless of maxDepth.
                unmanagedCopy.realmSet$heroes(new RealmList<>());
                unmanagedCopy.realmGet$heroes().addAll(realmSource.realmGet$heroes());
                unmanagedCopy.realmSet$joinedMembersCount(realmSource.realmGet$joinedMembersCount());
                unmanagedCopy.realmSet$invitedMembersCount(realmSource.realmGet$invitedMembersCount());
                unmanagedCopy.realmSet$isDirect(realmSource.realmGet$isDirect());
                unmanagedCopy.realmSet$directUserId(realmSource.realmGet$directUserId());
                unmanagedCopy.realmSet$otherMemberIds(new RealmList<>());
                unmanagedCopy.realmGet$otherMemberIds().addAll(realmSource.realmGet$otherMemberIds());
                unmanagedCopy.realmSet$notificationCount(realmSource.realmGet$notificationCount());
                unmanagedCopy.realmSet$highlightCount(realmSource.realmGet$highlightCount());
                unmanagedCopy.realmSet$readMarkerId(realmSource.realmGet$readMarkerId());
                unmanagedCopy.realmSet$hasUnreadMessages(realmSource.realmGet$hasUnreadMessages());
                // Tags follow the link-list rule: null at maxDepth 0, otherwise each tag is copied
                // at depth 1.
                if (maxDepth == 0) {
                    unmanagedCopy.realmSet$tags(null);
                } else {
                    RealmList<RoomTagEntity> managedTagsList = realmSource.realmGet$tags();
                    RealmList<RoomTagEntity> unmanagedTagsList = new RealmList<RoomTagEntity>();
                    unmanagedCopy.realmSet$tags(unmanagedTagsList);
                    int size = managedTagsList.size();
                    for (int index = 0; index < size; index++) {
                        unmanagedTagsList.add(org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.createDetachedCopy(managedTagsList.get(index), 1, maxDepth, cache));
                    }
                }
                // The drafts link is copied at depth 1 with the shared cache, like the latest
                // previewable event.
                unmanagedCopy.realmSet$userDrafts(org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.createDetachedCopy(realmSource.realmGet$userDrafts(), 1, maxDepth, cache));
                unmanagedCopy.realmSet$breadcrumbsIndex(realmSource.realmGet$breadcrumbsIndex());
                unmanagedCopy.realmSet$canonicalAlias(realmSource.realmGet$canonicalAlias());
                unmanagedCopy.realmSet$aliases(new RealmList<>());
                unmanagedCopy.realmGet$aliases().addAll(realmSource.realmGet$aliases());
                // flatAliases is copied as a single value next to the aliases list. Nothing here
                // keeps the two consistent; the copy just mirrors whatever the source holds.
                unmanagedCopy.realmSet$flatAliases(realmSource.realmGet$flatAliases());
                unmanagedCopy.realmSet$isEncrypted(realmSource.realmGet$isEncrypted());
                unmanagedCopy.realmSet$encryptionEventTs(realmSource.realmGet$encryptionEventTs());
                unmanagedCopy.realmSet$roomEncryptionTrustLevelStr(realmSource.realmGet$roomEncryptionTrustLevelStr());
                unmanagedCopy.realmSet$inviterId(realmSource.realmGet$inviterId());
                unmanagedCopy.realmSet$hasFailedSending(realmSource.realmGet$hasFailedSending());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(SyncEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.expectedObjectSchemaInfo;
            SyncEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                SyncEntity entity;
                if (cachedObject == null) {
                    // As with push rules, the constructor arguments are only initial values.
                    // nextBatch and id are copied from the source right after.
                    entity = new SyncEntity(null, 0L, 3);
                    if (entity instanceof RealmObjectProxy) {
                        ((RealmObjectProxy) entity).realm$injectObjectContext();
                    }
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (SyncEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$nextBatch(realmSource.realmGet$nextBatch());
                unmanagedCopy.realmSet$id(realmSource.realmGet$id());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            // Receipts, conditions and chunks are delegated like the other proxy-copied classes,
            // starting at depth 0.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.createDetachedCopy((ReadReceiptEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PushConditionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.createDetachedCopy((PushConditionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChunkEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createDetachedCopy((ChunkEntity) realmObject, 0, maxDepth, cache));
        } else {
            // Any class not listed here is not part of this module, so copying it fails instead of
            // returning a partial object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
