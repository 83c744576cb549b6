/*
 * Binds the two nullable string fields of ScalarTokenEntity, serverUrl and token, to a Realm table
 * row. Column keys are looked up once from the live schema into ScalarTokenEntityColumnInfo, and
 * the proxy reads and writes the row through those keys. A managed proxy is built by
 * newProxyInstance, which fills the thread-local object context that realm$injectObjectContext
 * then reads. The static copyOrUpdate/copy path builds a managed copy of an unmanaged object, and
 * the insert methods write rows directly through native table calls. Both paths use a
 * caller-supplied identity cache so that one source object maps to a single row.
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
import org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity;

public class org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy extends ScalarTokenEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxyInterface {

    /**
     * Holds the column keys resolved by name from the schema, so accessors never look columns up
     * by name again.
     */
    public static final class ScalarTokenEntityColumnInfo extends ColumnInfo {
        public long serverUrlColKey;
        public long tokenColKey;

        public ScalarTokenEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 here matches the two columns registered just below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScalarTokenEntity");
            this.serverUrlColKey = addColumnDetails("serverUrl", "serverUrl", objectSchemaInfo);
            this.tokenColKey = addColumnDetails("token", "token", objectSchemaInfo);
        }

        /**
         * The casts require both arguments to be ScalarTokenEntityColumnInfo; any other ColumnInfo
         * type throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ScalarTokenEntityColumnInfo src = (ScalarTokenEntityColumnInfo) rawSrc;
            final ScalarTokenEntityColumnInfo dst = (ScalarTokenEntityColumnInfo) rawDst;
            dst.serverUrlColKey = src.serverUrlColKey;
            dst.tokenColKey = src.tokenColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ScalarTokenEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; the accessors and realmGet$proxyState
     * depend on it being set.
     */
    private ProxyState<ScalarTokenEntity> proxyState;

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext has to
     * have read a context filled by newProxyInstance; otherwise this line throws
     * NullPointerException.
     */
    org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run only once per instance, so a second call cannot
        // replace the row or realm.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it only holds the realm and row set on this same thread
        // just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ScalarTokenEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ScalarTokenEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$serverUrl() {
        // Validity is checked before every read, so a read through a closed or invalid realm fails
        // instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serverUrlColKey);
    }

    @Override
    public void realmSet$serverUrl(String value) {
        // During construction, writes go straight to the table only when default values are
        // accepted. newProxyInstance passes false, so a value assigned while the proxy is being
        // built is dropped and the row keeps what copy already wrote.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serverUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serverUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, writes go through the row after a validity check, and a null value
        // clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serverUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serverUrlColKey, value);
    }

    @Override
    public String realmGet$token() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenColKey);
    }

    @Override
    public void realmSet$token(String value) {
        // Uses the same construction-time rule as realmSet$serverUrl, applied to the token column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tokenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tokenColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the two persisted STRING properties in the same order as the column info. The
        // count of 2 has to agree with the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScalarTokenEntity", false, 2, 0);
        builder.addPersistedProperty("serverUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("token", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ScalarTokenEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ScalarTokenEntityColumnInfo(schemaInfo);
    }

    /**
     * Sets the context, constructs the proxy, and clears the context in finally, so a failed
     * construction leaves no stale realm or row for the next object built on this thread.
     */
    private static org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting default values and an empty list of excluded fields, which
        // governs the setter behavior during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ScalarTokenEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns the object unchanged if it is already managed by a realm at the same path. Returns
     * the cached copy if this source was already copied in this call tree. Otherwise creates a new
     * managed copy.
     */
    public static ScalarTokenEntity copyOrUpdate(Realm realm, ScalarTokenEntityColumnInfo columnInfo, ScalarTokenEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live managed object from another thread's realm is rejected before any comparison
            // of paths.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same realm file, so the existing managed object is returned
            // and no row is created.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by the source object, so passing the same unmanaged instance twice
        // yields one managed row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ScalarTokenEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static ScalarTokenEntity copy(Realm realm, ScalarTokenEntityColumnInfo columnInfo, ScalarTokenEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Values are gathered in the builder and written in a single row creation, with nulls
        // passed through to addString.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ScalarTokenEntity.class), flags);
        builder.addString(columnInfo.serverUrlColKey, newObject.realmGet$serverUrl());
        builder.addString(columnInfo.tokenColKey, newObject.realmGet$token());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // The cache entry is recorded after the row exists, so later copyOrUpdate calls for this
        // source reuse this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the existing object key when the object is already managed by a realm at this path.
     * Otherwise creates a row and writes both fields through native setters, with null stored as
     * null.
     */
    public static long insert(Realm realm, ScalarTokenEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ScalarTokenEntity.class);
        long tableNativePtr = table.getNativePtr();
        ScalarTokenEntityColumnInfo columnInfo = (ScalarTokenEntityColumnInfo) realm.getSchema().getColumnInfo(ScalarTokenEntity.class);
        // A new row is created on every call that reaches this point, so uniqueness relies on the
        // cache and the managed-object check above.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so an iterator pass sees this object as
        // handled.
        cache.put(object, objKey);
        String serverUrlValue = object.realmGet$serverUrl();
        // A null string is written with nativeSetNull rather than nativeSetString. For example,
        // serverUrl null and token "t" yields one null column and one string column.
        if (serverUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverUrlColKey, objKey, serverUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serverUrlColKey, objKey, false);
        }
        String tokenValue = object.realmGet$token();
        if (tokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, tokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Follows the same steps as insert: a managed object at this path returns its key, and any
     * other object gets a new row with both fields written.
     */
    public static long insertOrUpdate(Realm realm, ScalarTokenEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ScalarTokenEntity.class);
        long tableNativePtr = table.getNativePtr();
        ScalarTokenEntityColumnInfo columnInfo = (ScalarTokenEntityColumnInfo) realm.getSchema().getColumnInfo(ScalarTokenEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String serverUrlValue = object.realmGet$serverUrl();
        if (serverUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverUrlColKey, objKey, serverUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serverUrlColKey, objKey, false);
        }
        String tokenValue = object.realmGet$token();
        if (tokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, tokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Each element is cast to ScalarTokenEntity, so another model type throws ClassCastException.
     * Objects already in the cache are skipped, so a duplicate in the iterator creates only one
     * row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ScalarTokenEntity object = (ScalarTokenEntity) objects.next();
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
