/*
 * Backs a WithHeldSessionEntity with a row in the Realm table of the same name, mapping six
 * nullable string fields to columns. The nested column-info class resolves each field's column key
 * from the schema once. Every getter and setter then reads or writes the row through those keys
 * via the shared proxyState. newProxyInstance fills a thread-local object context that
 * realm$injectObjectContext reads, which binds the proxy to its realm, row and column keys as it
 * is built. The static insert methods copy a plain object's fields into a fresh row and record its
 * key in a cache supplied by the caller.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity;

public class org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy extends WithHeldSessionEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up by name when the schema is opened.
     * The accessors pass these long keys to the row instead of names.
     */
    public static final class WithHeldSessionEntityColumnInfo extends ColumnInfo {
        public long roomIdColKey;
        public long algorithmColKey;
        public long sessionIdColKey;
        public long senderKeyColKey;
        public long codeStringColKey;
        public long reasonColKey;

        public WithHeldSessionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Six is the number of columns registered below.
            super(6, true);
            // Looks up the schema entry by the table name WithHeldSessionEntity, which must match
            // the name used in createExpectedObjectSchemaInfo or every key below would come from
            // the wrong table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WithHeldSessionEntity");
            // Each call maps a Java field name to a column name, identical in every case here, and
            // returns the column key kept in the matching field.
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.algorithmColKey = addColumnDetails("algorithm", "algorithm", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.senderKeyColKey = addColumnDetails("senderKey", "senderKey", objectSchemaInfo);
            this.codeStringColKey = addColumnDetails("codeString", "codeString", objectSchemaInfo);
            this.reasonColKey = addColumnDetails("reason", "reason", objectSchemaInfo);
        }

        /**
         * Copies all six keys from one column-info to another. Both casts throw ClassCastException
         * if an argument belongs to a different model, so a new field needs a line here as well as
         * in the constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WithHeldSessionEntityColumnInfo src = (WithHeldSessionEntityColumnInfo) rawSrc;
            final WithHeldSessionEntityColumnInfo dst = (WithHeldSessionEntityColumnInfo) rawDst;
            dst.roomIdColKey = src.roomIdColKey;
            dst.algorithmColKey = src.algorithmColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.senderKeyColKey = src.senderKeyColKey;
            dst.codeStringColKey = src.codeStringColKey;
            dst.reasonColKey = src.reasonColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every proxy; it describes the table the schema
     * must contain for this model.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private WithHeldSessionEntityColumnInfo columnInfo;
    private ProxyState<WithHeldSessionEntity> proxyState;

    /**
     * Relies on proxyState having been set by realm$injectObjectContext before this body runs.
     * Marking construction finished ends the phase in which setters may treat assignments as
     * default values.
     */
    org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a bound proxy is never rebound to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before constructing the
        // proxy, so the proxy must be created on that thread, between its set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WithHeldSessionEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WithHeldSessionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$roomId() {
        // Fails before reading if the owning Realm is closed or used from another thread; a null
        // cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    @Override
    public void realmSet$roomId(String value) {
        // Any assignment made while construction is under way is dropped unless the context
        // accepted default values. newProxyInstance always refuses them, so a proxy it builds
        // keeps the values already stored in its row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When defaults are accepted, the value is written through the table with the default
            // flag set to true rather than through the row.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the write goes straight to the row, which Realm only allows inside
        // a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        // Every column was declared nullable, so null is stored as a null cell instead of being
        // rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
    }

    /**
     * Same validity check and read as realmGet$roomId, aimed at the algorithm column.
     */
    @Override
    public String realmGet$algorithm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.algorithmColKey);
    }

    /**
     * Follows the same two-phase write as realmSet$roomId: dropped or written as a default during
     * construction, written directly afterwards.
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

    /**
     * Reads the session ID cell by key; null if the column was never set.
     */
    @Override
    public String realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionIdColKey);
    }

    /**
     * Same construction-time and normal-write branches as the other string setters, on the
     * sessionId column.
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

    /**
     * Reads the sender key cell; the Realm must still be valid on this thread.
     */
    @Override
    public String realmGet$senderKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.senderKeyColKey);
    }

    /**
     * Writes the senderKey column through the same two paths, storing null as a null cell.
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

    /**
     * Reads the codeString cell by its cached column key.
     */
    @Override
    public String realmGet$codeString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeStringColKey);
    }

    /**
     * Writes the codeString column through the same two paths as every other setter here.
     */
    @Override
    public void realmSet$codeString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeStringColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeStringColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeStringColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeStringColKey, value);
    }

    /**
     * Reads the reason cell, the last of the six columns.
     */
    @Override
    public String realmGet$reason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reasonColKey);
    }

    /**
     * Writes the reason column, following the same construction-time rules as the other setters.
     */
    @Override
    public void realmSet$reason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonColKey, value);
    }

    /**
     * Declares the table WithHeldSessionEntity as not embedded, with room for six persisted and
     * zero computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WithHeldSessionEntity", false, 6, 0);
        // The three flags mark each string column as not a primary key, not indexed and not
        // required. So nulls are allowed, and there is no key to match existing rows on.
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("algorithm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sessionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("senderKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("codeString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reason", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Fills the thread-local context with the realm, the row and this model's column info, with
     * default values refused and no excluded fields. It then constructs the proxy so
     * realm$injectObjectContext can bind to them.
     */
    private static org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WithHeldSessionEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy();
        } finally {
            // Clearing in finally keeps this row from leaking into the next proxy built on the
            // thread, even when construction throws.
            objectContext.clear();
        }
    }

    /**
     * Copies an object into a new row and returns its object key, recording the pair in cache so
     * batch callers can skip objects already written.
     */
    public static long insert(Realm realm, WithHeldSessionEntity object, Map<RealmModel, Long> cache) {
        // An object that is already a live, unfrozen proxy of a Realm file at the same path needs
        // no copy: its row key is returned and cache is left untouched. Frozen proxies and proxies
        // of another file fall through and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WithHeldSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        WithHeldSessionEntityColumnInfo columnInfo = (WithHeldSessionEntityColumnInfo) realm.getSchema().getColumnInfo(WithHeldSessionEntity.class);
        long objKey = OsObject.createRow(table);
        // The key enters cache before any field is written, so the entry exists even if a later
        // native write fails.
        cache.put(object, objKey);
        // Each field is read through its accessor and written by column key with the default flag
        // false, and a null field becomes a null cell. For example, roomId set and reason null
        // gives one row with roomId filled and reason null.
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
        String senderKeyValue = object.realmGet$senderKey();
        if (senderKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderKeyColKey, objKey, senderKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderKeyColKey, objKey, false);
        }
        String codeStringValue = object.realmGet$codeString();
        if (codeStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeStringColKey, objKey, codeStringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeStringColKey, objKey, false);
        }
        String reasonValue = object.realmGet$reason();
        if (reasonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, objKey, reasonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Runs the same steps as insert. With no primary key in the schema there is no existing row to
     * look up, so an unmanaged object always gets a fresh row, and two calls for the same object
     * give two rows.
     */
    public static long insertOrUpdate(Realm realm, WithHeldSessionEntity object, Map<RealmModel, Long> cache) {
        // Same short cut as insert for live proxies of the same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WithHeldSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        WithHeldSessionEntityColumnInfo columnInfo = (WithHeldSessionEntityColumnInfo) realm.getSchema().getColumnInfo(WithHeldSessionEntity.class);
        // A new row is created unconditionally; nothing here searches for a matching row to
        // update.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Fields are copied in the same order and with the same null handling as in insert.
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
        String senderKeyValue = object.realmGet$senderKey();
        if (senderKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderKeyColKey, objKey, senderKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderKeyColKey, objKey, false);
        }
        String codeStringValue = object.realmGet$codeString();
        if (codeStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeStringColKey, objKey, codeStringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeStringColKey, objKey, false);
        }
        String reasonValue = object.realmGet$reason();
        if (reasonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, objKey, reasonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes a batch, skipping any element whose key is already in cache. For example, an iterator
     * over a, b, a writes two rows and leaves cache holding a and b.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            WithHeldSessionEntity object = (WithHeldSessionEntity) objects.next();
            // Only objects that insertOrUpdate put into cache are skipped. A live proxy of this
            // Realm is never added, so it passes through the short cut again each time it repeats.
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
