/*
 * Binds SyncEntity objects to a Realm table row with a nullable string column nextBatch and a
 * required integer column id. SyncEntityColumnInfo looks up the column keys from the schema once.
 * Every getter and setter goes through proxyState, which holds the owning Realm and row and is
 * filled from the thread-local object context that newProxyInstance sets just around the
 * constructor. copyOrUpdate and copy turn an unmanaged or foreign object into a new managed proxy.
 * insert and insertOrUpdate write rows directly through native table calls and return the object
 * key, with a shared cache map so each source object is written once per operation.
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
import org.gallarel.android.sdk.internal.database.model.SyncEntity;

/**
 * Extends SyncEntity so a managed object can be used wherever a SyncEntity is expected, with the
 * realmGet$ and realmSet$ methods reading and writing the bound row instead of plain fields.
 */
public class org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy extends SyncEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface {

    /**
     * Column keys for the two SyncEntity properties, looked up by name in the SyncEntity object
     * schema, so accessors never resolve names on each access.
     */
    public static final class SyncEntityColumnInfo extends ColumnInfo {
        public long nextBatchColKey;
        public long idColKey;

        public SyncEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the number of columns added below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyncEntity");
            this.nextBatchColKey = addColumnDetails("nextBatch", "nextBatch", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SyncEntityColumnInfo src = (SyncEntityColumnInfo) rawSrc;
            final SyncEntityColumnInfo dst = (SyncEntityColumnInfo) rawDst;
            dst.nextBatchColKey = src.nextBatchColKey;
            dst.idColKey = src.idColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SyncEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the Realm, row, default-value flag and
     * excluded fields that every accessor consults.
     */
    private ProxyState<SyncEntity> proxyState;

    /**
     * proxyState must already be set when this body runs, since it is dereferenced here;
     * realm$injectObjectContext assigns it from the context that newProxyInstance fills. Marking
     * construction finished makes later setter calls take the normal write path.
     */
    org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call never rebinds the proxy to another Realm
        // or row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context, so it must run between objectContext.set and clear on
        // the same thread, as newProxyInstance arranges.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SyncEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SyncEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$nextBatch() {
        // Throws if the Realm is closed or used from another thread before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextBatchColKey);
    }

    @Override
    public void realmSet$nextBatch(String value) {
        // While the proxy is being constructed, writes come from field initializers. With
        // acceptDefaultValue false, as newProxyInstance passes, they are dropped so the stored row
        // value survives. Otherwise they are written to the table flagged as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextBatchColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nextBatchColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: null clears the column, and any other string is stored
        // as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextBatchColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextBatchColKey, value);
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // Same construction rule as realmSet$nextBatch; there is no null branch because id is a
        // primitive long in a required column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones. nextBatch is a nullable string and id a
        // required integer, and neither is a primary key, so insertOrUpdate has no key to match an
        // existing row against.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SyncEntity", false, 2, 0);
        builder.addPersistedProperty("nextBatch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SyncEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SyncEntityColumnInfo(schemaInfo);
    }

    private static org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread-local context that realm$injectObjectContext reads during construction,
        // with acceptDefaultValue false so field initializers do not overwrite the row. The
        // finally block clears the context even if construction throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SyncEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    public static SyncEntity copyOrUpdate(Realm realm, SyncEntityColumnInfo columnInfo, SyncEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object is checked before any copy: one from another thread is rejected,
        // and one already in a Realm with the same path is returned unchanged. Frozen and
        // unmanaged objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the proxy already made for it in this operation, so
        // an object reached twice yields one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static SyncEntity copy(Realm realm, SyncEntityColumnInfo columnInfo, SyncEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Collects both field values in the builder and creates the row in one step, then wraps it
        // in a proxy and records it in the cache.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SyncEntity.class), flags);
        builder.addString(columnInfo.nextBatchColKey, newObject.realmGet$nextBatch());
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row and returns its object key. An object already managed by a Realm
     * with the same path is not rewritten; its existing key is returned.
     */
    public static long insert(Realm realm, SyncEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SyncEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncEntityColumnInfo columnInfo = (SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so later lookups in the same operation
        // reuse this row.
        cache.put(object, objKey);
        String nextBatchValue = object.realmGet$nextBatch();
        // nextBatch may be null, so it is written either as a string or as an explicit null; the
        // final false marks these as real values, not defaults.
        if (nextBatchValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextBatchColKey, objKey, nextBatchValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextBatchColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, object.realmGet$id(), false);
        return objKey;
    }

    /**
     * Same steps as insert. With no primary key on SyncEntity, every call that gets past the
     * managed-object check creates a new row.
     */
    public static long insertOrUpdate(Realm realm, SyncEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SyncEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncEntityColumnInfo columnInfo = (SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String nextBatchValue = object.realmGet$nextBatch();
        if (nextBatchValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextBatchColKey, objKey, nextBatchValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextBatchColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, object.realmGet$id(), false);
        return objKey;
    }

    /**
     * Writes each object not yet in the cache, and each call above caches its key. For objects a,
     * b, a, the second a is skipped and two rows are made.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SyncEntity object = (SyncEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
