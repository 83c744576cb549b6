package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

/**
 * Realm module mediator for the session database.
 */
@RealmModule
public class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class managed by this module; copyOrUpdate has a branch for each of them.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 38 is the number of classes added below; adding more only makes the set
        // resize.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(38);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.EventEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.GroupEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.RoomEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.UserThreePidEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.PusherEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.UserDraftsEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.FilterEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.DraftEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.EventInsertEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.TimelineEventEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.PushRuleEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.UserEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.SyncEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.PushConditionEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.ChunkEntity.class);
        // The set is wrapped read-only so callers cannot add or remove model classes after class
        // loading.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies an object into the given Realm, or updates the row with the same primary key when
     * update is true. Already managed objects of the same file and thread are returned unchanged,
     * managed objects from another thread throw IllegalArgumentException, and the cache maps each
     * input object to its managed counterpart for the length of one call.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // Classes are matched by exact equality, so a subclass of an entity is not accepted by
        // this branch and falls through to getMissingProxyClassException.
        if (clazz.equals(org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // The cast holds because the column info registered for this class is built by its
            // proxy.
            org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(GroupSummaryEntity.class);
            GroupSummaryEntity entity = (GroupSummaryEntity) obj;
            // expectedObjectSchemaInfo is read but not used further in this branch.
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned as it is
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy managedProxy = (RealmObjectProxy) entity;
                // A proxy whose state has no Realm is treated like an unmanaged object and copied.
                if (managedProxy.realmGet$proxyState().realm != null) {
                    BaseRealm objectRealm = managedProxy.realmGet$proxyState().realm;
                    // Managed objects are bound to the thread of their Realm; mixing threads
                    // throws instead of reading across threads.
                    if (objectRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same canonical path means the object already lives in this file, so it is
                    // returned without copying; an object from another file on the same thread
                    // falls through and is copied.
                    if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(entity);
                    }
                }
            }
            // The thread-local context hands row and column info to the proxy constructor, which
            // takes no arguments; it has to be filled right before and cleared right after each
            // construction.
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // The cache keeps object identity across one copy call: an object already copied or
            // matched in this call is reused, which also stops endless recursion on cyclic links.
            RealmObjectProxy cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                entity = (GroupSummaryEntity) cachedProxy;
            } else {
                org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy existingProxy;
                if (update) {
                    // Look up the existing row by primary key
                    Table table = realm.schema.getTable(GroupSummaryEntity.class);
                    // Only the primary key column is searched, so an update finds at most one row;
                    // a value of -1 means no row with that group id exists yet.
                    long rowKey = table.findFirstString(columnInfo.groupIdColKey, entity.realmGet$groupId());
                    // With no row to update, update is switched off so that the code below inserts
                    // a new row instead; the flag only changes locally and the caller's value is
                    // not affected.
                    if (rowKey == -1L) {
                        update = false;
                        existingProxy = null;
                    } else {
                        try {
                            // The row key comes from findFirstString on this table, so it is known
                            // to exist at this point.
                            UncheckedRow existingRow = table.getUncheckedRow(rowKey);
                            List<String> excludeFields = Collections.emptyList();
                            context.realm = realm;
                            context.row = existingRow;
                            context.columnInfo = columnInfo;
                            // acceptDefaultValue is false because the proxy wraps a row that
                            // already holds values; field defaults must not overwrite them.
                            context.acceptDefaultValue = false;
                            context.excludeFields = excludeFields;
                            existingProxy = new org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy();
                            // The proxy over the existing row is cached before any field is
                            // written, so later lookups of the same unmanaged object within this
                            // copy resolve to this row and it is not inserted twice.
                            cache.put(entity, existingProxy);
                        } finally {
                            // The thread-local context must be cleared even if the proxy
                            // constructor throws; otherwise the next proxy built on this thread
                            // would pick up this row and column info.
                            context.clear();
                        }
                    }
                } else {
                    existingProxy = null;
                }
                // At this point update is true only if a row with the same primary key was found
                // above.
                if (update) {
                    Table table = realm.schema.getTable(GroupSummaryEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The column order here has to stay identical to the insert path below, so
                    // both paths write the same full set of fields.
                    builder.addString(columnInfo.membershipStrColKey, entity.realmGet$membershipStr());
                    builder.addString(columnInfo.groupIdColKey, entity.realmGet$groupId());
                    builder.addString(columnInfo.displayNameColKey, entity.realmGet$displayName());
                    builder.addString(columnInfo.shortDescriptionColKey, entity.realmGet$shortDescription());
                    builder.addString(columnInfo.avatarUrlColKey, entity.realmGet$avatarUrl());
                    // String lists are written whole; an empty or null list in the unmanaged
                    // object replaces the stored list.
                    builder.addStringList(columnInfo.roomIdsColKey, entity.realmGet$roomIds());
                    builder.addStringList(columnInfo.userIdsColKey, entity.realmGet$userIds());
                    // Every column, including the primary key, is written again; the builder
                    // matches the existing row by its primary key and overwrites it in place.
                    builder.updateExistingTopLevelObject();
                    // The result is the proxy over the existing row, not the unmanaged input, so
                    // callers keep working with managed data.
                    entity = existingProxy;
                } else {
                    // The cache is read a second time here; both reads use the same key and map,
                    // so this branch only differs if the map changed in between.
                    RealmObjectProxy copiedProxy = cache.get(entity);
                    if (copiedProxy != null) {
                        entity = (GroupSummaryEntity) copiedProxy;
                    } else {
                        // Reached when update was off or no row matched; a new row is created.
                        Table table = realm.schema.getTable(GroupSummaryEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.membershipStrColKey, entity.realmGet$membershipStr());
                        builder.addString(columnInfo.groupIdColKey, entity.realmGet$groupId());
                        builder.addString(columnInfo.displayNameColKey, entity.realmGet$displayName());
                        builder.addString(columnInfo.shortDescriptionColKey, entity.realmGet$shortDescription());
                        builder.addString(columnInfo.avatarUrlColKey, entity.realmGet$avatarUrl());
                        builder.addStringList(columnInfo.roomIdsColKey, entity.realmGet$roomIds());
                        builder.addStringList(columnInfo.userIdsColKey, entity.realmGet$userIds());
                        // The row is created only after every column is added; a primary key clash
                        // raises an error from the builder when update is off.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        RealmSchema newObjectSchema = realm.schema;
                        // Column keys are checked again because the schema may have been refreshed
                        // since the start of this method.
                        newObjectSchema.checkColumnKeys();
                        ColumnInfo newColumnInfo = newObjectSchema.columnIndices.getColumnInfo(GroupSummaryEntity.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.realm = realm;
                        newObjectContext.row = row;
                        newObjectContext.columnInfo = newColumnInfo;
                        newObjectContext.acceptDefaultValue = false;
                        newObjectContext.excludeFields = excludeFields;
                        org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy newProxy = new org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy();
                        // The context is cleared right after the constructor reads it, with no
                        // finally block, so any exception between setting and clearing leaves
                        // stale values in the thread-local context.
                        newObjectContext.clear();
                        // The input is mapped to its new proxy so repeated references to the same
                        // object within one copy call become one row.
                        cache.put(entity, newProxy);
                        entity = newProxy;
                    }
                }
            }
            return clazz.cast(entity);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity.class)) {
            // This entity type is copied by its proxy class; the mediator only supplies the column
            // info and casts the result.
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // The column info cast must match the entity class looked up, since the proxy reads
            // column keys from it.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity.class)) {
            // Column keys are checked before any column info is read, so stale keys are refreshed
            // first.
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) schema.columnIndices.getColumnInfo(HomeServerCapabilitiesEntity.class);
            HomeServerCapabilitiesEntity entity = (HomeServerCapabilitiesEntity) obj;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned as it is
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy managedProxy = (RealmObjectProxy) entity;
                if (managedProxy.realmGet$proxyState().realm != null) {
                    BaseRealm objectRealm = managedProxy.realmGet$proxyState().realm;
                    if (objectRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // HomeServerCapabilitiesEntity has no primary key lookup here, so every unmanaged
            // instance not yet in the cache becomes a new row and the update flag is not used.
            RealmObjectProxy cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                entity = (HomeServerCapabilitiesEntity) cachedProxy;
            } else {
                RealmObjectProxy copiedProxy = cache.get(entity);
                if (copiedProxy != null) {
                    entity = (HomeServerCapabilitiesEntity) copiedProxy;
                } else {
                    Table table = realm.schema.getTable(HomeServerCapabilitiesEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Numeric fields are boxed into Long for the builder; an int value such as 5
                    // is stored as 5L.
                    builder.addBoolean(columnInfo.canChangePasswordColKey, entity.realmGet$canChangePassword());
                    builder.addInteger(columnInfo.maxUploadFileSizeColKey,
                            Long.valueOf(entity.realmGet$maxUploadFileSize()));
                    builder.addBoolean(columnInfo.lastVersionIdentityServerSupportedColKey,
                            entity.realmGet$lastVersionIdentityServerSupported());
                    builder.addString(columnInfo.defaultIdentityServerUrlColKey,
                            entity.realmGet$defaultIdentityServerUrl());
                    builder.addInteger(columnInfo.lastUpdatedTimestampColKey,
                            Long.valueOf(entity.realmGet$lastUpdatedTimestamp()));
                    // Without a primary key there is no duplicate check, so copying the same
                    // unmanaged object in two separate calls yields two rows.
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                    RealmSchema newObjectSchema = realm.schema;
                    newObjectSchema.checkColumnKeys();
                    ColumnInfo newColumnInfo = newObjectSchema.columnIndices.getColumnInfo(HomeServerCapabilitiesEntity.class);
                    List<String> excludeFields = Collections.emptyList();
                    newObjectContext.realm = realm;
                    newObjectContext.row = row;
                    newObjectContext.columnInfo = newColumnInfo;
                    newObjectContext.acceptDefaultValue = false;
                    newObjectContext.excludeFields = excludeFields;
                    org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy newProxy = new org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy();
                    newObjectContext.clear();
                    cache.put(entity, newProxy);
                    entity = newProxy;
                }
            }
            return clazz.cast(entity);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventEntity.class)) {
            // EventEntity copies are delegated to its proxy, which handles its own key lookup and
            // links.
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.EventEntity.class), (org.gallarel.android.sdk.internal.database.model.EventEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity.class)) {
            // Column keys are checked before column info is used for lookup and writing.
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.PreviewUrlCacheEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.PreviewUrlCacheEntityColumnInfo) schema.columnIndices.getColumnInfo(PreviewUrlCacheEntity.class);
            PreviewUrlCacheEntity entity = (PreviewUrlCacheEntity) obj;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned as it is
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy managedProxy = (RealmObjectProxy) entity;
                if (managedProxy.realmGet$proxyState().realm != null) {
                    BaseRealm objectRealm = managedProxy.realmGet$proxyState().realm;
                    if (objectRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                entity = (PreviewUrlCacheEntity) cachedProxy;
            } else {
                org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy existingProxy;
                if (update) {
                    // Look up the existing row by primary key
                    Table table = realm.schema.getTable(PreviewUrlCacheEntity.class);
                    // Preview entries are matched by url, the column used as their key.
                    long rowKey = table.findFirstString(columnInfo.urlColKey, entity.realmGet$url());
                    if (rowKey == -1L) {
                        // No stored row for this url, so the object is inserted below instead of
                        // updated.
                        update = false;
                        existingProxy = null;
                    } else {
                        try {
                            UncheckedRow existingRow = table.getUncheckedRow(rowKey);
                            List<String> excludeFields = Collections.emptyList();
                            context.realm = realm;
                            context.row = existingRow;
                            context.columnInfo = columnInfo;
                            context.acceptDefaultValue = false;
                            context.excludeFields = excludeFields;
                            existingProxy = new org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy();
                            cache.put(entity, existingProxy);
                        } finally {
                            context.clear();
                        }
                    }
                } else {
                    existingProxy = null;
                }
                if (update) {
                    Table table = realm.schema.getTable(PreviewUrlCacheEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The url column is written again in the update path; it holds the same value
                    // that matched the row, so the key does not change.
                    builder.addString(columnInfo.urlColKey, entity.realmGet$url());
                    builder.addString(columnInfo.urlFromServerColKey, entity.realmGet$urlFromServer());
                    builder.addString(columnInfo.siteNameColKey, entity.realmGet$siteName());
                    builder.addString(columnInfo.titleColKey, entity.realmGet$title());
                    builder.addString(columnInfo.descriptionColKey, entity.realmGet$description());
                    builder.addString(columnInfo.mxcUrlColKey, entity.realmGet$mxcUrl());
                    // The timestamp is boxed into Long for the builder.
                    builder.addInteger(columnInfo.lastUpdatedTimestampColKey,
                            Long.valueOf(entity.realmGet$lastUpdatedTimestamp()));
                    // The existing row matched by url is overwritten with all seven columns.
                    builder.updateExistingTopLevelObject();
                    entity = existingProxy;
                } else {
                    RealmObjectProxy copiedProxy = cache.get(entity);
                    if (copiedProxy != null) {
                        entity = (PreviewUrlCacheEntity) copiedProxy;
                    } else {
                        Table table = realm.schema.getTable(PreviewUrlCacheEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.urlColKey, entity.realmGet$url());
                        builder.addString(columnInfo.urlFromServerColKey, entity.realmGet$urlFromServer());
                        builder.addString(columnInfo.siteNameColKey, entity.realmGet$siteName());
                        builder.addString(columnInfo.titleColKey, entity.realmGet$title());
                        builder.addString(columnInfo.descriptionColKey, entity.realmGet$description());
                        builder.addString(columnInfo.mxcUrlColKey, entity.realmGet$mxcUrl());
                        builder.addInteger(columnInfo.lastUpdatedTimestampColKey,
                                Long.valueOf(entity.realmGet$lastUpdatedTimestamp()));
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        RealmSchema newObjectSchema = realm.schema;
                        newObjectSchema.checkColumnKeys();
                        ColumnInfo newColumnInfo = newObjectSchema.columnIndices.getColumnInfo(PreviewUrlCacheEntity.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.realm = realm;
                        newObjectContext.row = row;
                        newObjectContext.columnInfo = newColumnInfo;
                        newObjectContext.acceptDefaultValue = false;
                        newObjectContext.excludeFields = excludeFields;
                        org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy newProxy = new org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy();
                        newObjectContext.clear();
                        cache.put(entity, newProxy);
                        entity = newProxy;
                    }
                }
            }
            return clazz.cast(entity);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.GroupEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.GroupEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.GroupEntityColumnInfo) schema.columnIndices.getColumnInfo(GroupEntity.class);
            GroupEntity entity = (GroupEntity) obj;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned as it is
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy managedProxy = (RealmObjectProxy) entity;
                if (managedProxy.realmGet$proxyState().realm != null) {
                    BaseRealm objectRealm = managedProxy.realmGet$proxyState().realm;
                    if (objectRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                entity = (GroupEntity) cachedProxy;
            } else {
                org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy existingProxy;
                if (update) {
                    // Look up the existing row by primary key
                    Table table = realm.schema.getTable(GroupEntity.class);
                    // Groups are matched by groupId.
                    long rowKey = table.findFirstString(columnInfo.groupIdColKey, entity.realmGet$groupId());
                    if (rowKey == -1L) {
                        update = false;
                        existingProxy = null;
                    } else {
                        try {
                            UncheckedRow existingRow = table.getUncheckedRow(rowKey);
                            List<String> excludeFields = Collections.emptyList();
                            context.realm = realm;
                            context.row = existingRow;
                            context.columnInfo = columnInfo;
                            context.acceptDefaultValue = false;
                            context.excludeFields = excludeFields;
                            existingProxy = new org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy();
                            cache.put(entity, existingProxy);
                        } finally {
                            context.clear();
                        }
                    }
                } else {
                    existingProxy = null;
                }
                if (update) {
                    Table table = realm.schema.getTable(GroupEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.membershipStrColKey, entity.realmGet$membershipStr());
                    builder.addString(columnInfo.groupIdColKey, entity.realmGet$groupId());
                    // Only the two scalar columns of the group are written; the existing row is
                    // overwritten in place.
                    builder.updateExistingTopLevelObject();
                    entity = existingProxy;
                } else {
                    RealmObjectProxy copiedProxy = cache.get(entity);
                    if (copiedProxy != null) {
                        entity = (GroupEntity) copiedProxy;
                    } else {
                        Table table = realm.schema.getTable(GroupEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.membershipStrColKey, entity.realmGet$membershipStr());
                        builder.addString(columnInfo.groupIdColKey, entity.realmGet$groupId());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        RealmSchema newObjectSchema = realm.schema;
                        newObjectSchema.checkColumnKeys();
                        ColumnInfo newColumnInfo = newObjectSchema.columnIndices.getColumnInfo(GroupEntity.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.realm = realm;
                        newObjectContext.row = row;
                        newObjectContext.columnInfo = newColumnInfo;
                        newObjectContext.acceptDefaultValue = false;
                        newObjectContext.excludeFields = excludeFields;
                        org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy newProxy = new org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy();
                        newObjectContext.clear();
                        cache.put(entity, newProxy);
                        entity = newProxy;
                    }
                }
            }
            return clazz.cast(entity);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomEntity.class)) {
            // Column keys are checked before column info is used for lookup and writing.
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.RoomEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.RoomEntityColumnInfo) schema.columnIndices.getColumnInfo(RoomEntity.class);
            RoomEntity entity = (RoomEntity) obj;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned as it is
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy managedProxy = (RealmObjectProxy) entity;
                if (managedProxy.realmGet$proxyState().realm != null) {
                    BaseRealm objectRealm = managedProxy.realmGet$proxyState().realm;
                    if (objectRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                entity = (RoomEntity) cachedProxy;
            } else {
                // canUpdate is kept apart from update because update is still passed down to the
                // linked chunks and events in the insert path below.
                boolean canUpdate;
                org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy existingProxy;
                if (update) {
                    // Look up the existing row by primary key
                    Table table = realm.schema.getTable(RoomEntity.class);
                    // Rows are matched by roomId; -1 means no room with that id is stored and the
                    // object is inserted.
                    long rowKey = table.findFirstString(columnInfo.roomIdColKey, entity.realmGet$roomId());
                    if (rowKey == -1L) {
                        canUpdate = false;
                        existingProxy = null;
                    } else {
                        try {
                            UncheckedRow existingRow = table.getUncheckedRow(rowKey);
                            List<String> excludeFields = Collections.emptyList();
                            context.realm = realm;
                            context.row = existingRow;
                            context.columnInfo = columnInfo;
                            context.acceptDefaultValue = false;
                            context.excludeFields = excludeFields;
                            existingProxy = new org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy();
                            cache.put(entity, existingProxy);
                        } finally {
                            context.clear();
                        }
                        // canUpdate is true here only because update was true to enter this
                        // branch.
                        canUpdate = update;
                    }
                } else {
                    existingProxy = null;
                    canUpdate = update;
                }
                // canUpdate is true only when update was requested and a room with the same roomId
                // exists.
                if (canUpdate) {
                    Table table = realm.schema.getTable(RoomEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.membershipStrColKey, entity.realmGet$membershipStr());
                    builder.addString(columnInfo.membersLoadStatusStrColKey, entity.realmGet$membersLoadStatusStr());
                    builder.addString(columnInfo.roomIdColKey, entity.realmGet$roomId());
                    // Linked lists are rebuilt from managed objects: each element is first
                    // resolved to a managed copy, then the whole list is written into the existing
                    // row.
                    RealmList chunks = entity.realmGet$chunks();
                    if (chunks != null) {
                        RealmList managedChunks = new RealmList<>();
                        for (int i = 0; i < chunks.size(); i++) {
                            ChunkEntity chunk = (ChunkEntity) chunks.get(i);
                            ChunkEntity cachedChunk = (ChunkEntity) cache.get(chunk);
                            if (cachedChunk != null) {
                                managedChunks.add(cachedChunk);
                            } else {
                                RealmSchema chunkSchema = realm.schema;
                                chunkSchema.checkColumnKeys();
                                // Chunks in the update path are always copied with update set to
                                // true, so existing chunks with the same key are overwritten
                                // rather than causing a duplicate error.
                                managedChunks.add(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.copyOrUpdate(realm,
                                        (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.ChunkEntityColumnInfo) chunkSchema.columnIndices.getColumnInfo(ChunkEntity.class),
                                        chunk, true, cache, flags));
                            }
                        }
                        // The list written replaces the stored list entirely; elements that were
                        // stored but are absent from the input are unlinked, not deleted.
                        builder.addObjectList(columnInfo.chunksColKey, managedChunks);
                    } else {
                        // A null list in the input is stored as an empty list, which drops all
                        // links held by the existing row.
                        builder.addObjectList(columnInfo.chunksColKey, new RealmList<>());
                    }
                    RealmList sendingEvents = entity.realmGet$sendingTimelineEvents();
                    if (sendingEvents != null) {
                        RealmList managedSendingEvents = new RealmList<>();
                        for (int i = 0; i < sendingEvents.size(); i++) {
                            TimelineEventEntity sendingEvent = (TimelineEventEntity) sendingEvents.get(i);
                            TimelineEventEntity cachedSendingEvent = (TimelineEventEntity) cache.get(sendingEvent);
                            if (cachedSendingEvent != null) {
                                managedSendingEvents.add(cachedSendingEvent);
                            } else {
                                RealmSchema eventSchema = realm.schema;
                                eventSchema.checkColumnKeys();
                                // Sending events in the update path are also copied with update
                                // forced to true, matching the chunk handling above.
                                managedSendingEvents.add(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.copyOrUpdate(realm,
                                        (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) eventSchema.columnIndices.getColumnInfo(TimelineEventEntity.class),
                                        sendingEvent, true, cache, flags));
                            }
                        }
                        builder.addObjectList(columnInfo.sendingTimelineEventsColKey, managedSendingEvents);
                    } else {
                        builder.addObjectList(columnInfo.sendingTimelineEventsColKey, new RealmList<>());
                    }
                    // Scalar columns and both lists are written in one step so the existing row is
                    // changed at once.
                    builder.updateExistingTopLevelObject();
                    entity = existingProxy;
                } else {
                    // Insert path: the room is new in this Realm, or update was off.
                    RealmObjectProxy copiedProxy = cache.get(entity);
                    if (copiedProxy != null) {
                        entity = (RoomEntity) copiedProxy;
                    } else {
                        Table table = realm.schema.getTable(RoomEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.membershipStrColKey, entity.realmGet$membershipStr());
                        builder.addString(columnInfo.membersLoadStatusStrColKey, entity.realmGet$membersLoadStatusStr());
                        builder.addString(columnInfo.roomIdColKey, entity.realmGet$roomId());
                        // In the insert path only scalar columns go through the builder; the lists
                        // are filled afterwards through the new proxy.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        RealmSchema newObjectSchema = realm.schema;
                        newObjectSchema.checkColumnKeys();
                        ColumnInfo newColumnInfo = newObjectSchema.columnIndices.getColumnInfo(RoomEntity.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.realm = realm;
                        newObjectContext.row = row;
                        newObjectContext.columnInfo = newColumnInfo;
                        newObjectContext.acceptDefaultValue = false;
                        newObjectContext.excludeFields = excludeFields;
                        org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy newProxy = new org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy();
                        newObjectContext.clear();
                        // The new proxy must be cached before its links are copied, so a chunk or
                        // event that links back to this room resolves to this proxy instead of
                        // inserting the room again.
                        cache.put(entity, newProxy);
                        RealmList chunks = entity.realmGet$chunks();
                        if (chunks != null) {
                            RealmList<ChunkEntity> managedChunks = newProxy.realmGet$chunks();
                            // The new row's list is cleared before filling, so only the elements
                            // from the input end up in it.
                            managedChunks.clear();
                            for (int i = 0; i < chunks.size(); i++) {
                                ChunkEntity chunk = (ChunkEntity) chunks.get(i);
                                ChunkEntity cachedChunk = (ChunkEntity) cache.get(chunk);
                                if (cachedChunk != null) {
                                    managedChunks.add(cachedChunk);
                                } else {
                                    // Column keys are checked before the chunk proxy reads its
                                    // column info.
                                    RealmSchema chunkSchema = realm.schema;
                                    chunkSchema.checkColumnKeys();
                                    managedChunks.add(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.copyOrUpdate(realm,
                                            (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.ChunkEntityColumnInfo) chunkSchema.columnIndices.getColumnInfo(ChunkEntity.class),
                                            chunk, update, cache, flags));
                                }
                            }
                        }
                        RealmList sendingEvents = entity.realmGet$sendingTimelineEvents();
                        // A null list in the input leaves the new row's list as it was created,
                        // which is empty.
                        if (sendingEvents != null) {
                            RealmList<TimelineEventEntity> managedSendingEvents = newProxy.realmGet$sendingTimelineEvents();
                            managedSendingEvents.clear();
                            for (int i = 0; i < sendingEvents.size(); i++) {
                                TimelineEventEntity sendingEvent = (TimelineEventEntity) sendingEvents.get(i);
                                TimelineEventEntity cachedSendingEvent = (TimelineEventEntity) cache.get(sendingEvent);
                                if (cachedSendingEvent != null) {
                                    managedSendingEvents.add(cachedSendingEvent);
                                } else {
                                    RealmSchema eventSchema = realm.schema;
                                    eventSchema.checkColumnKeys();
                                    managedSendingEvents.add(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.copyOrUpdate(realm,
                                            (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) eventSchema.columnIndices.getColumnInfo(TimelineEventEntity.class),
                                            sendingEvent, update, cache, flags));
                                }
                            }
                        }
                        entity = newProxy;
                    }
                }
            }
            return clazz.cast(entity);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo) schema.columnIndices.getColumnInfo(UserAccountDataEntity.class);
            UserAccountDataEntity entity = (UserAccountDataEntity) obj;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned as it is
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy managedProxy = (RealmObjectProxy) entity;
                if (managedProxy.realmGet$proxyState().realm != null) {
                    BaseRealm objectRealm = managedProxy.realmGet$proxyState().realm;
                    if (objectRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                entity = (UserAccountDataEntity) cachedProxy;
            } else {
                // UserAccountDataEntity is always inserted when not cached; the update flag has no
                // effect on it here.
                RealmObjectProxy copiedProxy = cache.get(entity);
                if (copiedProxy != null) {
                    entity = (UserAccountDataEntity) copiedProxy;
                } else {
                    Table table = realm.schema.getTable(UserAccountDataEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // type and contentStr are the only columns written; other fields of the row
                    // keep their defaults.
                    builder.addString(columnInfo.typeColKey, entity.realmGet$type());
                    builder.addString(columnInfo.contentStrColKey, entity.realmGet$contentStr());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                    RealmSchema newObjectSchema = realm.schema;
                    newObjectSchema.checkColumnKeys();
                    ColumnInfo newColumnInfo = newObjectSchema.columnIndices.getColumnInfo(UserAccountDataEntity.class);
                    List<String> excludeFields = Collections.emptyList();
                    newObjectContext.realm = realm;
                    newObjectContext.row = row;
                    newObjectContext.columnInfo = newColumnInfo;
                    newObjectContext.acceptDefaultValue = false;
                    newObjectContext.excludeFields = excludeFields;
                    org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy newProxy = new org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy();
                    newObjectContext.clear();
                    cache.put(entity, newProxy);
                    entity = newProxy;
                }
            }
            return clazz.cast(entity);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo) schema.columnIndices.getColumnInfo(CurrentStateEventEntity.class);
            CurrentStateEventEntity entity = (CurrentStateEventEntity) obj;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned as it is
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy managedProxy = (RealmObjectProxy) entity;
                if (managedProxy.realmGet$proxyState().realm != null) {
                    BaseRealm objectRealm = managedProxy.realmGet$proxyState().realm;
                    if (objectRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                entity = (CurrentStateEventEntity) cachedProxy;
            } else {
                // CurrentStateEventEntity is always inserted when not cached; only its linked root
                // event honours the update flag.
                RealmObjectProxy copiedProxy = cache.get(entity);
                if (copiedProxy != null) {
                    entity = (CurrentStateEventEntity) copiedProxy;
                } else {
                    Table table = realm.schema.getTable(CurrentStateEventEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.eventIdColKey, entity.realmGet$eventId());
                    builder.addString(columnInfo.roomIdColKey, entity.realmGet$roomId());
                    builder.addString(columnInfo.typeColKey, entity.realmGet$type());
                    builder.addString(columnInfo.stateKeyColKey, entity.realmGet$stateKey());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                    RealmSchema newObjectSchema = realm.schema;
                    newObjectSchema.checkColumnKeys();
                    ColumnInfo newColumnInfo = newObjectSchema.columnIndices.getColumnInfo(CurrentStateEventEntity.class);
                    List<String> excludeFields = Collections.emptyList();
                    newObjectContext.realm = realm;
                    newObjectContext.row = row;
                    newObjectContext.columnInfo = newColumnInfo;
                    newObjectContext.acceptDefaultValue = false;
                    newObjectContext.excludeFields = excludeFields;
                    org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy newProxy = new org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy();
                    newObjectContext.clear();
                    // The new proxy is cached before the root link is copied, so a root that links
                    // back resolves to this proxy.
                    cache.put(entity, newProxy);
                    EventEntity root = entity.realmGet$root();
                    // A null root is stored as a null link.
                    if (root == null) {
                        newProxy.realmSet$root(null);
                    } else {
                        // A root already copied in this call is linked directly, so one event is
                        // not inserted twice.
                        EventEntity cachedRoot = (EventEntity) cache.get(root);
                        if (cachedRoot != null) {
                            newProxy.realmSet$root(cachedRoot);
                        } else {
                            // Column keys are checked before the event proxy reads its column
                            // info.
                            RealmSchema rootSchema = realm.schema;
                            rootSchema.checkColumnKeys();
                            newProxy.realmSet$root(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.copyOrUpdate(realm,
                                    (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) rootSchema.columnIndices.getColumnInfo(EventEntity.class),
                                    root, update, cache, flags));
                        }
                    }
                    entity = newProxy;
                }
            }
            return clazz.cast(entity);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserThreePidEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.UserThreePidEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.UserThreePidEntity.class), (org.gallarel.android.sdk.internal.database.model.UserThreePidEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PusherEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.PusherEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PusherEntity.class), (org.gallarel.android.sdk.internal.database.model.PusherEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserDraftsEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.UserDraftsEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.UserDraftsEntity.class), (org.gallarel.android.sdk.internal.database.model.UserDraftsEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.FilterEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.FilterEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.FilterEntity.class), (org.gallarel.android.sdk.internal.database.model.FilterEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.RoomTagEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class), (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.PendingThreePidEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity.class), (org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.DraftEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.DraftEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.DraftEntity.class), (org.gallarel.android.sdk.internal.database.model.DraftEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventInsertEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.EventInsertEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.EventInsertEntity.class), (org.gallarel.android.sdk.internal.database.model.EventInsertEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.TimelineEventEntity.class)) {
            // Timeline events are copied by their own proxy, the same routine used for the room's
            // sending events.
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.TimelineEventEntity.class), (org.gallarel.android.sdk.internal.database.model.TimelineEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PushRuleEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.PushRuleEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PushRuleEntity.class), (org.gallarel.android.sdk.internal.database.model.PushRuleEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class), (org.gallarel.android.sdk.internal.database.model.PusherDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.UserEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.UserEntity.class), (org.gallarel.android.sdk.internal.database.model.UserEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.IgnoredUserEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity.class), (org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.RoomMemberSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.BreadcrumbsEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity.class), (org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity.class), (org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.ReadMarkerEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity.class), (org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.PushRulesEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class), (org.gallarel.android.sdk.internal.database.model.PushRulesEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.ReadReceiptsSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.ScalarTokenEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity.class), (org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.SyncEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.SyncEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.SyncEntity.class), (org.gallarel.android.sdk.internal.database.model.SyncEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.ReadReceiptEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity.class), (org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PushConditionEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PushConditionEntity.class), (org.gallarel.android.sdk.internal.database.model.PushConditionEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ChunkEntity.class)) {
            // Chunks are copied by their own proxy, the same routine used for the room's chunk
            // list.
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.ChunkEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ChunkEntity.class), (org.gallarel.android.sdk.internal.database.model.ChunkEntity) obj, update, cache, flags));
        } else {
            // Any class not listed above is not part of this module and is reported as missing a
            // proxy class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
