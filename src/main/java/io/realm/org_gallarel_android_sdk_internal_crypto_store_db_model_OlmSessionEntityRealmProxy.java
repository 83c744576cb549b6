/*
 * Backs an OlmSessionEntity with a database row, mapping its five fields to columns through keys
 * held in OlmSessionEntityColumnInfo. newProxyInstance fills the per-thread BaseRealm context, and
 * realm$injectObjectContext moves that context into a ProxyState before the constructor marks
 * construction finished. Setters then behave in two ways: during construction they write through
 * the table only if defaults are accepted, and afterwards they check the realm and write the row.
 * The static insert and insertOrUpdate methods store plain objects keyed by primaryKey and share a
 * cache map, so a batch writes each instance once.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity;

public class org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy extends OlmSessionEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxyInterface {

    /**
     * Holds the column key of each persisted field in the OlmSessionEntity schema. The accessors
     * and both insert paths index rows only through these keys.
     */
    public static final class OlmSessionEntityColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long sessionIdColKey;
        public long deviceKeyColKey;
        public long olmSessionDataColKey;
        public long lastReceivedMessageTsColKey;

        /**
         * Looks each key up by name in the "OlmSessionEntity" object schema, using the same string
         * as both the Java and the stored name.
         */
        public OlmSessionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OlmSessionEntity");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.deviceKeyColKey = addColumnDetails("deviceKey", "deviceKey", objectSchemaInfo);
            this.olmSessionDataColKey = addColumnDetails("olmSessionData", "olmSessionData", objectSchemaInfo);
            this.lastReceivedMessageTsColKey = addColumnDetails("lastReceivedMessageTs", "lastReceivedMessageTs", objectSchemaInfo);
        }

        /**
         * Copies all five keys from the source to the destination. Both must be
         * OlmSessionEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OlmSessionEntityColumnInfo src = (OlmSessionEntityColumnInfo) rawSrc;
            final OlmSessionEntityColumnInfo dst = (OlmSessionEntityColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.deviceKeyColKey = src.deviceKeyColKey;
            dst.olmSessionDataColKey = src.olmSessionDataColKey;
            dst.lastReceivedMessageTsColKey = src.lastReceivedMessageTsColKey;
        }
    }

    /**
     * Created once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until realm$injectObjectContext assigns them from the thread's object
     * context.
     */
    private OlmSessionEntityColumnInfo columnInfo;
    private ProxyState<OlmSessionEntity> proxyState;

    /**
     * Relies on proxyState having been set from the context that newProxyInstance prepares.
     * Finishing construction here makes later setter calls take the checked path.
     */
    org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when state already exists, so only the first call takes values from the shared
     * per-thread context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OlmSessionEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OlmSessionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The realm check runs before the read, so a read through a realm that can no longer be used
     * throws.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * During construction the call is ignored, because the key was fixed when the row was created.
     * After that it always throws RealmException once the realm check passes.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionIdColKey);
    }

    /**
     * While under construction, a value is stored through the table only when the context accepts
     * default values, with null written as a column null. Otherwise the realm is checked and the
     * row is updated directly.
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
    public String realmGet$deviceKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceKeyColKey);
    }

    /**
     * Applies the same construction-time and checked paths to the deviceKey column. Null clears
     * the column.
     */
    @Override
    public void realmSet$deviceKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceKeyColKey, value);
    }

    @Override
    public String realmGet$olmSessionData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.olmSessionDataColKey);
    }

    /**
     * Applies the same scheme to the session data string. newProxyInstance passes false for
     * default values, so its construction-time calls store nothing.
     */
    @Override
    public void realmSet$olmSessionData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.olmSessionDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.olmSessionDataColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.olmSessionDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.olmSessionDataColKey, value);
    }

    /**
     * Reads a required integer column, so the value comes back as a primitive long and is never
     * null.
     */
    @Override
    public long realmGet$lastReceivedMessageTs() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastReceivedMessageTsColKey);
    }

    /**
     * Takes a primitive, so there is no null branch. The column is declared required in the
     * schema.
     */
    @Override
    public void realmSet$lastReceivedMessageTs(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastReceivedMessageTsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastReceivedMessageTsColKey, value);
    }

    /**
     * Declares five persisted properties and no computed ones. primaryKey is the indexed primary
     * key and nullable, sessionId, deviceKey and olmSessionData are optional strings, and
     * lastReceivedMessageTs is a required integer. The setters' null handling follows these flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OlmSessionEntity", false, 5, 0);
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("sessionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("olmSessionData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastReceivedMessageTs", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Sets the thread's object context with acceptDefaultValue false and an empty exclusion list,
     * then builds the proxy. The finally block clears the context whether or not construction
     * succeeds, so it never leaks into the next proxy made on this thread.
     */
    private static org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OlmSessionEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Stores a plain object as a new row and returns its key. A live, non-frozen proxy from a
     * realm with the same file path is not copied, and its own key is returned. A null primaryKey
     * is matched with nativeFindFirstNull, so a second object with a null key counts as a
     * duplicate.
     */
    public static long insert(Realm realm, OlmSessionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OlmSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        OlmSessionEntityColumnInfo columnInfo = (OlmSessionEntityColumnInfo) realm.getSchema().getColumnInfo(OlmSessionEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        // A found row means the key is taken. Inserting a second object keyed "a" throws the
        // duplicate-key exception before any column is written.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is made before the fields are written, so a batch meeting this instance
        // again skips it.
        cache.put(object, objKey);
        String sessionIdValue = object.realmGet$sessionId();
        // A null string becomes an explicit column null rather than being left untouched.
        if (sessionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, objKey, sessionIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, objKey, false);
        }
        String deviceKeyValue = object.realmGet$deviceKey();
        if (deviceKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceKeyColKey, objKey, deviceKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceKeyColKey, objKey, false);
        }
        String olmSessionDataValue = object.realmGet$olmSessionData();
        if (olmSessionDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.olmSessionDataColKey, objKey, olmSessionDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.olmSessionDataColKey, objKey, false);
        }
        // The timestamp is primitive, so it is written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastReceivedMessageTsColKey, objKey, object.realmGet$lastReceivedMessageTs(), false);
        return objKey;
    }

    /**
     * Behaves like insert, but a row already holding the key is reused and overwritten. For
     * example, with a stored row keyed "a", an incoming object keyed "a" replaces its sessionId,
     * deviceKey, olmSessionData and lastReceivedMessageTs, and any null in the object clears the
     * matching column.
     */
    public static long insertOrUpdate(Realm realm, OlmSessionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OlmSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        OlmSessionEntityColumnInfo columnInfo = (OlmSessionEntityColumnInfo) realm.getSchema().getColumnInfo(OlmSessionEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        // Only a missing key creates a row. An existing row is kept and its object key reused for
        // the writes below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Records the key so the iterator overload skips this instance if it appears again.
        cache.put(object, objKey);
        String sessionIdValue = object.realmGet$sessionId();
        if (sessionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, objKey, sessionIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, objKey, false);
        }
        String deviceKeyValue = object.realmGet$deviceKey();
        if (deviceKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceKeyColKey, objKey, deviceKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceKeyColKey, objKey, false);
        }
        String olmSessionDataValue = object.realmGet$olmSessionData();
        if (olmSessionDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.olmSessionDataColKey, objKey, olmSessionDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.olmSessionDataColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastReceivedMessageTsColKey, objKey, object.realmGet$lastReceivedMessageTs(), false);
        return objKey;
    }

    /**
     * Writes each element through the single-object insertOrUpdate unless cache already holds it.
     * Every element must be an OlmSessionEntity, or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            OlmSessionEntity object = (OlmSessionEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null before realm$injectObjectContext has run. The insert methods read it on any
     * RealmObjectProxy argument to decide whether copying is needed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
