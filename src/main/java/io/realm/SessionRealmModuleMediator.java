/*
 * Routes every persistence operation of the session database to the generated per-entity proxy
 * classes. Each public method compares the incoming model class against a fixed list of 38 entity
 * types, then either runs its own copy of the proxy logic or calls the matching static proxy
 * method. Writes go through copyOrUpdate, insert and the two insertOrUpdate forms; managed proxies
 * come from newInstance and unmanaged copies from createDetachedCopy. Most paths share a
 * caller-supplied cache so an object met twice maps to one row, and several fill the thread-local
 * BaseRealm.objectContext just before building a proxy and clear it right after. Unlisted classes
 * end in getMissingProxyClassException.
 */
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
import io.realm.internal.OsSchemaInfo;
import java.util.Objects;
import java.util.HashMap;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.Row;
import java.util.Collection;
import java.util.Iterator;


/**
 * Realm module mediator for the session database.
 */
@RealmModule
public class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * Public, unmodifiable set of the 38 model classes this module manages. getModelClasses
     * returns this same instance, so every caller shares it, and any attempt to add or remove
     * throws UnsupportedOperationException. Iteration follows the HashSet's hash order, not the
     * order of the add calls below. Each class here also needs a matching branch in every dispatch
     * chain of this class; a class listed here but absent from a chain reaches that chain's final
     * else and fails at run time rather than at build time.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The local set is built first and only published once it is complete. An initial capacity
        // of 38 gives HashSet a 64-bucket table with a resize threshold of 48 (64 × 0.75 load
        // factor), so all 38 adds finish without rehashing. Adding the same class twice would
        // leave the set unchanged, so the final size equals the number of distinct classes added.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(38);
        // The classes are named by fully qualified name even though most are also imported. The
        // order of these adds has no effect on lookups or on iteration order. When an entity is
        // added to or removed from the module, this block, getExpectedObjectSchemaInfoMap and each
        // dispatch chain below must change together, or the chains and the published set disagree.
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
        // ChunkEntity is the 38th entry. It is also the last branch tried in each dispatch chain,
        // so a ChunkEntity call there costs 37 failed Class.equals comparisons before it matches.
        modelClasses.add(org.gallarel.android.sdk.internal.database.model.ChunkEntity.class);
        // Wrapping happens after all adds, and the modifiable local set is never exposed. The
        // published view therefore cannot change once class initialization ends, and reads from
        // any thread see the same contents.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies an object into this Realm and returns the managed proxy that now stands for it. With
     * update set, a row whose primary key matches is overwritten instead of a new one being
     * inserted. Seven entity types are handled inline: GroupSummaryEntity,
     * HomeServerCapabilitiesEntity, PreviewUrlCacheEntity, GroupEntity, RoomEntity,
     * UserAccountDataEntity and CurrentStateEventEntity. The rest go to their proxy's static
     * copyOrUpdate. The cache maps source objects to proxies created earlier in the same call
     * tree, so an object reached twice yields one row and one proxy. The update argument is a
     * local copy, so changing it inside a branch never affects the caller.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // Branches compare with Class.equals and are tried one after another. A subclass of a
        // model class that is not its generated proxy matches none of them and ends in
        // getMissingProxyClassException. Every inline branch follows the same order: return a live
        // object of this Realm unchanged, reuse a cached proxy, look up the primary key when
        // updating, then write the row through OsObjectBuilder and wrap it in a proxy.
        if (clazz.equals(org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity.class)) {
            // checkColumnKeys runs before columnIndices is read, so the column keys used by the
            // builder calls below come from the schema as it is now. Every branch in this method
            // repeats this pair of steps before touching column info.
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // The column info is cast to this entity's own ColumnInfo subclass, which holds one
            // key per field. The builder addresses columns by these keys, not by field names, so a
            // renamed field changes the key name used here.
            org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(GroupSummaryEntity.class);
            GroupSummaryEntity entity = (GroupSummaryEntity) obj;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned as it is
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                // Frozen objects skip this whole block even when they are managed, so they are
                // copied as fresh data; only live proxies can be returned unchanged.
                RealmObjectProxy managedProxy = (RealmObjectProxy) entity;
                // A proxy whose state holds no Realm is treated like an unmanaged object and
                // copied in full.
                if (managedProxy.realmGet$proxyState().realm != null) {
                    BaseRealm objectRealm = managedProxy.realmGet$proxyState().realm;
                    // Threads are compared before paths, so an object from a Realm instance on
                    // another thread fails even when it belongs to the same file. The exception
                    // leaves the cache and the table untouched, because nothing has been written
                    // at this point.
                    if (objectRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Equal canonical paths mean the same database file, so the object is already
                    // stored here and is returned as is. A managed object from another file on
                    // this thread is not returned; it falls through and its current values are
                    // copied into this Realm.
                    if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(entity);
                    }
                }
            }
            // The thread-local context is fetched once here for the existing-row proxy built
            // below. It is filled just before a proxy is constructed and cleared right after, so
            // its values are visible only during that construction. Because it belongs to the
            // current thread, calls on other threads have their own context.
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A cache hit means this exact source object was already copied earlier in the same
            // call tree, for example when two parents link to it. The earlier proxy is reused and
            // no second row is written.
            RealmObjectProxy cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                entity = (GroupSummaryEntity) cachedProxy;
            } else {
                org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy existingProxy;
                // With update requested, the groupId primary key decides whether an existing row
                // is overwritten or a new one inserted.
                if (update) {
                    // Look up the existing row by primary key
                    Table table = realm.schema.getTable(GroupSummaryEntity.class);
                    // findFirstString returns -1 when no row holds this groupId; otherwise it
                    // returns the key of the matching row, which becomes the row to overwrite.
                    long rowKey = table.findFirstString(columnInfo.groupIdColKey, entity.realmGet$groupId());
                    // No row has this key, so the local update flag is cleared and the rest of the
                    // branch runs as a plain insert. A missing key therefore never throws on the
                    // update path.
                    if (rowKey == -1L) {
                        update = false;
                        existingProxy = null;
                    } else {
                        // The try/finally clears the thread-local context even if proxy
                        // construction throws, so a later construction on this thread cannot pick
                        // up this row.
                        try {
                            UncheckedRow existingRow = table.getUncheckedRow(rowKey);
                            List<String> excludeFields = Collections.emptyList();
                            // The five context fields describe the existing row: the Realm, the
                            // row itself, this entity's column info, no default values and an
                            // empty exclude list, meaning no field is skipped.
                            context.realm = realm;
                            context.row = existingRow;
                            context.columnInfo = columnInfo;
                            context.acceptDefaultValue = false;
                            context.excludeFields = excludeFields;
                            existingProxy = new org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy();
                            // The source is cached against the existing-row proxy before any
                            // column is written, so a later reference to the same source within
                            // this call reuses it instead of looking it up again.
                            cache.put(entity, existingProxy);
                        } finally {
                            context.clear();
                        }
                    }
                } else {
                    existingProxy = null;
                }
                // Update path: every column, the groupId key included, is rewritten from the
                // source values through one builder, and both string lists are written whole.
                if (update) {
                    Table table = realm.schema.getTable(GroupSummaryEntity.class);
                    // OsObjectBuilder gathers the column values and writes them together when the
                    // final call is made; the caller's import flags are passed straight through to
                    // it.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.membershipStrColKey, entity.realmGet$membershipStr());
                    builder.addString(columnInfo.groupIdColKey, entity.realmGet$groupId());
                    builder.addString(columnInfo.displayNameColKey, entity.realmGet$displayName());
                    builder.addString(columnInfo.shortDescriptionColKey, entity.realmGet$shortDescription());
                    builder.addString(columnInfo.avatarUrlColKey, entity.realmGet$avatarUrl());
                    builder.addStringList(columnInfo.roomIdsColKey, entity.realmGet$roomIds());
                    builder.addStringList(columnInfo.userIdsColKey, entity.realmGet$userIds());
                    // The builder holds no row reference, only the table and the values added
                    // above, so the row to overwrite is found from the groupId among those values.
                    // That is why groupId is added even though it is unchanged.
                    builder.updateExistingTopLevelObject();
                    // The method returns the proxy built over the found row, not the source object
                    // the caller passed in.
                    entity = existingProxy;
                } else {
                    // Insert path, also used when an update found no matching key. The cache is
                    // consulted again before a row is created.
                    RealmObjectProxy copiedProxy = cache.get(entity);
                    if (copiedProxy != null) {
                        entity = (GroupSummaryEntity) copiedProxy;
                    } else {
                        Table table = realm.schema.getTable(GroupSummaryEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.membershipStrColKey, entity.realmGet$membershipStr());
                        builder.addString(columnInfo.groupIdColKey, entity.realmGet$groupId());
                        builder.addString(columnInfo.displayNameColKey, entity.realmGet$displayName());
                        builder.addString(columnInfo.shortDescriptionColKey, entity.realmGet$shortDescription());
                        builder.addString(columnInfo.avatarUrlColKey, entity.realmGet$avatarUrl());
                        builder.addStringList(columnInfo.roomIdsColKey, entity.realmGet$roomIds());
                        builder.addStringList(columnInfo.userIdsColKey, entity.realmGet$userIds());
                        // createNewObject inserts a row holding every value added above and
                        // returns it, so the proxy constructed next wraps a row that is already
                        // filled.
                        UncheckedRow row = builder.createNewObject();
                        // The context, schema and column info are fetched again after the insert
                        // and checkColumnKeys runs a second time, so this block depends on nothing
                        // set up before the existing-row lookup.
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        RealmSchema newObjectSchema = realm.schema;
                        newObjectSchema.checkColumnKeys();
                        ColumnInfo newColumnInfo = newObjectSchema.columnIndices.getColumnInfo(GroupSummaryEntity.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.realm = realm;
                        newObjectContext.row = row;
                        newObjectContext.columnInfo = newColumnInfo;
                        newObjectContext.acceptDefaultValue = false;
                        newObjectContext.excludeFields = excludeFields;
                        org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy newProxy = new org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy();
                        // Clearing right after construction drops the Realm and row references
                        // from the thread-local, so the next proxy built on this thread starts
                        // from an empty context.
                        newObjectContext.clear();
                        // The source maps to the new proxy, so the same source reached again in
                        // this call tree resolves to this row.
                        cache.put(entity, newProxy);
                        entity = newProxy;
                    }
                }
            }
            // clazz.cast checks the runtime type against the model class; a generated proxy passes
            // because it extends that class.
            return clazz.cast(entity);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // EventAnnotationsSummaryEntity is copied entirely by its proxy. The mediator only
            // refreshes column keys and passes this schema's column info, the source, the update
            // flag, the cache and the flags through unchanged, and every other delegating branch
            // below works the same way.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // EditAggregatedSummaryEntity is also written by the collection insertOrUpdate below
            // as a single link of EventAnnotationsSummaryEntity, so it can reach the database
            // through either route.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity.class)) {
            // HomeServerCapabilitiesEntity has no primary-key lookup here: the update flag is
            // never read in this branch, so every call that passes the managed and cache checks
            // inserts a new row.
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
            // A cache hit returns the proxy made earlier for this source in the same call tree; no
            // new row is written.
            RealmObjectProxy cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                entity = (HomeServerCapabilitiesEntity) cachedProxy;
            } else {
                // The cache is consulted a second time; this branch inserts only when both lookups
                // find no entry.
                RealmObjectProxy copiedProxy = cache.get(entity);
                if (copiedProxy != null) {
                    entity = (HomeServerCapabilitiesEntity) copiedProxy;
                } else {
                    Table table = realm.schema.getTable(HomeServerCapabilitiesEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Primitive fields are written on every insert, so a canChangePassword of
                    // false or a maxUploadFileSize of 0 is stored as that value; the two long
                    // fields are boxed with Long.valueOf before being handed to addInteger.
                    builder.addBoolean(columnInfo.canChangePasswordColKey, entity.realmGet$canChangePassword());
                    builder.addInteger(columnInfo.maxUploadFileSizeColKey,
                            Long.valueOf(entity.realmGet$maxUploadFileSize()));
                    builder.addBoolean(columnInfo.lastVersionIdentityServerSupportedColKey,
                            entity.realmGet$lastVersionIdentityServerSupported());
                    // defaultIdentityServerUrl is the only reference-typed column in this entity;
                    // it is passed to the builder as it is, null included.
                    builder.addString(columnInfo.defaultIdentityServerUrlColKey,
                            entity.realmGet$defaultIdentityServerUrl());
                    builder.addInteger(columnInfo.lastUpdatedTimestampColKey,
                            Long.valueOf(entity.realmGet$lastUpdatedTimestamp()));
                    // The new row holds all five values before the proxy is constructed over it.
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
                    // Caching the new proxy lets a second reference to the same capabilities
                    // object within this call reuse the row.
                    cache.put(entity, newProxy);
                    entity = newProxy;
                }
            }
            return clazz.cast(entity);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.EventEntity.class), (org.gallarel.android.sdk.internal.database.model.EventEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity.class)) {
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
                // Stays null unless the update lookup finds an existing row; it is the proxy
                // returned on the update path.
                org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy existingProxy;
                if (update) {
                    // Look up the existing row by primary key
                    Table table = realm.schema.getTable(PreviewUrlCacheEntity.class);
                    // A url that no row holds gives -1 and turns this call into an insert.
                    long rowKey = table.findFirstString(columnInfo.urlColKey, entity.realmGet$url());
                    if (rowKey == -1L) {
                        // Clearing update here only affects this branch; the caller's flag is a
                        // separate copy.
                        update = false;
                        existingProxy = null;
                    } else {
                        // As above, the context is cleared in finally so a failed construction
                        // leaves nothing behind on this thread.
                        try {
                            UncheckedRow existingRow = table.getUncheckedRow(rowKey);
                            List<String> excludeFields = Collections.emptyList();
                            context.realm = realm;
                            context.row = existingRow;
                            context.columnInfo = columnInfo;
                            context.acceptDefaultValue = false;
                            context.excludeFields = excludeFields;
                            existingProxy = new org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy();
                            // Caching before the columns are rewritten means a later reference to
                            // the same source reuses this proxy.
                            cache.put(entity, existingProxy);
                        } finally {
                            context.clear();
                        }
                    }
                } else {
                    existingProxy = null;
                }
                // Update path: all seven columns are rewritten, including url itself and the
                // lastUpdatedTimestamp long, which is boxed for addInteger.
                if (update) {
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
                    // The row to overwrite is located through the url value added above.
                    builder.updateExistingTopLevelObject();
                    entity = existingProxy;
                } else {
                    // Insert path, used both for update false and for an update whose url was not
                    // found.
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
                        // The inserted row carries all seven values, url included, before any
                        // proxy exists.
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
                        // The source now maps to the proxy of the new row for the rest of this
                        // call.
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
                    // A groupId found here leads to an overwrite; -1 leads to an insert.
                    long rowKey = table.findFirstString(columnInfo.groupIdColKey, entity.realmGet$groupId());
                    if (rowKey == -1L) {
                        update = false;
                        existingProxy = null;
                    } else {
                        // The context is filled and the proxy built inside try so the finally
                        // block clears the thread-local even on failure.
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
                // Update path: only two columns exist, and both are rewritten from the source.
                if (update) {
                    Table table = realm.schema.getTable(GroupEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.membershipStrColKey, entity.realmGet$membershipStr());
                    builder.addString(columnInfo.groupIdColKey, entity.realmGet$groupId());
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
                        // The new row holds membershipStr and groupId before the proxy wraps it.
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
                        // From here on, the same GroupEntity source resolves to this new proxy
                        // within the call.
                        cache.put(entity, newProxy);
                        entity = newProxy;
                    }
                }
            }
            return clazz.cast(entity);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomEntity.class)) {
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
                // canUpdate carries the overwrite decision so that update keeps the caller's
                // value. The insert path below still passes update to the nested chunk and event
                // copies, so a room that is new but was requested with update inserts itself while
                // its children are copied with update set.
                boolean canUpdate;
                org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy existingProxy;
                if (update) {
                    // Look up the existing row by primary key
                    Table table = realm.schema.getTable(RoomEntity.class);
                    // roomId is the primary key; -1 means no stored room has it.
                    long rowKey = table.findFirstString(columnInfo.roomIdColKey, entity.realmGet$roomId());
                    if (rowKey == -1L) {
                        // Only canUpdate is cleared; update stays true, so nested copies on the
                        // insert path still receive true.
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
                            // The existing-row proxy is constructed while the context points at
                            // the found row, and the finally block clears it afterwards.
                            existingProxy = new org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy();
                            cache.put(entity, existingProxy);
                        } finally {
                            context.clear();
                        }
                        // A row was found, so canUpdate takes the caller's value, which is true on
                        // this path.
                        canUpdate = update;
                    }
                } else {
                    existingProxy = null;
                    // No update was requested, so there is no lookup and the room is inserted.
                    canUpdate = update;
                }
                // Update path: three string columns and both lists are rewritten through one
                // builder.
                if (canUpdate) {
                    Table table = realm.schema.getTable(RoomEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.membershipStrColKey, entity.realmGet$membershipStr());
                    builder.addString(columnInfo.membersLoadStatusStrColKey, entity.realmGet$membersLoadStatusStr());
                    builder.addString(columnInfo.roomIdColKey, entity.realmGet$roomId());
                    // The managed chunks are gathered into a new list before the builder sees it,
                    // because addObjectList takes the finished list as one value. A null source
                    // list is written as an empty list, so the room's chunk links end up empty.
                    RealmList chunks = entity.realmGet$chunks();
                    if (chunks != null) {
                        RealmList managedChunks = new RealmList<>();
                        for (int i = 0; i < chunks.size(); i++) {
                            ChunkEntity chunk = (ChunkEntity) chunks.get(i);
                            // A chunk already copied in this call tree is taken from the cache, so
                            // two rooms sharing one chunk object link to the same row.
                            ChunkEntity cachedChunk = (ChunkEntity) cache.get(chunk);
                            if (cachedChunk != null) {
                                managedChunks.add(cachedChunk);
                            } else {
                                RealmSchema chunkSchema = realm.schema;
                                chunkSchema.checkColumnKeys();
                                // Chunks not yet cached are copied with update fixed to true,
                                // whatever the caller passed to this method.
                                managedChunks.add(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.copyOrUpdate(realm,
                                        (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.ChunkEntityColumnInfo) chunkSchema.columnIndices.getColumnInfo(ChunkEntity.class),
                                        chunk, true, cache, flags));
                            }
                        }
                        // The builder receives the complete managed list and writes it when the
                        // row is updated below.
                        builder.addObjectList(columnInfo.chunksColKey, managedChunks);
                    } else {
                        builder.addObjectList(columnInfo.chunksColKey, new RealmList<>());
                    }
                    // Sending timeline events follow the chunk steps: cached ones are reused, the
                    // rest are copied with update fixed to true, and a null source list is written
                    // as an empty one.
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
                                // Each uncached sending event is copied by the TimelineEventEntity
                                // proxy, which the TimelineEventEntity branch below also calls.
                                managedSendingEvents.add(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.copyOrUpdate(realm,
                                        (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) eventSchema.columnIndices.getColumnInfo(TimelineEventEntity.class),
                                        sendingEvent, true, cache, flags));
                            }
                        }
                        builder.addObjectList(columnInfo.sendingTimelineEventsColKey, managedSendingEvents);
                    } else {
                        builder.addObjectList(columnInfo.sendingTimelineEventsColKey, new RealmList<>());
                    }
                    // The row is overwritten in one step, lists included, using the roomId added
                    // above to locate it.
                    builder.updateExistingTopLevelObject();
                    entity = existingProxy;
                } else {
                    // Insert path, entered when no update was asked for or no row had this roomId.
                    RealmObjectProxy copiedProxy = cache.get(entity);
                    if (copiedProxy != null) {
                        entity = (RoomEntity) copiedProxy;
                    } else {
                        // Only the three string columns go through the builder on insert; the two
                        // lists are filled afterwards through the new proxy, once the row exists.
                        Table table = realm.schema.getTable(RoomEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.membershipStrColKey, entity.realmGet$membershipStr());
                        builder.addString(columnInfo.membersLoadStatusStrColKey, entity.realmGet$membersLoadStatusStr());
                        builder.addString(columnInfo.roomIdColKey, entity.realmGet$roomId());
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
                        // Caching happens before the lists are filled, so a chunk or event that
                        // leads back to this room through the shared cache resolves to this proxy
                        // instead of starting another copy.
                        cache.put(entity, newProxy);
                        RealmList chunks = entity.realmGet$chunks();
                        if (chunks != null) {
                            // The list comes from the new proxy, so each add writes straight into
                            // the room's row; clear empties whatever the new row started with
                            // before the source order is copied in.
                            RealmList<ChunkEntity> managedChunks = newProxy.realmGet$chunks();
                            managedChunks.clear();
                            for (int i = 0; i < chunks.size(); i++) {
                                ChunkEntity chunk = (ChunkEntity) chunks.get(i);
                                ChunkEntity cachedChunk = (ChunkEntity) cache.get(chunk);
                                if (cachedChunk != null) {
                                    managedChunks.add(cachedChunk);
                                } else {
                                    RealmSchema chunkSchema = realm.schema;
                                    chunkSchema.checkColumnKeys();
                                    // Here the nested copies get the method's update argument,
                                    // which can be true even though this room itself was just
                                    // inserted.
                                    managedChunks.add(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.copyOrUpdate(realm,
                                            (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.ChunkEntityColumnInfo) chunkSchema.columnIndices.getColumnInfo(ChunkEntity.class),
                                            chunk, update, cache, flags));
                                }
                            }
                        }
                        // Sending events are added to the new row in source order, reusing cached
                        // proxies and otherwise copying each event with the caller's update flag.
                        RealmList sendingEvents = entity.realmGet$sendingTimelineEvents();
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
                        // The caller receives the new proxy, whose lists now link the copied
                        // chunks and events.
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
                // Reached only when the first cache lookup missed; the second lookup sees the same
                // cache, so a new row follows.
                RealmObjectProxy copiedProxy = cache.get(entity);
                if (copiedProxy != null) {
                    entity = (UserAccountDataEntity) copiedProxy;
                } else {
                    Table table = realm.schema.getTable(UserAccountDataEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Two string columns, type and contentStr, make up the whole row.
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
                    // Caching ties this source to its row so a second reference in the same call
                    // does not insert a duplicate.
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
                RealmObjectProxy copiedProxy = cache.get(entity);
                if (copiedProxy != null) {
                    entity = (CurrentStateEventEntity) copiedProxy;
                } else {
                    // The row is created with the four string columns; the root link is not part
                    // of the builder and is set on the proxy afterwards.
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
                    // The cache entry is written before the root is handled, so a root that leads
                    // back to this state event through the shared cache sees the new proxy.
                    cache.put(entity, newProxy);
                    EventEntity root = entity.realmGet$root();
                    // A null root is written as an explicit null link on the new row.
                    if (root == null) {
                        newProxy.realmSet$root(null);
                    } else {
                        // A root already copied during this call is linked directly, without a
                        // second copy.
                        EventEntity cachedRoot = (EventEntity) cache.get(root);
                        if (cachedRoot != null) {
                            newProxy.realmSet$root(cachedRoot);
                        } else {
                            RealmSchema rootSchema = realm.schema;
                            rootSchema.checkColumnKeys();
                            // Otherwise the root is copied by the EventEntity proxy with the
                            // caller's update flag, and the managed result is stored on the link.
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
            // UserThreePidEntity is copied wholly by its proxy; only the column info lookup
            // happens here.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.UserThreePidEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.UserThreePidEntity.class), (org.gallarel.android.sdk.internal.database.model.UserThreePidEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PusherEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // PusherEntity is copied by its proxy, which handles its single PusherDataEntity link
            // as well.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.PusherEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PusherEntity.class), (org.gallarel.android.sdk.internal.database.model.PusherEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserDraftsEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // UserDraftsEntity is copied by its proxy; the detached copy of RoomSummaryEntity
            // below reaches the same proxy class for its userDrafts link.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.UserDraftsEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.UserDraftsEntity.class), (org.gallarel.android.sdk.internal.database.model.UserDraftsEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.FilterEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // FilterEntity is copied by its proxy with the same arguments every delegating branch
            // passes.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.FilterEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.FilterEntity.class), (org.gallarel.android.sdk.internal.database.model.FilterEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // RoomTagEntity is copied by its proxy; RoomSummaryEntity's detached copy below also
            // calls into this proxy for each tag.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.RoomTagEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class), (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // PendingThreePidEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.PendingThreePidEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity.class), (org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.DraftEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // DraftEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.DraftEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.DraftEntity.class), (org.gallarel.android.sdk.internal.database.model.DraftEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventInsertEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // EventInsertEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.EventInsertEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.EventInsertEntity.class), (org.gallarel.android.sdk.internal.database.model.EventInsertEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.TimelineEventEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // TimelineEventEntity is copied by its proxy; the RoomEntity branch above calls the
            // same static copyOrUpdate directly for each sending event, so both routes share one
            // cache entry per source.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.TimelineEventEntity.class), (org.gallarel.android.sdk.internal.database.model.TimelineEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PushRuleEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // PushRuleEntity is copied by its proxy; PushRulesEntity's detached copy below calls
            // into the same proxy for each rule in its list.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.PushRuleEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PushRuleEntity.class), (org.gallarel.android.sdk.internal.database.model.PushRuleEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // PollResponseAggregatedSummaryEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // PusherDataEntity is copied by its proxy; insert below reaches the same proxy for the
            // data link of a PusherEntity.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class), (org.gallarel.android.sdk.internal.database.model.PusherDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // UserEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.UserEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.UserEntity.class), (org.gallarel.android.sdk.internal.database.model.UserEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // IgnoredUserEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.IgnoredUserEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity.class), (org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // RoomMemberSummaryEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.RoomMemberSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // BreadcrumbsEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.BreadcrumbsEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity.class), (org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // WellknownIntegrationManagerConfigEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity.class), (org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // ReadMarkerEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.ReadMarkerEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity.class), (org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // ReactionAggregatedSummaryEntity is copied by its proxy; the collection
            // insertOrUpdate below writes it as list entries of EventAnnotationsSummaryEntity.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // PushRulesEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.PushRulesEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class), (org.gallarel.android.sdk.internal.database.model.PushRulesEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // ReadReceiptsSummaryEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.ReadReceiptsSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // ScalarTokenEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.ScalarTokenEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity.class), (org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // RoomSummaryEntity is copied by its proxy, including its links and string lists.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity.class), (org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.SyncEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // SyncEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.SyncEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.SyncEntity.class), (org.gallarel.android.sdk.internal.database.model.SyncEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // ReadReceiptEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.ReadReceiptEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity.class), (org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.PushConditionEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // PushConditionEntity is copied by its proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.PushConditionEntity.class), (org.gallarel.android.sdk.internal.database.model.PushConditionEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.ChunkEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            // ChunkEntity is the last branch; RoomEntity copies above call this same static method
            // for each chunk instead of coming back through this dispatch.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.ChunkEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.ChunkEntity.class), (org.gallarel.android.sdk.internal.database.model.ChunkEntity) obj, update, cache, flags));
        } else {
            // Any class not matched above, including a model class from another module, ends here
            // with the exception produced by the base mediator; nothing has been written at that
            // point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column-key table for one model class from the native schema info by delegating to
     * the proxy's static createColumnInfo. The result is the proxy's own ColumnInfo subclass, the
     * same type copyOrUpdate and insert cast column info to when reading keys such as
     * groupIdColKey.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        // A null class fails here with a NullPointerException carrying this message, before any
        // branch runs; without it, the first clazz.equals call would throw a NullPointerException
        // with no message.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(GroupSummaryEntity.class)) {
            // Each proxy name is the entity's fully qualified name with dots replaced by
            // underscores, followed by RealmProxy. For example,
            // org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity maps to
            // org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy. A
            // mismatch between an entity and its proxy name breaks compilation, not dispatch.
            return org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            // Every branch of this chain is a single delegation, so column layout is defined
            // entirely by the proxy classes, never here.
            return org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EventEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(GroupEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomEntity.class)) {
            // RoomEntity's column info includes the keys for its chunks and sendingTimelineEvents
            // lists, which copyOrUpdate and insert use to write those links.
            return org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PusherEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(FilterEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomTagEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DraftEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(EventInsertEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PushRuleEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PusherDataEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PushRulesEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(SyncEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PushConditionEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ChunkEntity.class)) {
            // ChunkEntity is the last class in this chain, as in every other dispatch chain of
            // this class.
            return org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createColumnInfo(osSchemaInfo);
        } else {
            // An unlisted class produces no column info and throws instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * maps each managed source to its copy and the depth at which that copy was filled, so shared
     * and cyclic references yield one copy. A top-level object counts as depth 0. Of the 38
     * classes, 22 are copied inline here and 16 through their proxy's createDetachedCopy, which
     * receives current depth 0 and the same cache.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is the superclass of the generated proxy
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class is always taken from the superclass, so only a managed proxy is expected here;
        // an unmanaged model instance resolves to its parent class, which matches no branch unless
        // that parent is itself a listed model.
        if (clazz.equals(GroupSummaryEntity.class)) {
            // The source is read through the proxy interface, whose getters return the stored
            // column values.
            org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            // Stays null when maxDepth is negative, so the method then returns null rather than a
            // copy.
            GroupSummaryEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                GroupSummaryEntity entity;
                // A first visit creates a fresh unmanaged entity and records it at depth 0 before
                // any field is copied, so a cycle that leads back to this source finds the entry
                // instead of recursing.
                if (cachedObject == null) {
                    entity = new GroupSummaryEntity();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, entity));
                } else {
                    // A copy recorded at depth 0 was filled from the top level, as complete as any
                    // copy can get, so it is returned as is. A copy recorded deeper was filled
                    // with fewer levels of links and is refilled here.
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (GroupSummaryEntity) cachedObject.object;
                    // Lowering minDepth to 0 records that this copy is now filled from the top
                    // level, so a later visit returns it directly.
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) entity;
                unmanagedCopy.realmSet$membershipStr(realmSource.realmGet$membershipStr());
                unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
                unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
                unmanagedCopy.realmSet$shortDescription(realmSource.realmGet$shortDescription());
                unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
                // Each string list gets a new unmanaged RealmList filled with the source's
                // elements, so later edits to the copy do not reach the managed list; String
                // elements are immutable and can be shared.
                unmanagedCopy.realmSet$roomIds(new RealmList<>());
                unmanagedCopy.realmGet$roomIds().addAll(realmSource.realmGet$roomIds());
                unmanagedCopy.realmSet$userIds(new RealmList<>());
                unmanagedCopy.realmGet$userIds().addAll(realmSource.realmGet$userIds());
                // Only here does the result become non-null, after every field has been copied.
                unmanagedObject = entity;
            }
            // clazz.cast(null) returns null, so a negative maxDepth reaches the caller as null
            // without an exception.
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            // Delegated copies start at current depth 0, like the inline branches, and share the
            // cache so links between entity types are copied once.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.createDetachedCopy((EventAnnotationsSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            // EditAggregatedSummaryEntity is copied by its proxy at depth 0.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.createDetachedCopy((EditAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            // HomeServerCapabilitiesEntity has only scalar fields, so its copy never recurses and
            // maxDepth matters only for the negative case.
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
                    // A copy already filled at depth 0 is returned without recopying its five
                    // fields.
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (HomeServerCapabilitiesEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface) entity;
                // Primitive values are copied directly; the URL string is shared with the source,
                // which is harmless because strings are immutable.
                unmanagedCopy.realmSet$canChangePassword(realmSource.realmGet$canChangePassword());
                unmanagedCopy.realmSet$maxUploadFileSize(realmSource.realmGet$maxUploadFileSize());
                unmanagedCopy.realmSet$lastVersionIdentityServerSupported(realmSource.realmGet$lastVersionIdentityServerSupported());
                unmanagedCopy.realmSet$defaultIdentityServerUrl(realmSource.realmGet$defaultIdentityServerUrl());
                unmanagedCopy.realmSet$lastUpdatedTimestamp(realmSource.realmGet$lastUpdatedTimestamp());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(EventEntity.class)) {
            // EventEntity is copied by its proxy; CurrentStateEventEntity's branch below also
            // reaches that proxy for its root link.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createDetachedCopy((EventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            // PreviewUrlCacheEntity holds only scalar fields, copied one by one.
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
                    // A depth-0 cached copy is returned as it stands.
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (PreviewUrlCacheEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface) entity;
                // All seven fields, url included, are copied as plain values; no links are
                // involved.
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
            // GroupEntity copies just its membershipStr and groupId.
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
                    // An existing depth-0 copy is reused unchanged.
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
            // RoomEntity is one of four inline types whose detached copy depends on maxDepth for
            // lists: its chunks and sendingTimelineEvents are copied only when maxDepth is above
            // 0.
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
                    // A room copy already filled at depth 0 already holds its lists to the full
                    // depth, so it is returned without another pass.
                    if (cachedObject.minDepth <= 0) {
                        return clazz.cast(cachedObject.object);
                    }
                    entity = (RoomEntity) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) entity;
                // The three string fields are copied before the lists, whatever maxDepth allows.
                unmanagedCopy.realmSet$membershipStr(realmSource.realmGet$membershipStr());
                unmanagedCopy.realmSet$membersLoadStatusStr(realmSource.realmGet$membersLoadStatusStr());
                unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
                // At maxDepth 0 no linked object is copied and the list fields are left null, not
                // empty.
                if (maxDepth == 0) {
                    unmanagedCopy.realmSet$chunks(null);
                } else {
                    // The copy gets its new list before the loop, so the list is reachable from
                    // the copy while children are added.
                    RealmList<ChunkEntity> managedChunksList = realmSource.realmGet$chunks();
                    RealmList<ChunkEntity> unmanagedChunksList = new RealmList<ChunkEntity>();
                    unmanagedCopy.realmSet$chunks(unmanagedChunksList);
                    // Each chunk is copied at current depth 1 with the same maxDepth; with
                    // maxDepth 1, for instance, the room and its chunks are copied, and how far
                    // each chunk's own links go is left to the chunk proxy.
                    int size = managedChunksList.size();
                    for (int index = 0; index < size; index++) {
                        unmanagedChunksList.add(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createDetachedCopy(managedChunksList.get(index), 1, maxDepth, cache));
                    }
                }
                // Sending events follow the same rule as chunks: null at maxDepth 0, otherwise
                // each one is copied at depth 1.
                if (maxDepth == 0) {
                    unmanagedCopy.realmSet$sendingTimelineEvents(null);
                } else {
                    RealmList<TimelineEventEntity> managedSendingList = realmSource.realmGet$sendingTimelineEvents();
                    RealmList<TimelineEventEntity> unmanagedSendingList = new RealmList<TimelineEventEntity>();
                    unmanagedCopy.realmSet$sendingTimelineEvents(unmanagedSendingList);
                    int size = managedSendingList.size();
                    for (int index = 0; index < size; index++) {
                        // Events are appended in stored order, so the copy keeps the list order of
                        // the source.
                        unmanagedSendingList.add(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createDetachedCopy(managedSendingList.get(index), 1, maxDepth, cache));
                    }
                }
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            // UserAccountDataEntity copies type and contentStr.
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
            // CurrentStateEventEntity copies four strings and one link to an EventEntity root.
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
                // Unlike the list fields of RoomEntity, no maxDepth check guards this call; the
                // root is passed to the EventEntity proxy at depth 1, and that proxy decides what
                // to return when depth 1 exceeds maxDepth.
                unmanagedCopy.realmSet$root(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.createDetachedCopy(realmSource.realmGet$root(), 1, maxDepth, cache));
                unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
                unmanagedCopy.realmSet$type(realmSource.realmGet$type());
                unmanagedCopy.realmSet$stateKey(realmSource.realmGet$stateKey());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            // UserThreePidEntity copies two strings and two long timestamps.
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
            // PusherEntity copies eight strings and one link.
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
                // The data link is passed to the PusherDataEntity proxy at depth 1 with no
                // maxDepth check here, as with the root link of CurrentStateEventEntity.
                unmanagedCopy.realmSet$data(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.createDetachedCopy(realmSource.realmGet$data(), 1, maxDepth, cache));
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            // UserDraftsEntity is copied by its proxy at depth 0.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.createDetachedCopy((UserDraftsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FilterEntity.class)) {
            // FilterEntity copies its two JSON strings and its filterId.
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
            // RoomTagEntity is copied by its proxy at depth 0.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.createDetachedCopy((RoomTagEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            // PendingThreePidEntity copies five strings and the sendAttempt value.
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
            // DraftEntity is copied by its proxy at depth 0.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.createDetachedCopy((DraftEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventInsertEntity.class)) {
            // EventInsertEntity copies three strings.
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
            // TimelineEventEntity is copied by its proxy at depth 0; RoomEntity and
            // RoomSummaryEntity reach the same proxy at depth 1 for their links.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createDetachedCopy((TimelineEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PushRuleEntity.class)) {
            // PushRuleEntity is copied by its proxy at depth 0; PushRulesEntity reaches it at
            // depth 1 for each rule.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.createDetachedCopy((PushRuleEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            // PollResponseAggregatedSummaryEntity is copied by its proxy at depth 0.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.createDetachedCopy((PollResponseAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PusherDataEntity.class)) {
            // PusherDataEntity is copied by its proxy at depth 0.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.createDetachedCopy((PusherDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserEntity.class)) {
            // UserEntity copies userId, displayName and avatarUrl.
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
            // IgnoredUserEntity copies only its userId.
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
            // RoomMemberSummaryEntity copies seven strings and the isDirect flag, its own
            // primaryKey field included.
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
            // BreadcrumbsEntity holds a single string list, copied into a new unmanaged RealmList
            // with no depth check, since strings carry no links.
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
                unmanagedCopy.realmSet$recentRoomIds(new RealmList<>());
                // The elements of recentRoomIds are copied in source order.
                unmanagedCopy.realmGet$recentRoomIds().addAll(realmSource.realmGet$recentRoomIds());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            // WellknownIntegrationManagerConfigEntity copies its id and two URL strings.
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
            // ReadMarkerEntity copies roomId and eventId.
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
            // ReactionAggregatedSummaryEntity is copied by its proxy at depth 0.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.createDetachedCopy((ReactionAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PushRulesEntity.class)) {
            // PushRulesEntity is one of two inline types built through a constructor that takes
            // arguments; its pushRules list obeys maxDepth like RoomEntity's lists.
            org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.expectedObjectSchemaInfo;
            PushRulesEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                PushRulesEntity entity;
                if (cachedObject == null) {
                    // The fields copied below are written after construction, so the copy ends up
                    // holding the source's kindStr, scope and pushRules whatever the constructor
                    // arguments set them to.
                    entity = new PushRulesEntity(null, null, 3);
                    // The context is injected only if the new object is itself a RealmObjectProxy.
                    if (entity instanceof RealmObjectProxy) {
                        ((RealmObjectProxy) entity).realm$injectObjectContext();
                    }
                    // The cache entry is written only for a newly built entity; the reuse branch
                    // keeps the existing entry and only lowers its depth.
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
                // At maxDepth 0 the rule list stays null; otherwise each rule is copied at depth 1
                // through the PushRuleEntity proxy.
                if (maxDepth == 0) {
                    unmanagedCopy.realmSet$pushRules(null);
                } else {
                    RealmList<PushRuleEntity> managedPushRulesList = realmSource.realmGet$pushRules();
                    RealmList<PushRuleEntity> unmanagedPushRulesList = new RealmList<PushRuleEntity>();
                    unmanagedCopy.realmSet$pushRules(unmanagedPushRulesList);
                    int size = managedPushRulesList.size();
                    for (int index = 0; index < size; index++) {
                        // Rules keep their stored order in the copy.
                        unmanagedPushRulesList.add(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.createDetachedCopy(managedPushRulesList.get(index), 1, maxDepth, cache));
                    }
                }
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            // ReadReceiptsSummaryEntity is copied by its proxy at depth 0.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.createDetachedCopy((ReadReceiptsSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            // ScalarTokenEntity copies serverUrl and token.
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
            // RoomSummaryEntity is the widest inline copy: scalar fields, four string lists copied
            // without a depth check, two single links passed to proxies at depth 1, and one tag
            // list cut at maxDepth 0.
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
                // The latest previewable event is passed to the TimelineEventEntity proxy at depth
                // 1 with no maxDepth check here.
                unmanagedCopy.realmSet$latestPreviewableEvent(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.createDetachedCopy(realmSource.realmGet$latestPreviewableEvent(), 1, maxDepth, cache));
                // heroes, otherMemberIds and aliases each get a fresh unmanaged list filled from
                // the source, independent of maxDepth.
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
                // Tags are the only list of linked objects in this entity; at maxDepth 0 the field
                // is set to null, otherwise each tag is copied at depth 1.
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
                // userDrafts is a single link passed to its proxy at depth 1, again without a
                // maxDepth check here.
                unmanagedCopy.realmSet$userDrafts(org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.createDetachedCopy(realmSource.realmGet$userDrafts(), 1, maxDepth, cache));
                unmanagedCopy.realmSet$breadcrumbsIndex(realmSource.realmGet$breadcrumbsIndex());
                unmanagedCopy.realmSet$canonicalAlias(realmSource.realmGet$canonicalAlias());
                unmanagedCopy.realmSet$aliases(new RealmList<>());
                unmanagedCopy.realmGet$aliases().addAll(realmSource.realmGet$aliases());
                // flatAliases is copied as a separate string field, independent of the aliases
                // list copied just above.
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
            // SyncEntity, like PushRulesEntity, is built through a constructor with arguments
            // before its fields are copied.
            org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface) realmObject;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.expectedObjectSchemaInfo;
            SyncEntity unmanagedObject = null;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                SyncEntity entity;
                if (cachedObject == null) {
                    // nextBatch and id are written below, so the copy holds the source's values
                    // whatever the constructor set.
                    entity = new SyncEntity(null, 0L, 3);
                    // The context is injected only when the new object is itself a proxy.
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
                // Both fields are copied from the managed source; SyncEntity has no links, so
                // maxDepth only matters when negative.
                unmanagedCopy.realmSet$nextBatch(realmSource.realmGet$nextBatch());
                unmanagedCopy.realmSet$id(realmSource.realmGet$id());
                unmanagedObject = entity;
            }
            return clazz.cast(unmanagedObject);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            // ReadReceiptEntity is copied by its proxy at depth 0.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.createDetachedCopy((ReadReceiptEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PushConditionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.createDetachedCopy((PushConditionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChunkEntity.class)) {
            // ChunkEntity is copied by its proxy at depth 0; RoomEntity's copy reaches the same
            // proxy at depth 1 for its chunks.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.createDetachedCopy((ChunkEntity) realmObject, 0, maxDepth, cache));
        } else {
            // A source whose superclass is not listed, such as an unmanaged model instance, ends
            // here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new map on every call, pairing each of the 38 model classes with the schema its
     * proxy expects. A capacity of 38 gives HashMap a 64-bucket table with threshold 48, so all
     * entries fit without a resize. Each caller gets its own mutable map, so changing it affects
     * neither the proxies nor later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(38);
        // Each value is the static schema description held by the proxy class, so the map itself
        // holds no schema logic.
        infoMap.put(GroupSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(EventAnnotationsSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(EditAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(HomeServerCapabilitiesEntity.class, org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(EventEntity.class, org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PreviewUrlCacheEntity.class, org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GroupEntity.class, org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(RoomEntity.class, org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserAccountDataEntity.class, org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ReferencesAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CurrentStateEventEntity.class, org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserThreePidEntity.class, org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PusherEntity.class, org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserDraftsEntity.class, org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(FilterEntity.class, org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(RoomTagEntity.class, org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PendingThreePidEntity.class, org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(DraftEntity.class, org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(EventInsertEntity.class, org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(TimelineEventEntity.class, org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PushRuleEntity.class, org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PollResponseAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PusherDataEntity.class, org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserEntity.class, org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(IgnoredUserEntity.class, org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(RoomMemberSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(BreadcrumbsEntity.class, org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(WellknownIntegrationManagerConfigEntity.class, org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ReadMarkerEntity.class, org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ReactionAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PushRulesEntity.class, org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ReadReceiptsSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ScalarTokenEntity.class, org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(RoomSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(SyncEntity.class, org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ReadReceiptEntity.class, org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PushConditionEntity.class, org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.expectedObjectSchemaInfo);
        // The map ends with 38 entries, one per class in MODEL_CLASSES; a class added to one but
        // not the other leaves the two out of step.
        infoMap.put(ChunkEntity.class, org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable MODEL_CLASSES set itself, not a copy, so repeated calls give
     * the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to the name of its table, using only the short class name with no package
     * prefix, for example "EventEntity" for the class
     * org.gallarel.android.sdk.internal.database.model.EventEntity.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The names are literal strings, not derived from Class.getSimpleName, so renaming a model
        // class leaves the returned table name unchanged until the matching string here is edited.
        if (clazz.equals(GroupSummaryEntity.class)) {
            return "GroupSummaryEntity";
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return "EventAnnotationsSummaryEntity";
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return "EditAggregatedSummaryEntity";
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return "HomeServerCapabilitiesEntity";
        } else if (clazz.equals(EventEntity.class)) {
            return "EventEntity";
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return "PreviewUrlCacheEntity";
        } else if (clazz.equals(GroupEntity.class)) {
            return "GroupEntity";
        } else if (clazz.equals(RoomEntity.class)) {
            // RoomEntity maps to "RoomEntity" the same way; every branch returns the short class
            // name with no package.
            return "RoomEntity";
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return "UserAccountDataEntity";
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return "ReferencesAggregatedSummaryEntity";
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return "CurrentStateEventEntity";
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return "UserThreePidEntity";
        } else if (clazz.equals(PusherEntity.class)) {
            return "PusherEntity";
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return "UserDraftsEntity";
        } else if (clazz.equals(FilterEntity.class)) {
            return "FilterEntity";
        } else if (clazz.equals(RoomTagEntity.class)) {
            return "RoomTagEntity";
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return "PendingThreePidEntity";
        } else if (clazz.equals(DraftEntity.class)) {
            return "DraftEntity";
        } else if (clazz.equals(EventInsertEntity.class)) {
            return "EventInsertEntity";
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return "TimelineEventEntity";
        } else if (clazz.equals(PushRuleEntity.class)) {
            return "PushRuleEntity";
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return "PollResponseAggregatedSummaryEntity";
        } else if (clazz.equals(PusherDataEntity.class)) {
            return "PusherDataEntity";
        } else if (clazz.equals(UserEntity.class)) {
            return "UserEntity";
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return "IgnoredUserEntity";
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return "RoomMemberSummaryEntity";
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return "BreadcrumbsEntity";
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return "WellknownIntegrationManagerConfigEntity";
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return "ReadMarkerEntity";
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return "ReactionAggregatedSummaryEntity";
        } else if (clazz.equals(PushRulesEntity.class)) {
            return "PushRulesEntity";
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return "ReadReceiptsSummaryEntity";
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return "ScalarTokenEntity";
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return "RoomSummaryEntity";
        } else if (clazz.equals(SyncEntity.class)) {
            return "SyncEntity";
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return "ReadReceiptEntity";
        } else if (clazz.equals(PushConditionEntity.class)) {
            return "PushConditionEntity";
        } else if (clazz.equals(ChunkEntity.class)) {
            return "ChunkEntity";
        } else {
            // An unlisted class gets no table name and throws instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Realm mediator for the session database model classes.
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Writes an object as new rows with no update path: a primary key that already exists
        // throws, and entities without a key always get a new row. The cache maps each written
        // source to its row key, so links met later in the same batch reuse that row. Proxies
        // resolve to their model class; unmanaged instances use their own class. Nine types are
        // written inline, the rest by their proxy's static insert.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // GroupSummaryEntity is keyed by groupId and has two string lists besides its four plain
        // strings.
        if (clazz.equals(GroupSummaryEntity.class)) {
            GroupSummaryEntity entity = (GroupSummaryEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            // Objects already managed by this Realm are not inserted again
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                // Only the canonical path is compared here; unlike copyOrUpdate, no thread check
                // is made before the object is skipped.
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
                    // The object key is read and its value dropped, and the cache gets no entry
                    // for this object, so a later link to it in the same batch is not resolved
                    // from here.
                    proxy.realmGet$proxyState().row.getObjectKey();
                    return;
                }
            }
            // The raw native table pointer is taken once and passed to the static Table setters,
            // which address columns by key and rows by row key.
            Table table = realm.schema.getTable(GroupSummaryEntity.class);
            long nativeTableRefPtr = table.nativeTableRefPtr;
            RealmSchema schema = realm.schema;
            schema.checkColumnKeys();
            org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(GroupSummaryEntity.class);
            long groupIdColKey = columnInfo.groupIdColKey;
            String groupId = entity.realmGet$groupId();
            // A null groupId skips the lookup because the expression yields -1, so duplicates of a
            // null key are not checked here. A non-null groupId already in the table stops the
            // insert before any row exists.
            if ((groupId != null ? Table.nativeFindFirstString(nativeTableRefPtr, groupIdColKey, groupId) : -1L) != -1L) {
                // throwDuplicatePrimaryKeyException is expected to throw; the throw null after it
                // marks the branch as ending for the compiler, and would raise a
                // NullPointerException only if that call returned normally.
                Table.throwDuplicatePrimaryKeyException(groupId);
                throw null;
            }
            // The row is created together with its primary key in one call, and its key is cached
            // right away so any later write in this batch can link to it.
            long rowKey = OsObject.createRowWithPrimaryKey(table, groupIdColKey, groupId);
            cache.put(entity, rowKey);
            String membershipStr = entity.realmGet$membershipStr();
            // Null strings are skipped rather than written, leaving that column as the new row was
            // created.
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
            // A null list writes nothing; otherwise the row's list column is filled in source
            // order.
            RealmList<String> roomIds = entity.realmGet$roomIds();
            if (roomIds != null) {
                OsList osRoomIds = new OsList(table.getUncheckedRow(rowKey), columnInfo.roomIdsColKey);
                for (String roomId : roomIds) {
                    // Null elements are stored as null entries, so a source list of "a", null, "b"
                    // becomes three stored entries with a null in the middle.
                    if (roomId == null) {
                        osRoomIds.addNull();
                        continue;
                    }
                    osRoomIds.addString(roomId);
                }
            }
            // userIds is stored by the same steps as roomIds, null entries included.
            RealmList<String> userIds = entity.realmGet$userIds();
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
            // EventAnnotationsSummaryEntity is inserted by its proxy with the shared cache.
            org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.insert(realm, (EventAnnotationsSummaryEntity) object, cache);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            // EditAggregatedSummaryEntity is inserted by its proxy.
            org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insert(realm, (EditAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            // HomeServerCapabilitiesEntity has no primary key, so there is no duplicate check and
            // each call adds a row.
            HomeServerCapabilitiesEntity entity = (HomeServerCapabilitiesEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.expectedObjectSchemaInfo;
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
            // OsObject.createRow makes an empty row; all columns are set afterwards through the
            // native setters.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            // Primitive booleans and longs are written unconditionally since they cannot be null;
            // only the URL string is guarded against null.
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
            // EventEntity is inserted by its proxy.
            org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insert(realm, (EventEntity) object, cache);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            // PreviewUrlCacheEntity is keyed by url and otherwise stores five strings and a
            // timestamp.
            PreviewUrlCacheEntity entity = (PreviewUrlCacheEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.expectedObjectSchemaInfo;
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
            // An existing url aborts the insert; a null url skips the duplicate check.
            if ((url != null ? Table.nativeFindFirstString(nativeTableRefPtr, urlColKey, url) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(url);
                throw null;
            }
            // The row is created with its url key and cached before the remaining columns are set.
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
            // lastUpdatedTimestamp is a primitive long, so it is always written, 0 included.
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.lastUpdatedTimestampColKey, rowKey,
                    entity.realmGet$lastUpdatedTimestamp(), false);
        } else if (clazz.equals(GroupEntity.class)) {
            // GroupEntity stores only its groupId key and membershipStr.
            GroupEntity entity = (GroupEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.expectedObjectSchemaInfo;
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
            // A groupId already stored throws before anything is written for this entity.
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
            // RoomEntity is keyed by roomId and links two lists of other entities, which are
            // inserted on demand.
            RoomEntity entity = (RoomEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.expectedObjectSchemaInfo;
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
            // A duplicate roomId throws before the room or any of its children are written.
            if ((roomId != null ? Table.nativeFindFirstString(nativeTableRefPtr, roomIdColKey, roomId) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(roomId);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, roomIdColKey, roomId);
            // The room is cached before its children are written, so a child that links back to
            // this room through the shared cache finds its row key.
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
            if (chunks != null) {
                // The OsList is bound to the new room's chunks column; each addRow appends one
                // link in source order.
                OsList osChunks = new OsList(table.getUncheckedRow(rowKey), columnInfo.chunksColKey);
                for (ChunkEntity chunk : chunks) {
                    // A chunk already written in this batch is linked by its cached key; otherwise
                    // the ChunkEntity proxy inserts it and returns the key. Two rooms sharing one
                    // chunk object therefore link to one row.
                    Long chunkKey = cache.get(chunk);
                    if (chunkKey == null) {
                        chunkKey = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insert(realm, chunk, cache);
                    }
                    osChunks.addRow(chunkKey);
                }
            }
            // Sending events are linked the same way as chunks: cached key if present, otherwise
            // the TimelineEventEntity proxy inserts the event first.
            RealmList<TimelineEventEntity> sendingTimelineEvents = entity.realmGet$sendingTimelineEvents();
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
            // UserAccountDataEntity has no key; each call adds a row with type and contentStr.
            UserAccountDataEntity entity = (UserAccountDataEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.expectedObjectSchemaInfo;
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
            // ReferencesAggregatedSummaryEntity is inserted by its proxy.
            org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insert(realm, (ReferencesAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            // CurrentStateEventEntity has no key and links to one EventEntity root.
            CurrentStateEventEntity entity = (CurrentStateEventEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.expectedObjectSchemaInfo;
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
            long rowKey = OsObject.createRow(table);
            // The state event is cached before its root is handled, so a root that leads back to
            // it through the cache finds this row.
            cache.put(entity, rowKey);
            String eventId = entity.realmGet$eventId();
            if (eventId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.eventIdColKey, rowKey, eventId, false);
            }
            // The root is linked by row key: the cached key if already written, otherwise the key
            // returned by the EventEntity proxy after inserting it. A null root leaves the link
            // unset.
            EventEntity root = entity.realmGet$root();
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
            // UserThreePidEntity has no key; two strings are guarded against null and two longs
            // are always written.
            UserThreePidEntity entity = (UserThreePidEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.expectedObjectSchemaInfo;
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
            // validatedAt and addedAt are primitive longs, so a value of 0 is stored as 0 rather
            // than skipped.
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.validatedAtColKey, rowKey,
                    entity.realmGet$validatedAt(), false);
            Table.nativeSetLong(nativeTableRefPtr, columnInfo.addedAtColKey, rowKey, entity.realmGet$addedAt(),
                    false);
        } else if (clazz.equals(PusherEntity.class)) {
            // PusherEntity has no key here; eight strings are written when present and one link to
            // PusherDataEntity is set when present.
            PusherEntity entity = (PusherEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.expectedObjectSchemaInfo;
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
            // The data link follows the root rule of CurrentStateEventEntity: cached key, or the
            // key returned by inserting through the PusherDataEntity proxy.
            PusherDataEntity data = entity.realmGet$data();
            if (data != null) {
                Long cachedDataKey = cache.get(data);
                Long dataKey = cachedDataKey == null
                        ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.insert(realm,
                        data, cache)) : cachedDataKey;
                Table.nativeSetLink(nativeTableRefPtr, columnInfo.dataColKey, rowKey, dataKey, false);
            }
        } else if (clazz.equals(UserDraftsEntity.class)) {
            // UserDraftsEntity is inserted by its proxy.
            org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.insert(realm, (UserDraftsEntity) object, cache);
        } else if (clazz.equals(FilterEntity.class)) {
            // FilterEntity has no key; its three strings are each written only when non-null.
            FilterEntity entity = (FilterEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.expectedObjectSchemaInfo;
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
            // RoomTagEntity is inserted by its proxy.
            org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.insert(realm, (RoomTagEntity) object, cache);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            // PendingThreePidEntity has no key; five strings are guarded and the sendAttempt value
            // is always written.
            PendingThreePidEntity entity = (PendingThreePidEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.expectedObjectSchemaInfo;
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
            // DraftEntity is inserted by its proxy.
            org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.insert(realm, (DraftEntity) object, cache);
        } else if (clazz.equals(EventInsertEntity.class)) {
            // EventInsertEntity has no key; its three strings are each written when present.
            EventInsertEntity entity = (EventInsertEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.expectedObjectSchemaInfo;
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
            // TimelineEventEntity is inserted by its proxy; RoomEntity's branch reaches the same
            // proxy for its sending events.
            org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insert(realm, (TimelineEventEntity) object, cache);
        } else if (clazz.equals(PushRuleEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insert(realm, (PushRuleEntity) object, cache);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insert(realm, (PollResponseAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PusherDataEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.insert(realm, (PusherDataEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            // UserEntity is keyed by userId and stores two more strings.
            UserEntity entity = (UserEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.expectedObjectSchemaInfo;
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
            // A userId already present throws before the user row is created.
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
            // IgnoredUserEntity has no key in this path, so the same userId inserted twice yields
            // two rows.
            IgnoredUserEntity entity = (IgnoredUserEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.expectedObjectSchemaInfo;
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
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            String userId = entity.realmGet$userId();
            if (userId != null) {
                Table.nativeSetString(nativeTableRefPtr, columnInfo.userIdColKey, rowKey, userId, false);
            }
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            // RoomMemberSummaryEntity is keyed by a field itself named primaryKey, and stores six
            // more strings and a flag.
            RoomMemberSummaryEntity entity = (RoomMemberSummaryEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.expectedObjectSchemaInfo;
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
            // A stored primaryKey value throws; a null one skips the lookup.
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
            // isDirect is a primitive boolean and is always written.
            Table.nativeSetBoolean(nativeTableRefPtr, columnInfo.isDirectColKey, rowKey,
                    entity.realmGet$isDirect(), false);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            // BreadcrumbsEntity has no key and a single string list; no native table pointer is
            // needed because the list is written through OsList.
            BreadcrumbsEntity entity = (BreadcrumbsEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.expectedObjectSchemaInfo;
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
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            // Null entries in recentRoomIds are kept as null entries in the stored list.
            RealmList<String> recentRoomIds = entity.realmGet$recentRoomIds();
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
            // WellknownIntegrationManagerConfigEntity is keyed by a nullable Long id, so the
            // lookup is by integer rather than by string.
            WellknownIntegrationManagerConfigEntity entity = (WellknownIntegrationManagerConfigEntity) object;
            OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.expectedObjectSchemaInfo;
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
            // The lookup runs only for a non-null id and then unboxes it for nativeFindFirstInt; a
            // null id skips the check and is passed to createRowWithPrimaryKey as null.
            if ((id != null ? Table.nativeFindFirstInt(nativeTableRefPtr, idColKey, entity.realmGet$id()) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(id);
                throw null;
            }
            // The boxed id is passed as the key value when the row is created, and the row key is
            // cached for later links.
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
            // ReadMarkerEntity is inserted by its proxy.
            org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.insert(realm, (ReadMarkerEntity) object, cache);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insert(realm, (ReactionAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PushRulesEntity.class)) {
            // PushRulesEntity is inserted by its proxy.
            org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.insert(realm, (PushRulesEntity) object, cache);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.insert(realm, (ReadReceiptsSummaryEntity) object, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.insert(realm, (ScalarTokenEntity) object, cache);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            // RoomSummaryEntity is inserted by its proxy, links included.
            org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insert(realm, (RoomSummaryEntity) object, cache);
        } else if (clazz.equals(SyncEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.insert(realm, (SyncEntity) object, cache);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.insert(realm, (ReadReceiptEntity) object, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insert(realm, (PushConditionEntity) object, cache);
        } else if (clazz.equals(ChunkEntity.class)) {
            // ChunkEntity is inserted by its proxy, the same route RoomEntity takes for each
            // uncached chunk.
            org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insert(realm, (ChunkEntity) object, cache);
        } else {
            // Any unlisted class throws; nothing has been written by then.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Upserts one object by delegating each of the 38 classes straight to its proxy's static
     * insertOrUpdate with the caller's cache; unlike insert and copyOrUpdate, no entity type is
     * handled inline here.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A raw Class is used here; the value is the model class for proxies and the object's own
        // class otherwise.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(GroupSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.insertOrUpdate(realm, (GroupSummaryEntity) object, cache);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.insertOrUpdate(realm, (EventAnnotationsSummaryEntity) object, cache);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (EditAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.insertOrUpdate(realm, (HomeServerCapabilitiesEntity) object, cache);
        } else if (clazz.equals(EventEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, (EventEntity) object, cache);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.insertOrUpdate(realm, (PreviewUrlCacheEntity) object, cache);
        } else if (clazz.equals(GroupEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.insertOrUpdate(realm, (GroupEntity) object, cache);
        } else if (clazz.equals(RoomEntity.class)) {
            // RoomEntity goes to its proxy, which is responsible for upserting the room and its
            // linked lists.
            org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.insertOrUpdate(realm, (RoomEntity) object, cache);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.insertOrUpdate(realm, (UserAccountDataEntity) object, cache);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (ReferencesAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.insertOrUpdate(realm, (CurrentStateEventEntity) object, cache);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.insertOrUpdate(realm, (UserThreePidEntity) object, cache);
        } else if (clazz.equals(PusherEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.insertOrUpdate(realm, (PusherEntity) object, cache);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.insertOrUpdate(realm, (UserDraftsEntity) object, cache);
        } else if (clazz.equals(FilterEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.insertOrUpdate(realm, (FilterEntity) object, cache);
        } else if (clazz.equals(RoomTagEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.insertOrUpdate(realm, (RoomTagEntity) object, cache);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.insertOrUpdate(realm, (PendingThreePidEntity) object, cache);
        } else if (clazz.equals(DraftEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.insertOrUpdate(realm, (DraftEntity) object, cache);
        } else if (clazz.equals(EventInsertEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.insertOrUpdate(realm, (EventInsertEntity) object, cache);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, (TimelineEventEntity) object, cache);
        } else if (clazz.equals(PushRuleEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insertOrUpdate(realm, (PushRuleEntity) object, cache);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (PollResponseAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PusherDataEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.insertOrUpdate(realm, (PusherDataEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.insertOrUpdate(realm, (UserEntity) object, cache);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.insertOrUpdate(realm, (IgnoredUserEntity) object, cache);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomMemberSummaryEntity) object, cache);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.insertOrUpdate(realm, (BreadcrumbsEntity) object, cache);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.insertOrUpdate(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.insertOrUpdate(realm, (ReadMarkerEntity) object, cache);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (ReactionAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PushRulesEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.insertOrUpdate(realm, (PushRulesEntity) object, cache);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, (ReadReceiptsSummaryEntity) object, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.insertOrUpdate(realm, (ScalarTokenEntity) object, cache);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomSummaryEntity) object, cache);
        } else if (clazz.equals(SyncEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.insertOrUpdate(realm, (SyncEntity) object, cache);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.insertOrUpdate(realm, (ReadReceiptEntity) object, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insertOrUpdate(realm, (PushConditionEntity) object, cache);
        } else if (clazz.equals(ChunkEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insertOrUpdate(realm, (ChunkEntity) object, cache);
        } else {
            // An unlisted class throws before any write.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every listed class answers false, so none of the session entities is embedded; an unlisted
     * class throws rather than returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(GroupSummaryEntity.class)) {
            // GroupSummaryEntity is a top-level type, as is each class below.
            return false;
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return false;
        } else if (clazz.equals(EventEntity.class)) {
            return false;
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return false;
        } else if (clazz.equals(GroupEntity.class)) {
            return false;
        } else if (clazz.equals(RoomEntity.class)) {
            return false;
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return false;
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return false;
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return false;
        } else if (clazz.equals(PusherEntity.class)) {
            return false;
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return false;
        } else if (clazz.equals(FilterEntity.class)) {
            return false;
        } else if (clazz.equals(RoomTagEntity.class)) {
            return false;
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return false;
        } else if (clazz.equals(DraftEntity.class)) {
            return false;
        } else if (clazz.equals(EventInsertEntity.class)) {
            return false;
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return false;
        } else if (clazz.equals(PushRuleEntity.class)) {
            return false;
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(PusherDataEntity.class)) {
            return false;
        } else if (clazz.equals(UserEntity.class)) {
            return false;
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return false;
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return false;
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return false;
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return false;
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(PushRulesEntity.class)) {
            return false;
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return false;
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(SyncEntity.class)) {
            return false;
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return false;
        } else if (clazz.equals(PushConditionEntity.class)) {
            return false;
        } else if (clazz.equals(ChunkEntity.class)) {
            return false;
        } else {
            // Throwing here, instead of returning false, makes an unknown class fail as it does in
            // every other dispatch chain.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a managed proxy for an existing row. The thread-local context is filled with the
     * Realm, row, column info, default-value flag and exclude list, the proxy for clazz is
     * constructed, and the context is cleared in finally whether construction succeeded or not.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is this thread's own instance, so concurrent calls on other threads do not
        // see these values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here; any other type throws
            // ClassCastException before a proxy is made, and finally still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check comes after the context is filled; if it throws, the finally block
            // still clears the context.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            if (clazz.equals(GroupSummaryEntity.class)) {
                // Each branch calls the proxy's no-argument constructor while the context is
                // filled.
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy());
            } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy());
            } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy());
            } else if (clazz.equals(EventEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy());
            } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy());
            } else if (clazz.equals(GroupEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy());
            } else if (clazz.equals(RoomEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy());
            } else if (clazz.equals(UserAccountDataEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy());
            } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(CurrentStateEventEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy());
            } else if (clazz.equals(UserThreePidEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy());
            } else if (clazz.equals(PusherEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy());
            } else if (clazz.equals(UserDraftsEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy());
            } else if (clazz.equals(FilterEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy());
            } else if (clazz.equals(RoomTagEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy());
            } else if (clazz.equals(PendingThreePidEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy());
            } else if (clazz.equals(DraftEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy());
            } else if (clazz.equals(EventInsertEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy());
            } else if (clazz.equals(TimelineEventEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy());
            } else if (clazz.equals(PushRuleEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy());
            } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(PusherDataEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy());
            } else if (clazz.equals(UserEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy());
            } else if (clazz.equals(IgnoredUserEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy());
            } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy());
            } else if (clazz.equals(BreadcrumbsEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy());
            } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy());
            } else if (clazz.equals(ReadMarkerEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy());
            } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(PushRulesEntity.class)) {
                // PushRulesEntity's proxy is built with no arguments here, unlike the unmanaged
                // copy in createDetachedCopy, which uses the model's constructor with arguments.
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy());
            } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy());
            } else if (clazz.equals(ScalarTokenEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy());
            } else if (clazz.equals(RoomSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy());
            } else if (clazz.equals(SyncEntity.class)) {
                // SyncEntity's proxy is likewise built with no arguments.
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy());
            } else if (clazz.equals(ReadReceiptEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy());
            } else if (clazz.equals(PushConditionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy());
            } else if (clazz.equals(ChunkEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy());
            } else {
                // An unlisted class throws inside the try, so the finally block still empties the
                // context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing releases the Realm and row references held by the thread-local once the
            // proxy exists.
            objectContext.clear();
        }
    }

    /**
     * No session entity is embedded, so each recognised class throws the not-embedded exception
     * with its fully qualified name; neither object is read or written.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedRealmObject, E managedRealmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from the managed object's superclass, so managedRealmObject must be a
        // generated proxy; the unmanaged argument is never inspected.
        Class<?> clazz = managedRealmObject.getClass().getSuperclass();
        if (clazz.equals(GroupSummaryEntity.class)) {
            // The message uses the full package name of the model class, matching the imports at
            // the top of this class.
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity");
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity");
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity");
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity");
        } else if (clazz.equals(EventEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EventEntity");
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity");
        } else if (clazz.equals(GroupEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.GroupEntity");
        } else if (clazz.equals(RoomEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomEntity");
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity");
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity");
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity");
        } else if (clazz.equals(UserThreePidEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserThreePidEntity");
        } else if (clazz.equals(PusherEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PusherEntity");
        } else if (clazz.equals(UserDraftsEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserDraftsEntity");
        } else if (clazz.equals(FilterEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.FilterEntity");
        } else if (clazz.equals(RoomTagEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomTagEntity");
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity");
        } else if (clazz.equals(DraftEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.DraftEntity");
        } else if (clazz.equals(EventInsertEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EventInsertEntity");
        } else if (clazz.equals(TimelineEventEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.TimelineEventEntity");
        } else if (clazz.equals(PushRuleEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PushRuleEntity");
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity");
        } else if (clazz.equals(PusherDataEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PusherDataEntity");
        } else if (clazz.equals(UserEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserEntity");
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity");
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity");
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity");
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity");
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity");
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity");
        } else if (clazz.equals(PushRulesEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PushRulesEntity");
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity");
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity");
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity");
        } else if (clazz.equals(SyncEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.SyncEntity");
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity");
        } else if (clazz.equals(PushConditionEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PushConditionEntity");
        } else if (clazz.equals(ChunkEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ChunkEntity");
        } else {
            // A class outside the module gets the missing-proxy exception instead of the
            // not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Upserts a whole collection, taking the model class from its first element and expecting
     * every later element to have that class. The first element goes through the proxy's
     * single-object insertOrUpdate; the rest are written in one loop, inline for nine types and
     * through the proxy's iterator form for the others. One cache, sized to the collection, is
     * shared by all elements so repeated objects and shared links are written once.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // An empty collection skips everything below and returns without touching the Realm.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            // The class of the first element picks the proxy that writes the whole collection.
            RealmModel first = iterator.next();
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
                throw getMissingProxyClassException(clazz);
            }
            // Reached only when a second element exists; the first is already written and cached,
            // so a repeat of it later in the collection is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity.class)) {
                    // Table, native pointer, column info and key column are resolved once for the
                    // whole loop rather than per element.
                    OsObjectSchemaInfo expectedObjectSchemaInfo = org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.getSchema().getTable(org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity.class);
                    long tableNativePtr = table.getNativePtr();
                    org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo columnInfo = (org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity.class);
                    long pkColumnKey = columnInfo.groupIdColKey;
                    while (iterator.hasNext()) {
                        RealmModel object = iterator.next();
                        // An element already cached, as a duplicate in the collection or as
                        // something written earlier as a link, is skipped, so each object is
                        // written at most once per call.
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        // A live object already managed at this Realm's path is not rewritten; its
                        // own row key is cached so later links to it in this batch resolve without
                        // another write.
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // Each later element is cast to this class's proxy interface; an element
                        // of a different model class throws ClassCastException here.
                        Object value = ((org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) object).realmGet$groupId();
                        // Upsert by primary key: with a groupId already stored, rowIndex is that
                        // row and its columns are overwritten; with no match, or a null key, a new
                        // row is created with the key.
                        long rowIndex = Table.NO_MATCH;
                        if (value != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) value);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$membershipStr = ((org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) object).realmGet$membershipStr();
                        // Unlike insert, a null field is written as null, because the row may
                        // already hold an old value that has to be cleared.
                        if (realmGet$membershipStr != null) {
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
                        // removeAll empties the stored list before the source entries are
                        // appended, so the list ends up equal to the source; a null source list
                        // leaves it empty.
                        OsList roomIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roomIdsColKey);
                        roomIdsOsList.removeAll();
                        RealmList<java.lang.String> realmGet$roomIds = ((org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) object).realmGet$roomIds();
                        if (realmGet$roomIds != null) {
                            for (String s : realmGet$roomIds) {
                                if (s == null) {
                                    roomIdsOsList.addNull();
                                } else {
                                    roomIdsOsList.addString(s);
                                }
                            }
                        }
                        // userIds is replaced the same way, null entries kept.
                        OsList userIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userIdsColKey);
                        userIdsOsList.removeAll();
                        RealmList<java.lang.String> realmGet$userIds = ((org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface) object).realmGet$userIds();
                        if (realmGet$userIds != null) {
                            for (String s : realmGet$userIds) {
                                if (s == null) {
                                    userIdsOsList.addNull();
                                } else {
                                    userIdsOsList.addString(s);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity.class)) {
                    // EventAnnotationsSummaryEntity is keyed by eventId and holds one list of
                    // links and three single links, each written through its own proxy's
                    // insertOrUpdate when not already cached.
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
                        // The key is read as Object so the same lookup-or-create steps work for
                        // any key type; here it is cast back to String for the lookup.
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
                        // The reaction list is kept in place when lengths match: with 3 stored
                        // links and 3 source entries, each position is overwritten with setRow;
                        // with 3 stored and 2 source, or a null source, the list is emptied and
                        // rebuilt.
                        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reactionsSummaryColKey);
                        RealmList<org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity> realmGet$reactionsSummary = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$reactionsSummary();
                        if (realmGet$reactionsSummary == null || realmGet$reactionsSummary.size() != osList.size()) {
                            osList.removeAll();
                            if (realmGet$reactionsSummary != null) {
                                for (org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity reactionAggregatedSummaryEntity : realmGet$reactionsSummary) {
                                    // A reaction summary already written in this batch is linked
                                    // by its cached key; otherwise it is upserted first and its
                                    // returned key is linked.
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
                                // Same lookup as the rebuild path, but the key is written at index
                                // i instead of appended, which keeps the list length unchanged.
                                Long cacheIndex = cache.get(reactionAggregatedSummaryEntity);
                                if (cacheIndex == null) {
                                    cacheIndex = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reactionAggregatedSummaryEntity, cache);
                                }
                                osList.setRow(i, cacheIndex);
                            }
                        }
                        // Single links follow one rule: a non-null source is upserted, or found in
                        // the cache, and linked by row key; a null source clears the link with
                        // nativeNullifyLink.
                        org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity realmGet$editSummary = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$editSummary();
                        if (realmGet$editSummary != null) {
                            Long cacheIndex = cache.get(realmGet$editSummary);
                            if (cacheIndex == null) {
                                cacheIndex = org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$editSummary, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.editSummaryColKey, rowIndex, cacheIndex, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.editSummaryColKey, rowIndex);
                        }
                        // The references summary link follows the same rule as the edit summary.
                        org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$referencesSummaryEntity();
                        if (realmGet$referencesSummaryEntity != null) {
                            Long cacheIndex = cache.get(realmGet$referencesSummaryEntity);
                            if (cacheIndex == null) {
                                cacheIndex = org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$referencesSummaryEntity, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, rowIndex, cacheIndex, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, rowIndex);
                        }
                        // The poll response summary link follows the same rule, so all three
                        // single links end up either pointing at current rows or cleared.
                        org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$pollResponseSummary();
                        if (realmGet$pollResponseSummary != null) {
                            Long cacheIndex = cache.get(realmGet$pollResponseSummary);
                            if (cacheIndex == null) {
                                cacheIndex = org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$pollResponseSummary, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, rowIndex, cacheIndex, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, rowIndex);
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity.class)) {
                    // EditAggregatedSummaryEntity has no primary key, so this loop has no lookup
                    // step.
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
                        // Without a key lookup, every element not skipped above gets a new row, so
                        // calling this twice with the same unmanaged objects stores them twice.
                        long rowIndex = OsObject.createRow(table);
                        cache.put(object, rowIndex);
                        String realmGet$aggregatedContent = ((org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxyInterface) object).realmGet$aggregatedContent();
                        if (realmGet$aggregatedContent != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.aggregatedContentColKey, rowIndex, realmGet$aggregatedContent, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.aggregatedContentColKey, rowIndex, false);
                        }
                        // Both string lists are emptied and refilled from the source, null entries
                        // kept, although on a freshly created row they start empty.
                        OsList sourceEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceEventsColKey);
                        sourceEventsOsList.removeAll();
                        RealmList<java.lang.String> realmGet$sourceEvents = ((org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceEvents();
                        if (realmGet$sourceEvents != null) {
                            for (String s : realmGet$sourceEvents) {
                                if (s == null) {
                                    sourceEventsOsList.addNull();
                                } else {
                                    sourceEventsOsList.addString(s);
                                }
                            }
                        }
                        OsList sourceLocalEchoEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoEventsColKey);
                        sourceLocalEchoEventsOsList.removeAll();
                        RealmList<java.lang.String> realmGet$sourceLocalEchoEvents = ((org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceLocalEchoEvents();
                        if (realmGet$sourceLocalEchoEvents != null) {
                            for (String s : realmGet$sourceLocalEchoEvents) {
                                if (s == null) {
                                    sourceLocalEchoEventsOsList.addNull();
                                } else {
                                    sourceLocalEchoEventsOsList.addString(s);
                                }
                            }
                        }
                        // lastEditTs is a primitive long and is always written.
                        Table.nativeSetLong(tableNativePtr, columnInfo.lastEditTsColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxyInterface) object).realmGet$lastEditTs(), false);
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity.class)) {
                    // HomeServerCapabilitiesEntity has no key here either; each remaining element
                    // gets a new row.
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
                        // The two flags and two longs are primitives, written on every row; only
                        // the URL can be null and is then written as null.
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
                    // EventEntity is written with no key lookup in this loop, so each unmanaged
                    // event gets a new row.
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
                        // Every string column is written, either with its value or as null, so no
                        // field is left unset on the new row.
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
                        // isUseless is a primitive boolean and is always written.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUselessColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$isUseless(), false);
                        String realmGet$stateKey = ((org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface) object).realmGet$stateKey();
                        if (realmGet$stateKey != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, rowIndex, realmGet$stateKey, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyColKey, rowIndex, false);
                        }
                        // Nullable numbers such as originServerTs, age and ageLocalTs are stored
                        // through longValue when present and as null otherwise; any Number is
                        // narrowed, so a value like 12.7 would be stored as 12.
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
                    // PreviewUrlCacheEntity is upserted by its url key, so an existing url row is
                    // overwritten in place.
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
                            // The url lookup runs only for a non-null key; a null url always
                            // produces a new row.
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
                        // The timestamp is a primitive long and is written on every upsert,
                        // replacing the stored one.
                        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface) object).realmGet$lastUpdatedTimestamp(), false);
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.GroupEntity.class)) {
                    // GroupEntity is upserted by groupId; membershipStr is its only other column.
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
                            // A groupId not yet stored creates the row with the key already set.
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
                    // RoomEntity elements after the first go to its proxy together with the shared
                    // iterator and cache, which continue from the second element.
                    org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity.class)) {
                    // UserAccountDataEntity has no key, so each remaining element adds a row.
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
                    // ReferencesAggregatedSummaryEntity has no key; each remaining element adds a
                    // row with two strings and two string lists.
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
                        // Both string lists are emptied and filled in source order, null entries
                        // kept.
                        OsList sourceEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceEventsColKey);
                        sourceEventsOsList.removeAll();
                        RealmList<java.lang.String> realmGet$sourceEvents = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceEvents();
                        if (realmGet$sourceEvents != null) {
                            for (String s : realmGet$sourceEvents) {
                                if (s == null) {
                                    sourceEventsOsList.addNull();
                                } else {
                                    sourceEventsOsList.addString(s);
                                }
                            }
                        }
                        OsList sourceLocalEchoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoColKey);
                        sourceLocalEchoOsList.removeAll();
                        RealmList<java.lang.String> realmGet$sourceLocalEcho = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceLocalEcho();
                        if (realmGet$sourceLocalEcho != null) {
                            for (String s : realmGet$sourceLocalEcho) {
                                if (s == null) {
                                    sourceLocalEchoOsList.addNull();
                                } else {
                                    sourceLocalEchoOsList.addString(s);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity.class)) {
                    // From here on, each remaining type hands the partly consumed iterator and the
                    // cache to its proxy; the first element is already written and cached.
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
                    // ChunkEntity's remaining elements are written by its proxy's iterator form.
                    org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Both chains list the same 38 classes, so this is reached only if a class is
                    // added to the first chain but not to this one.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Reports true to the base mediator unconditionally; no state or argument affects the result.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
