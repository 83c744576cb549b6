/*
 * Maps ReadReceiptEntity objects to table rows with three nullable string columns, roomId, userId
 * and eventId, and one required integer column, originServerTs. A proxy is created by
 * newProxyInstance, which fills the thread-local context that realm$injectObjectContext copies
 * into proxyState. Accessors then read and write the row through the column keys held in
 * ReadReceiptEntityColumnInfo. copyOrUpdate builds rows through OsObjectBuilder, insert and
 * insertOrUpdate set columns directly on the native table, and createDetachedCopy reads the row
 * back into a plain object. The identity caches passed through these methods keep each source
 * object to a single row or a single detached copy.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity;

public class org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy extends ReadReceiptEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface {

    /**
     * Holds the four column keys resolved from the open Realm's schema for this class.
     */
    public static final class ReadReceiptEntityColumnInfo extends ColumnInfo {

        /**
         * Each key below is filled once in the constructor and later only replaced through copy.
         */
        public long roomIdColKey;
        public long userIdColKey;
        public long eventIdColKey;
        public long originServerTsColKey;

        public ReadReceiptEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 equals the number of addColumnDetails calls that follow.
            super(4, true);
            // Column keys are looked up by class name, so every key here depends on the schema
            // holding a ReadReceiptEntity class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReadReceiptEntity");
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            // The Java field name and the stored column name are the same for each of the four
            // columns.
            this.originServerTsColKey = addColumnDetails("originServerTs", "originServerTs", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ReadReceiptEntityColumnInfo instances, or the cast throws
            // ClassCastException.
            final ReadReceiptEntityColumnInfo src = (ReadReceiptEntityColumnInfo) rawSrc;
            final ReadReceiptEntityColumnInfo dst = (ReadReceiptEntityColumnInfo) rawDst;
            // Transfers all four keys, so the destination addresses exactly the columns the source
            // does.
            dst.roomIdColKey = src.roomIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.eventIdColKey = src.eventIdColKey;
            dst.originServerTsColKey = src.originServerTsColKey;
        }
    }

    /**
     * Static and built at class load, so every proxy of this class shares one expected layout.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled from the thread-local context in realm$injectObjectContext; the accessors use it
     * without null checks.
     */
    private ReadReceiptEntityColumnInfo columnInfo;
    private ProxyState<ReadReceiptEntity> proxyState;

    /**
     * Depends on the context that newProxyInstance sets on this thread right before construction,
     * because proxyState is used first.
     */
    org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once proxyState is set, the realm, row and column info stay fixed for the life of the
        // proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is cleared right after construction, so it must be read
        // on the thread that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReadReceiptEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReadReceiptEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the acceptDefaultValue flag that decides whether setters store anything while
        // construction is still running.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$roomId() {
        // Validates the Realm before reading the row, so access through a closed or invalid Realm
        // throws.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    @Override
    public void realmSet$roomId(String value) {
        // Writes made during construction, such as field initializers, only reach the row when
        // default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true stores the value as a default; null is allowed because roomId is
                // not required.
                row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, every write checks the Realm first and then sets or clears the
        // column on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
    }

    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        // Follows the same construction rules as realmSet$roomId: the write is dropped unless
        // default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears userId, which the schema permits because the column is not required.
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // A normal write outside construction; the Realm must be valid or this throws.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    @Override
    public void realmSet$eventId(String value) {
        // A write during construction is either dropped or stored as a default, depending on
        // acceptDefaultValue.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once construction is finished, a null value clears eventId and any other value replaces
        // it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
    }

    @Override
    public long realmGet$originServerTs() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored long; the column is required, so there is no null case to handle.
        return proxyState.getRow$realm().getLong(columnInfo.originServerTsColKey);
    }

    @Override
    public void realmSet$originServerTs(long value) {
        // A long cannot be null, so this setter has no null branch either during construction or
        // after it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Stored as a default value, the only way an accepted write lands while construction
            // is running.
            row.getTable().setLong(columnInfo.originServerTsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Writes the value unchanged; any long is accepted, including zero and negative numbers.
        proxyState.getRow$realm().setLong(columnInfo.originServerTsColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted properties and no computed ones, matching the column info count
        // of 4.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReadReceiptEntity", false, 4, 0);
        // The three false arguments mean roomId is not a primary key, not indexed and not
        // required, so it may hold null.
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        // The last argument, true, makes originServerTs required, which matches its primitive long
        // type.
        builder.addPersistedProperty("originServerTs", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ReadReceiptEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReadReceiptEntityColumnInfo(schemaInfo);
    }

    private static org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Gives the constructor the realm, the row and the column info, with false for
        // acceptDefaultValue and no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReadReceiptEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy();
        } finally {
            // Clearing in finally keeps this row from leaking into the next proxy built on the
            // same thread, even when construction throws.
            objectContext.clear();
        }
    }

    /**
     * Returns a managed ReadReceiptEntity: the object itself if it already lives in this Realm, a
     * proxy cached earlier in the same operation, or a new row built from its values.
     */
    public static ReadReceiptEntity copyOrUpdate(Realm realm, ReadReceiptEntityColumnInfo columnInfo, ReadReceiptEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, non-frozen managed objects go through the thread and path checks; all others
        // move on to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects whose Realm was opened on another thread are refused with
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path on the same thread means the object is already stored here, so it
            // is returned without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by the source object, so the same receipt met twice in one operation
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReadReceiptEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static ReadReceiptEntity copy(Realm realm, ReadReceiptEntityColumnInfo columnInfo, ReadReceiptEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // All four values are added to the builder before the row exists, so the row is created
        // already filled.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ReadReceiptEntity.class), flags);
        builder.addString(columnInfo.roomIdColKey, newObject.realmGet$roomId());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addString(columnInfo.eventIdColKey, newObject.realmGet$eventId());
        // originServerTs is always added, because a primitive long has no absent state; an unset
        // field arrives as 0.
        builder.addInteger(columnInfo.originServerTsColKey, newObject.realmGet$originServerTs());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached after the row is created so any later reference to newObject resolves to this
        // proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Creates a row for the receipt and writes its four values directly to the native table,
     * returning the new object key; an object already living at this path keeps its existing key.
     */
    public static long insert(Realm realm, ReadReceiptEntity object, Map<RealmModel, Long> cache) {
        // Matching the path is enough to reuse the existing key; there is no thread check here,
        // unlike copyOrUpdate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReadReceiptEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadReceiptEntityColumnInfo columnInfo = (ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptEntity.class);
        // The row starts empty and each column is set below in turn.
        long objKey = OsObject.createRow(table);
        // Caching the key before the field writes means the object maps to this row as soon as the
        // row exists.
        cache.put(object, objKey);
        String roomIdValue = object.realmGet$roomId();
        // Null strings are written as explicit nulls, and the trailing false marks each write as
        // ordinary rather than as a default.
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        String eventIdValue = object.realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
        }
        // The long is set unconditionally. For example, a receipt whose originServerTs was never
        // set stores 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.originServerTsColKey, objKey, object.realmGet$originServerTs(), false);
        return objKey;
    }

    /**
     * Takes the same steps as insert: existing rows at this path are reused, and any other object
     * gets a new row with all four columns written.
     */
    public static long insertOrUpdate(Realm realm, ReadReceiptEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReadReceiptEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadReceiptEntityColumnInfo columnInfo = (ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptEntity.class);
        // A new row is created for every object that reaches this point, with its key cached right
        // away.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String roomIdValue = object.realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        String eventIdValue = object.realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
        }
        // Writes the timestamp as it is, with no range check.
        Table.nativeSetLong(tableNativePtr, columnInfo.originServerTsColKey, objKey, object.realmGet$originServerTs(), false);
        return objKey;
    }

    /**
     * Casts each element to ReadReceiptEntity and passes over any already cached. For example,
     * elements A, A, B produce two rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ReadReceiptEntity object = (ReadReceiptEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged ReadReceiptEntity holding the managed object's four values, limited by
     * maxDepth and shared through a cache keyed by the source object.
     */
    public static ReadReceiptEntity createDetachedCopy(ReadReceiptEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source. For example, with maxDepth 0 a call at
        // depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReadReceiptEntity unmanagedObject;
        // On the first visit, a new instance is created and cached together with the depth at
        // which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new ReadReceiptEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already complete enough, so it is
            // returned without rereading the row.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReadReceiptEntity) cachedObject.object;
            }
            // Reached now at a shallower depth: the same instance is kept, minDepth drops, for
            // example from 2 to 0, and the fields below are copied again.
            unmanagedObject = (ReadReceiptEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each value is read through the managed getter, so the source's Realm must still be valid
        // here.
        unmanagedObject.realmSet$roomId(realmObject.realmGet$roomId());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
        // The timestamp is copied as a plain long, so a stored 0 stays 0 in the detached object.
        unmanagedObject.realmSet$originServerTs(realmObject.realmGet$originServerTs());
        return unmanagedObject;
    }

    /**
     * Exposes the realm, row and construction state used by framework code and set up by
     * realm$injectObjectContext.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
