/*
 * Maps a FilterEntity onto a row of the FilterEntity table, so reads and writes of its three
 * string values go to stored columns rather than Java fields. FilterEntityColumnInfo resolves the
 * column keys from the schema. newProxyInstance puts the Realm, row and column info in a
 * per-thread context, the construction path picks them up through realm$injectObjectContext, and
 * from then on every accessor works through proxyState. copyOrUpdate and copy turn an unmanaged
 * object into a new managed row, and the insertOrUpdate overloads write rows directly and return
 * object keys. The table has no primary key, so every copy or insert of an unmanaged object adds a
 * new row.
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
import org.gallarel.android.sdk.internal.database.model.FilterEntity;

public class org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy extends FilterEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxyInterface {

    /**
     * Holds the column key of each stored value, looked up by name in the FilterEntity schema, so
     * accessors address columns by key rather than by name.
     */
    public static final class FilterEntityColumnInfo extends ColumnInfo {
        public long filterBodyJsonColKey;
        public long roomEventFilterJsonColKey;
        public long filterIdColKey;

        public FilterEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly three columns; a new column needs this count raised, plus an
            // addColumnDetails call, a key field and a line in copy.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FilterEntity");
            this.filterBodyJsonColKey = addColumnDetails("filterBodyJson", "filterBodyJson", objectSchemaInfo);
            this.roomEventFilterJsonColKey = addColumnDetails("roomEventFilterJson", "roomEventFilterJson", objectSchemaInfo);
            this.filterIdColKey = addColumnDetails("filterId", "filterId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FilterEntityColumnInfo src = (FilterEntityColumnInfo) rawSrc;
            final FilterEntityColumnInfo dst = (FilterEntityColumnInfo) rawDst;
            dst.filterBodyJsonColKey = src.filterBodyJsonColKey;
            dst.roomEventFilterJsonColKey = src.roomEventFilterJsonColKey;
            dst.filterIdColKey = src.filterIdColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the per-thread context in
     * realm$injectObjectContext; null before that call.
     */
    private FilterEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, the backing row and the construction flags; every accessor reads it, so it
     * must be set before any of them runs.
     */
    private ProxyState<FilterEntity> proxyState;

    /**
     * Requires proxyState to be set already by realm$injectObjectContext, since the body uses it
     * directly; once this runs, setters stop taking the construction path.
     */
    org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FilterEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FilterEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$filterBodyJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.filterBodyJsonColKey);
    }

    @Override
    public void realmSet$filterBodyJson(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for acceptDefaultValue, so any setter call made during
            // that construction returns here and the values already written to the row are kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is stored as a null cell, not as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.filterBodyJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filterBodyJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filterBodyJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filterBodyJsonColKey, value);
    }

    @Override
    public String realmGet$roomEventFilterJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomEventFilterJsonColKey);
    }

    @Override
    public void realmSet$roomEventFilterJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomEventFilterJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomEventFilterJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomEventFilterJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomEventFilterJsonColKey, value);
    }

    @Override
    public String realmGet$filterId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.filterIdColKey);
    }

    @Override
    public void realmSet$filterId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filterIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filterIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filterIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filterIdColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of three matches the three properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FilterEntity", false, 3, 0);
        // Each property is a string that is neither primary key, indexed nor required, so all
        // three columns accept null.
        builder.addPersistedProperty("filterBodyJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("roomEventFilterJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("filterId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, which must contain a FilterEntity object
     * schema.
     */
    public static FilterEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FilterEntityColumnInfo(schemaInfo);
    }

    /**
     * Sets the per-thread context, constructs the proxy so that realm$injectObjectContext can read
     * it, and clears the context in finally so a failed construction leaves nothing behind for the
     * next one.
     */
    private static org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so setters run during
        // construction write nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FilterEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns a managed FilterEntity for object: the object itself when a Realm at the same path
     * already manages it, an earlier copy from cache, or else a new row from copy.
     */
    public static FilterEntity copyOrUpdate(Realm realm, FilterEntityColumnInfo columnInfo, FilterEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no Realm skip this check and are copied as if unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live managed object from another thread is refused with IllegalArgumentException
            // before any row is created.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal paths mean the same Realm file, so the object is returned as is; a different
            // path on the same thread falls through to a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies, so an object met twice during one
        // copy gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FilterEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all three values from newObject through its getters, builds one row from them in a
     * single step, then wraps the row in a proxy and records it in the cache.
     */
    private static FilterEntity copy(Realm realm, FilterEntityColumnInfo columnInfo, FilterEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(FilterEntity.class), flags);
        builder.addString(columnInfo.filterBodyJsonColKey, newObject.realmGet$filterBodyJson());
        builder.addString(columnInfo.roomEventFilterJsonColKey, newObject.realmGet$roomEventFilterJson());
        builder.addString(columnInfo.filterIdColKey, newObject.realmGet$filterId());
        // This always adds a row, because the table has no primary key to match against.
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the object key of the row written: the existing key for an object already managed in
     * this Realm file, or a fresh row otherwise. There is no key lookup, so two separate calls for
     * the same unmanaged object with separate caches give two rows.
     */
    public static long insertOrUpdate(Realm realm, FilterEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FilterEntity.class);
        long tableNativePtr = table.getNativePtr();
        FilterEntityColumnInfo columnInfo = (FilterEntityColumnInfo) realm.getSchema().getColumnInfo(FilterEntity.class);
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before the values are written, which lets the iterator
        // overload skip the same instance later in the sequence.
        cache.put(object, objKey);
        String filterBodyJsonValue = object.realmGet$filterBodyJson();
        // Null strings are written as null cells; each write passes the trailing flag false,
        // unlike the construction path in the setters.
        if (filterBodyJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterBodyJsonColKey, objKey, filterBodyJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterBodyJsonColKey, objKey, false);
        }
        String roomEventFilterJsonValue = object.realmGet$roomEventFilterJson();
        if (roomEventFilterJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomEventFilterJsonColKey, objKey, roomEventFilterJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomEventFilterJsonColKey, objKey, false);
        }
        String filterIdValue = object.realmGet$filterId();
        if (filterIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterIdColKey, objKey, filterIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes each object in turn and skips any already in cache. For example, an iterator yielding
     * A, B, A writes two rows, because the first call put A in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            FilterEntity object = (FilterEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
