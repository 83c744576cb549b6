/*
 * Backs an OlmInboundGroupSessionEntity with a database row: each realmGet$/realmSet$ pair reads
 * or writes one column of that row, using column keys resolved once into
 * OlmInboundGroupSessionEntityColumnInfo. newProxyInstance fills the per-thread BaseRealm object
 * context with the realm, row and column info, and realm$injectObjectContext copies them from
 * there into the proxy's ProxyState. While that state is under construction, setters either drop
 * values or write them straight to the table, and the primary-key setter ignores them. Afterwards
 * every access first checks that the realm is still usable. The static insert and insertOrUpdate
 * methods copy plain objects into the table keyed by primaryKey, recording each one in a shared
 * cache so a batch stores each instance once.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity;

public class org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy extends OlmInboundGroupSessionEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted fields, looked up by name in the
     * OlmInboundGroupSessionEntity object schema. Every getter, setter and insert path addresses
     * the row through these keys.
     */
    public static final class OlmInboundGroupSessionEntityColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long sessionIdColKey;
        public long senderKeyColKey;
        public long olmInboundGroupSessionDataColKey;
        public long backedUpColKey;

        /**
         * Resolves each key by looking the field up in the "OlmInboundGroupSessionEntity" schema
         * of the given OsSchemaInfo. The Java name and the stored name passed are identical for
         * every field.
         */
        public OlmInboundGroupSessionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OlmInboundGroupSessionEntity");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.senderKeyColKey = addColumnDetails("senderKey", "senderKey", objectSchemaInfo);
            this.olmInboundGroupSessionDataColKey = addColumnDetails("olmInboundGroupSessionData", "olmInboundGroupSessionData", objectSchemaInfo);
            this.backedUpColKey = addColumnDetails("backedUp", "backedUp", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the destination with the source's value. Both arguments must be
         * instances of this class, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OlmInboundGroupSessionEntityColumnInfo src = (OlmInboundGroupSessionEntityColumnInfo) rawSrc;
            final OlmInboundGroupSessionEntityColumnInfo dst = (OlmInboundGroupSessionEntityColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.senderKeyColKey = src.senderKeyColKey;
            dst.olmInboundGroupSessionDataColKey = src.olmInboundGroupSessionDataColKey;
            dst.backedUpColKey = src.backedUpColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private OlmInboundGroupSessionEntityColumnInfo columnInfo;
    private ProxyState<OlmInboundGroupSessionEntity> proxyState;

    /**
     * Assumes proxyState was already filled in by realm$injectObjectContext from the context
     * prepared in newProxyInstance. Marking construction finished switches every setter from the
     * under-construction path to the checked path.
     */
    org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * per-thread context. The early return keeps a second call from replacing the state of a proxy
     * that is already set up.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OlmInboundGroupSessionEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OlmInboundGroupSessionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm before reading, so a read through a realm that can no longer be used throws
     * instead of returning a value.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * Ignores the value during construction, because the row was already created with its key.
     * After that, any call throws RealmException once the realm check passes, even one that passes
     * the current value.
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
     * During construction the value is written only when the context accepts default values, and
     * the write goes through the table with the trailing flag set to true. After construction the
     * row is written directly. In both paths null is stored as a column null rather than rejected.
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
    public String realmGet$senderKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.senderKeyColKey);
    }

    /**
     * Uses the same two-path scheme as realmSet$sessionId, applied to the senderKey column. A null
     * argument clears the column.
     */
    @Override
    public void realmSet$senderKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.senderKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senderKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.senderKeyColKey, value);
    }

    @Override
    public String realmGet$olmInboundGroupSessionData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.olmInboundGroupSessionDataColKey);
    }

    /**
     * Uses the same two-path scheme for the session data column. Construction-time writes are
     * dropped entirely when default values are not accepted, as they are in newProxyInstance.
     */
    @Override
    public void realmSet$olmInboundGroupSessionData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.olmInboundGroupSessionDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.olmInboundGroupSessionDataColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.olmInboundGroupSessionDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.olmInboundGroupSessionDataColKey, value);
    }

    /**
     * Reads a column declared required in the schema, so the row always holds a boolean and no
     * null can come back.
     */
    @Override
    public boolean realmGet$backedUp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.backedUpColKey);
    }

    /**
     * Has no null branch, since the argument is primitive and the column is required.
     */
    @Override
    public void realmSet$backedUp(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.backedUpColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.backedUpColKey, value);
    }

    /**
     * Describes the expected table with five persisted properties and no computed ones. primaryKey
     * is flagged as the indexed primary key and may be null, the three data strings are optional,
     * and backedUp is required. These flags must agree with the nullable handling in the setters
     * and insert methods.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OlmInboundGroupSessionEntity", false, 5, 0);
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("sessionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("senderKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("olmInboundGroupSessionData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("backedUp", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Fills the thread's object context with acceptDefaultValue false and no excluded fields
     * before constructing, so the new proxy's setters discard values while under construction. The
     * finally block clears the context even if construction throws, so no later proxy can pick up
     * this row.
     */
    private static org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OlmInboundGroupSessionEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Copies a plain object into a new row and returns its object key. An object that is already a
     * live, non-frozen proxy of a realm with the same file path is returned as is, without
     * writing. A proxy from another path is copied like a plain object. A null primaryKey is
     * looked up with nativeFindFirstNull, so only one row can hold a null key.
     */
    public static long insert(Realm realm, OlmInboundGroupSessionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OlmInboundGroupSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        OlmInboundGroupSessionEntityColumnInfo columnInfo = (OlmInboundGroupSessionEntityColumnInfo) realm.getSchema().getColumnInfo(OlmInboundGroupSessionEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        // Any existing row with the key makes insert throw. For example, if a row keyed "a"
        // exists, inserting another object keyed "a" fails before any field is written.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before the fields are written lets the batch overload skip this
        // instance if the iterator yields it again.
        cache.put(object, objKey);
        String sessionIdValue = object.realmGet$sessionId();
        // A null string is written as an explicit null, so the row matches the object field for
        // field.
        if (sessionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, objKey, sessionIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, objKey, false);
        }
        String senderKeyValue = object.realmGet$senderKey();
        if (senderKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderKeyColKey, objKey, senderKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderKeyColKey, objKey, false);
        }
        String olmInboundGroupSessionDataValue = object.realmGet$olmInboundGroupSessionData();
        if (olmInboundGroupSessionDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.olmInboundGroupSessionDataColKey, objKey, olmInboundGroupSessionDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.olmInboundGroupSessionDataColKey, objKey, false);
        }
        // backedUp is primitive, so it is always written, including false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.backedUpColKey, objKey, object.realmGet$backedUp(), false);
        return objKey;
    }

    /**
     * Same as insert, except that a row already holding the primary key is reused and its other
     * four columns are overwritten with this object's values, nulls included. For example, a
     * stored row keyed "a" with a senderKey loses that senderKey if the incoming object keyed "a"
     * has a null senderKey.
     */
    public static long insertOrUpdate(Realm realm, OlmInboundGroupSessionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OlmInboundGroupSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        OlmInboundGroupSessionEntityColumnInfo columnInfo = (OlmInboundGroupSessionEntityColumnInfo) realm.getSchema().getColumnInfo(OlmInboundGroupSessionEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String sessionIdValue = object.realmGet$sessionId();
        if (sessionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, objKey, sessionIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, objKey, false);
        }
        String senderKeyValue = object.realmGet$senderKey();
        if (senderKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderKeyColKey, objKey, senderKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderKeyColKey, objKey, false);
        }
        String olmInboundGroupSessionDataValue = object.realmGet$olmInboundGroupSessionData();
        if (olmInboundGroupSessionDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.olmInboundGroupSessionDataColKey, objKey, olmInboundGroupSessionDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.olmInboundGroupSessionDataColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.backedUpColKey, objKey, object.realmGet$backedUp(), false);
        return objKey;
    }

    /**
     * Sends each element through the single-object insertOrUpdate, skipping any already present in
     * cache. Every element must be an OlmInboundGroupSessionEntity, or the cast throws
     * ClassCastException. A caller that reuses one cache across calls also skips objects written
     * earlier.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            OlmInboundGroupSessionEntity object = (OlmInboundGroupSessionEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null until realm$injectObjectContext has run. insert and insertOrUpdate call this on
     * any argument that is a RealmObjectProxy to decide whether a copy is needed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
