/*
 * Maps a stored row of six columns, five strings and a nullable long, onto a SharedSessionEntity,
 * so reads and writes go straight to the database instead of Java fields. A ColumnInfo instance
 * supplies the native column key for each property, and every accessor goes through proxyState,
 * which holds the owning Realm and the row. Instances are made only by newProxyInstance, which
 * fills a thread-local context that realm$injectObjectContext reads before the constructor body
 * runs. The static copyOrUpdate, insert and insertOrUpdate methods turn unmanaged entities into
 * new rows and share an identity cache, so one source object yields at most one row per operation.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity;

public class org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy extends SharedSessionEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxyInterface {

    /**
     * Holds the native key of each column, resolved by property name from the schema; every
     * accessor below indexes the row with these keys.
     */
    public static final class SharedSessionEntityColumnInfo extends ColumnInfo {
        public long roomIdColKey;
        public long algorithmColKey;
        public long sessionIdColKey;
        public long userIdColKey;
        public long deviceIdColKey;
        public long chainIndexColKey;

        public SharedSessionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for six columns, one for each property registered below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SharedSessionEntity");
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.algorithmColKey = addColumnDetails("algorithm", "algorithm", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.chainIndexColKey = addColumnDetails("chainIndex", "chainIndex", objectSchemaInfo);
        }

        /**
         * Copies every key from another instance into this one; each key field must appear here,
         * or the refreshed ColumnInfo would keep a stale key for the missing column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SharedSessionEntityColumnInfo src = (SharedSessionEntityColumnInfo) rawSrc;
            final SharedSessionEntityColumnInfo dst = (SharedSessionEntityColumnInfo) rawDst;
            dst.roomIdColKey = src.roomIdColKey;
            dst.algorithmColKey = src.algorithmColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.chainIndexColKey = src.chainIndexColKey;
        }
    }

    /**
     * Describes the table this class expects; it is built once when the class loads and handed out
     * by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so no accessor may be called before injection.
     */
    private SharedSessionEntityColumnInfo columnInfo;
    private ProxyState<SharedSessionEntity> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run for this
     * instance; finishing construction here moves the setters from their default-value branch to
     * their normal write path.
     */
    org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a repeated call cannot rebind this proxy to another row
        // or Realm.
        if (this.proxyState != null) {
            return;
        }
        // The context is set only for the length of newProxyInstance's constructor call, so
        // injection must happen inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SharedSessionEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SharedSessionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads roomId from the bound row; the validity check runs first, so an unusable Realm fails
     * before the native read.
     */
    @Override
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    /**
     * Writes roomId in one of two modes: while the constructor is still running it obeys
     * acceptDefaultValue, and after that it writes straight to the row.
     */
    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, assignments made during construction are dropped, so
            // the entity's own field initializers cannot overwrite values already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the column instead of storing a string, which the nullable
            // roomId column allows.
            if (value == null) {
                row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks this table-level write as a default value.
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is checked first, then the row is updated in place.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
    }

    @Override
    public String realmGet$algorithm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.algorithmColKey);
    }

    /**
     * Same two-mode write as realmSet$roomId, applied to the algorithm column.
     */
    @Override
    public void realmSet$algorithm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.algorithmColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.algorithmColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.algorithmColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.algorithmColKey, value);
    }

    @Override
    public String realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionIdColKey);
    }

    /**
     * Same two-mode write as realmSet$roomId, applied to the sessionId column.
     */
    @Override
    public void realmSet$sessionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sessionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionIdColKey, value);
    }

    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Same two-mode write as realmSet$roomId, applied to the userId column.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    @Override
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    /**
     * Same two-mode write as realmSet$roomId, applied to the deviceId column.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
    }

    /**
     * Returns a boxed Long, so an unset chainIndex can be represented as null.
     */
    @Override
    public Long realmGet$chainIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first, so a stored null comes back as null instead of being read as a long.
        if (proxyState.getRow$realm().isNull(columnInfo.chainIndexColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.chainIndexColKey);
    }

    /**
     * Mirrors the string setters but stores through setLong; null clears the column, which the
     * nullable INTEGER column allows.
     */
    @Override
    public void realmSet$chainIndex(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chainIndexColKey, row.getObjectKey(), true);
                return;
            }
            // Unboxes value; the null case has already returned above, so the unboxing cannot
            // throw.
            row.getTable().setLong(columnInfo.chainIndexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chainIndexColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.chainIndexColKey, value);
    }

    /**
     * Builds the expected table description, with one persisted column per entity property under
     * the same name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for six persisted and zero computed properties; adding a property means raising
        // this count and adding a matching ColumnInfo key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SharedSessionEntity", false, 6, 0);
        // The three false flags give the column no primary key and no index and let it hold null,
        // which the setters' setNull branches depend on.
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("algorithm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sessionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceId", RealmFieldType.STRING, false, false, false);
        // No column is a primary key, so inserts cannot match an existing row, and every insert
        // path creates a fresh one.
        builder.addPersistedProperty("chainIndex", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a managed proxy bound to row; this is the only place instances are constructed.
     */
    private static org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false acceptDefaultValue makes setters called during construction do nothing, so the
        // row's stored values survive, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SharedSessionEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns a managed equivalent of object: the object itself when it already lives in this
     * Realm file, the cached copy when this operation has already copied it, and otherwise a new
     * row.
     */
    public static SharedSessionEntity copyOrUpdate(Realm realm, SharedSessionEntityColumnInfo columnInfo, SharedSessionEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects from another thread are rejected outright instead of being copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object is already stored here, so it is returned as is
            // and no duplicate row is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // copy operation yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SharedSessionEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates one new row, filled from the current values of newObject's getters.
     */
    private static SharedSessionEntity copy(Realm realm, SharedSessionEntityColumnInfo columnInfo, SharedSessionEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder gathers all six values and writes them together in the single
        // createNewObject call.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SharedSessionEntity.class), flags);
        builder.addString(columnInfo.roomIdColKey, newObject.realmGet$roomId());
        builder.addString(columnInfo.algorithmColKey, newObject.realmGet$algorithm());
        builder.addString(columnInfo.sessionIdColKey, newObject.realmGet$sessionId());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addString(columnInfo.deviceIdColKey, newObject.realmGet$deviceId());
        builder.addInteger(columnInfo.chainIndexColKey, newObject.realmGet$chainIndex());
        UncheckedRow row = builder.createNewObject();
        // Wraps the new row in a proxy, so the caller gets a live managed object.
        org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recorded so that later references to newObject in the same operation reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row through low-level table calls without creating a proxy, and
     * returns the row's object key.
     */
    public static long insert(Realm realm, SharedSessionEntity object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a Realm at this path is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SharedSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        SharedSessionEntityColumnInfo columnInfo = (SharedSessionEntityColumnInfo) realm.getSchema().getColumnInfo(SharedSessionEntity.class);
        // The row is created before any column is set, so its key can be cached first.
        long objKey = OsObject.createRow(table);
        // Caching the key lets callers that share this cache, such as the batch insertOrUpdate,
        // skip this object if it appears again.
        cache.put(object, objKey);
        // Each column is written explicitly, nulls included, and the false argument marks these as
        // ordinary writes rather than defaults.
        String roomIdValue = object.realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String algorithmValue = object.realmGet$algorithm();
        if (algorithmValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.algorithmColKey, objKey, algorithmValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.algorithmColKey, objKey, false);
        }
        String sessionIdValue = object.realmGet$sessionId();
        if (sessionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, objKey, sessionIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, objKey, false);
        }
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        String deviceIdValue = object.realmGet$deviceId();
        if (deviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, deviceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
        }
        // Example: a chainIndex of 5 stores 5 through nativeSetLong, while a null chainIndex
        // stores null, not 0.
        Long chainIndexValue = object.realmGet$chainIndex();
        if (chainIndexValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.chainIndexColKey, objKey, chainIndexValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chainIndexColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Same steps as insert: with no primary key there is no existing row to match, so an object
     * not already managed here always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, SharedSessionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SharedSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        SharedSessionEntityColumnInfo columnInfo = (SharedSessionEntityColumnInfo) realm.getSchema().getColumnInfo(SharedSessionEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String roomIdValue = object.realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String algorithmValue = object.realmGet$algorithm();
        if (algorithmValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.algorithmColKey, objKey, algorithmValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.algorithmColKey, objKey, false);
        }
        String sessionIdValue = object.realmGet$sessionId();
        if (sessionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, objKey, sessionIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, objKey, false);
        }
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        String deviceIdValue = object.realmGet$deviceId();
        if (deviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, deviceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
        }
        Long chainIndexValue = object.realmGet$chainIndex();
        if (chainIndexValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.chainIndexColKey, objKey, chainIndexValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chainIndexColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Inserts each element of the iterator, sharing one cache across the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Every element must be a SharedSessionEntity; any other model class fails this cast
            // with a ClassCastException.
            SharedSessionEntity object = (SharedSessionEntity) objects.next();
            // Skipping cached objects means duplicates are written once: an iterator yielding x,
            // y, x creates two rows.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Exposes the Realm and row binding that copyOrUpdate and insert inspect to decide whether an
     * object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
