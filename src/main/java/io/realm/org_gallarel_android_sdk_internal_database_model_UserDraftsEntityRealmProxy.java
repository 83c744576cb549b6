/*
 * Binds the UserDraftsEntity model to a Realm table: each instance wraps one database row and
 * reads or writes its single list of DraftEntity links through that row instead of Java fields. A
 * nested column-info class resolves the list's column key from the schema, and the static schema
 * builder declares that list plus an inverse link from RoomSummaryEntity. newProxyInstance creates
 * instances by placing realm, row and column info in a per-thread context that
 * realm$injectObjectContext reads during construction. The static copy, insert and insertOrUpdate
 * paths turn unmanaged objects into rows, recursing into DraftEntity with identity caches so
 * shared or cyclic references map to one row, while createDetachedCopy goes the other way up to a
 * depth limit.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.DraftEntity;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;

@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy extends UserDraftsEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxyInterface {

    /**
     * Holds the column key of the userDrafts list for one schema, looked up once by name so the
     * accessors need no lookup per call; the backlink details register the computed
     * roomSummaryEntity property that points back from RoomSummaryEntity's own userDrafts list.
     */
    public static final class UserDraftsEntityColumnInfo extends ColumnInfo {
        public long userDraftsColKey;

        public UserDraftsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserDraftsEntity");
            this.userDraftsColKey = addColumnDetails("userDrafts", "userDrafts", objectSchemaInfo);
            addBacklinkDetails(schemaInfo, "roomSummaryEntity", "RoomSummaryEntity", "userDrafts");
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserDraftsEntityColumnInfo src = (UserDraftsEntityColumnInfo) rawSrc;
            final UserDraftsEntityColumnInfo dst = (UserDraftsEntityColumnInfo) rawDst;
            dst.userDraftsColKey = src.userDraftsColKey;
        }
    }

    /**
     * columnInfo and proxyState are set together by realm$injectObjectContext and describe the row
     * this proxy stands for.
     */
    public UserDraftsEntityColumnInfo columnInfo;
    public ProxyState<UserDraftsEntity> proxyState;
    /**
     * Caches the list wrapper built on the first read, so repeated reads return the same RealmList
     * object.
     */
    public RealmList<DraftEntity> userDraftsRealmList;

    public org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy() {
        // proxyState must already be non-null here; realm$injectObjectContext is what fills it
        // from the per-thread context. Marking construction finished ends the window in which
        // realmSet$userDrafts applies the default-value and excluded-field rules.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot replace the row or column info of a
        // live proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads realm, row, column info, the default-value flag and excluded field names that
        // newProxyInstance placed in this thread's context before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserDraftsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<DraftEntity> realmGet$userDrafts() {
        // Fails if the owning realm is no longer usable, before any row access.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (userDraftsRealmList != null) {
            return userDraftsRealmList;
        } else {
            // Reached only on the first call; the native list for the column is wrapped once and
            // reused afterwards.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userDraftsColKey);
            userDraftsRealmList = new RealmList<DraftEntity>(DraftEntity.class, osList, proxyState.getRealm$realm());
            return userDraftsRealmList;
        }
    }

    @Override
    public void realmSet$userDrafts(RealmList<DraftEntity> value) {
        // During construction the set is ignored unless default values are accepted and userDrafts
        // is not among the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userDrafts")) {
                return;
            }
            // An unmanaged list cannot be linked directly: each unmanaged element is copied into
            // the realm, while null and already-managed elements are kept as they are, in the same
            // order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DraftEntity> original = value;
                value = new RealmList<DraftEntity>();
                for (DraftEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.userDraftsColKey);
        // Example: a stored list of 3 and a new list of 3 overwrite slots 0, 1 and 2 in place; a
        // new list of 2 clears the stored list and appends both. Each element passes
        // checkValidObject before its object key is read and linked.
        if (value != null && value.size() == modelList.size()) {
            // Lists of equal length are updated element by element.
            int i = 0;
            for (DraftEntity linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            // A null value leaves the stored list emptied rather than untouched.
            if (value == null) {
                return;
            }
            for (DraftEntity linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built once when the class loads; describes the shape the UserDraftsEntity table is expected
     * to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static UserDraftsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserDraftsEntityColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserDraftsEntity", false, 1, 1);
        builder.addPersistedLinkProperty("userDrafts", RealmFieldType.LIST, "DraftEntity");
        // roomSummaryEntity is not stored; it is computed from RoomSummaryEntity objects whose
        // userDrafts link points at this object.
        builder.addComputedLinkProperty("roomSummaryEntity", "RoomSummaryEntity", "userDrafts");
        return builder.build();
    }

    /**
     * Returns a managed UserDraftsEntity for object: the same instance if it already lives in a
     * realm with this path, a cached copy if this call tree already made one, otherwise a fresh
     * copy. A live managed object from another thread is rejected with IllegalArgumentException;
     * frozen objects skip these checks and are copied. The update flag only reaches DraftEntity
     * copies, since copy always creates a new row for this type.
     */
    public static UserDraftsEntity copyOrUpdate(Realm realm, UserDraftsEntityColumnInfo columnInfo, UserDraftsEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserDraftsEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row and proxy, then fills its list: a DraftEntity already in the cache is
     * linked as cached, others go through DraftEntity's copyOrUpdate with the same cache and
     * flags. A null source list leaves the new list alone; a non-null one is cleared first, then
     * filled in source order.
     */
    public static UserDraftsEntity copy(Realm realm, UserDraftsEntityColumnInfo columnInfo, UserDraftsEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserDraftsEntity) cachedRealmObject;
        }

        Table table = realm.getTable(UserDraftsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object list references
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the recursion means a DraftEntity graph that leads back to newObject
        // finds this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        RealmList<DraftEntity> userDraftsUnmanagedList = ((org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxyInterface) newObject).realmGet$userDrafts();
        if (userDraftsUnmanagedList != null) {
            RealmList<DraftEntity> userDraftsManagedList = realmObjectCopy.realmGet$userDrafts();
            userDraftsManagedList.clear();
            for (int i = 0; i < userDraftsUnmanagedList.size(); i++) {
                DraftEntity userDraftsUnmanagedItem = userDraftsUnmanagedList.get(i);
                DraftEntity cacheuserDrafts = (DraftEntity) cache.get(userDraftsUnmanagedItem);
                if (cacheuserDrafts != null) {
                    userDraftsManagedList.add(cacheuserDrafts);
                } else {
                    userDraftsManagedList.add(org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.DraftEntityColumnInfo) realm.getSchema().getColumnInfo(DraftEntity.class), userDraftsUnmanagedItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    @SuppressWarnings("unchecked")
    public static long insert(Realm realm, UserDraftsEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserDraftsEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserDraftsEntityColumnInfo columnInfo = (UserDraftsEntityColumnInfo) realm.getSchema().getColumnInfo(UserDraftsEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmList<DraftEntity> userDraftsList = ((org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxyInterface) object).realmGet$userDrafts();
        if (userDraftsList != null) {
            OsList userDraftsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userDraftsColKey);
            for (DraftEntity userDraftsItem : userDraftsList) {
                Long cacheItemIndexuserDrafts = cache.get(userDraftsItem);
                if (cacheItemIndexuserDrafts == null) {
                    cacheItemIndexuserDrafts = org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.insert(realm, userDraftsItem, cache);
                }
                // addRow appends, so the stored list keeps source order, duplicates included.
                userDraftsOsList.addRow(cacheItemIndexuserDrafts);
            }
        }
        return objKey;
    }

    /**
     * Like insert, but DraftEntity children go through their own insertOrUpdate, and the list is
     * written with the same equal-length-overwrite or clear-and-append rule as
     * realmSet$userDrafts. Outside the same-path shortcut each call creates a new row, as the
     * schema above declares no primary key to find an existing one by.
     */
    public static long insertOrUpdate(Realm realm, UserDraftsEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserDraftsEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserDraftsEntityColumnInfo columnInfo = (UserDraftsEntityColumnInfo) realm.getSchema().getColumnInfo(UserDraftsEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList userDraftsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userDraftsColKey);
        RealmList<DraftEntity> userDraftsList = ((org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxyInterface) object).realmGet$userDrafts();
        if (userDraftsList != null && userDraftsList.size() == userDraftsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = userDraftsList.size();
            for (int i = 0; i < objects; i++) {
                DraftEntity userDraftsItem = userDraftsList.get(i);
                Long cacheItemIndexuserDrafts = cache.get(userDraftsItem);
                if (cacheItemIndexuserDrafts == null) {
                    cacheItemIndexuserDrafts = org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.insertOrUpdate(realm, userDraftsItem, cache);
                }
                userDraftsOsList.setRow(i, cacheItemIndexuserDrafts);
            }
        } else {
            // A null source list still empties the stored list here, unlike insert.
            userDraftsOsList.removeAll();
            if (userDraftsList != null) {
                for (DraftEntity userDraftsItem : userDraftsList) {
                    Long cacheItemIndexuserDrafts = cache.get(userDraftsItem);
                    if (cacheItemIndexuserDrafts == null) {
                        cacheItemIndexuserDrafts = org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.insertOrUpdate(realm, userDraftsItem, cache);
                    }
                    userDraftsOsList.addRow(cacheItemIndexuserDrafts);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form: one table and column-info lookup serve every element. Objects already in the
     * cache are skipped, including ones met earlier in the iterator, so the same instance twice
     * yields one row. Every element must be a UserDraftsEntity or the cast throws
     * ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserDraftsEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserDraftsEntityColumnInfo columnInfo = (UserDraftsEntityColumnInfo) realm.getSchema().getColumnInfo(UserDraftsEntity.class);
        UserDraftsEntity object = null;
        while (objects.hasNext()) {
            object = (UserDraftsEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // Records the existing key and skips the list write, since the managed row
                        // already holds its own list.
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                OsList userDraftsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userDraftsColKey);
                RealmList<DraftEntity> userDraftsList = ((org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxyInterface) object).realmGet$userDrafts();
                if (userDraftsList != null && userDraftsList.size() == userDraftsOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsSize = userDraftsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        DraftEntity userDraftsItem = userDraftsList.get(i);
                        Long cacheItemIndexuserDrafts = cache.get(userDraftsItem);
                        if (cacheItemIndexuserDrafts == null) {
                            cacheItemIndexuserDrafts = org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.insertOrUpdate(realm, userDraftsItem, cache);
                        }
                        userDraftsOsList.setRow(i, cacheItemIndexuserDrafts);
                    }
                } else {
                    userDraftsOsList.removeAll();
                    if (userDraftsList != null) {
                        for (DraftEntity userDraftsItem : userDraftsList) {
                            Long cacheItemIndexuserDrafts = cache.get(userDraftsItem);
                            if (cacheItemIndexuserDrafts == null) {
                                cacheItemIndexuserDrafts = org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.insertOrUpdate(realm, userDraftsItem, cache);
                            }
                            userDraftsOsList.addRow(cacheItemIndexuserDrafts);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the thread's object context just before the constructor and clears it right after, so
     * the context is populated only while the constructor reads it. Default values are refused and
     * no fields are excluded for proxies made here.
     */
    public static org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserDraftsEntity.class), false, Collections.<String> emptyList());
        org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy obj = new org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy, following DraftEntity links down to maxDepth. The cache maps each
     * source to its copy and the shallowest depth at which it was filled; meeting it again at that
     * depth or deeper returns the copy as is, while a shallower visit refills it so its list
     * reaches further. Example: with maxDepth 1, the root at depth 0 gets its drafts copied at
     * depth 1, but a root first reached at depth 1 would get a null list.
     */
    public static UserDraftsEntity createDetachedCopy(UserDraftsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, null is returned; the caller adds that null to
        // its list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserDraftsEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserDraftsEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserDraftsEntity)cachedObject.object;
            }
            unmanagedObject = (UserDraftsEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxyInterface) realmObject;
        // At the depth limit the list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$userDrafts(null);
        } else {
            RealmList<DraftEntity> manageduserDraftsList = realmSource.realmGet$userDrafts();
            RealmList<DraftEntity> unmanageduserDraftsList = new RealmList<DraftEntity>();
            // The empty list is attached before it is filled, so a cyclic reference back to this
            // object during recursion already finds the copy with its list in place.
            unmanagedCopy.realmSet$userDrafts(unmanageduserDraftsList);
            int nextDepth = currentDepth + 1;
            int size = manageduserDraftsList.size();
            for (int i = 0; i < size; i++) {
                DraftEntity item = org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.createDetachedCopy(manageduserDraftsList.get(i), nextDepth, maxDepth, cache);
                unmanageduserDraftsList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Invalid objects, such as deleted ones or those of a closed realm, print a fixed text
        // instead of touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserDraftsEntity = proxy[");
        stringBuilder.append("{userDrafts:");
        // Only the list length is printed: a list of 2 drafts gives UserDraftsEntity =
        // proxy[{userDrafts:RealmList<DraftEntity>[2]}].
        stringBuilder.append("RealmList<DraftEntity>[").append(realmGet$userDrafts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes database identity, realm path, table name and object key, not list contents,
        // matching what equals compares. The 64-bit key is folded by XOR of its halves: key 5
        // gives 5, and key 4294967297 (high half 1, low half 1) gives 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both proxies point at the same object key of the same table in the same
        // realm file, with the same frozen state and version; list contents are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy aUserDraftsEntity = (org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy)o;

        BaseRealm otherRealm = aUserDraftsEntity.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // The same row read at two different realm versions counts as unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserDraftsEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUserDraftsEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
