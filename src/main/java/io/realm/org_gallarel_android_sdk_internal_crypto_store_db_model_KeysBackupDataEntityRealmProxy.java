/*
 * Maps a KeysBackupDataEntity onto one row of a Realm table with three columns: an int primary
 * key, a nullable string hash and a nullable Long key count. A proxy is bound to its Realm, row
 * and column keys by realm$injectObjectContext, which reads a thread-local object context; after
 * that its getters and setters go straight to that row. The static insert and insertOrUpdate
 * methods write an unmanaged object's fields into the table with native calls, find the target row
 * by primary key, and record each written object's row key in the caller's cache.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity;

public class org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy extends KeysBackupDataEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxyInterface {

    /**
     * Holds the column keys of the three persisted fields, looked up by name in the
     * KeysBackupDataEntity schema; every row read or write in this class addresses its columns
     * through these keys.
     */
    public static final class KeysBackupDataEntityColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long backupLastServerHashColKey;
        public long backupLastServerNumberOfKeysColKey;

        public KeysBackupDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns whose keys are added below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KeysBackupDataEntity");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.backupLastServerHashColKey = addColumnDetails("backupLastServerHash", "backupLastServerHash", objectSchemaInfo);
            this.backupLastServerNumberOfKeysColKey = addColumnDetails("backupLastServerNumberOfKeys", "backupLastServerNumberOfKeys", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts require both arguments to be this subclass; any other ColumnInfo type
            // makes them throw ClassCastException.
            final KeysBackupDataEntityColumnInfo src = (KeysBackupDataEntityColumnInfo) rawSrc;
            final KeysBackupDataEntityColumnInfo dst = (KeysBackupDataEntityColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.backupLastServerHashColKey = src.backupLastServerHashColKey;
            dst.backupLastServerNumberOfKeysColKey = src.backupLastServerNumberOfKeysColKey;
        }
    }

    /**
     * Built once when the class loads, then shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private KeysBackupDataEntityColumnInfo columnInfo;
    private ProxyState<KeysBackupDataEntity> proxyState;

    org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy() {
        // The body reads proxyState, so realm$injectObjectContext must already have set it from
        // the thread-local context; otherwise this line throws a NullPointerException. Marking
        // construction finished moves the setters off their construction path and onto the
        // checked, managed path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes the binding to realm, row and column info happen only once per
        // proxy; later calls keep the first binding.
        if (this.proxyState != null) {
            return;
        }
        // The context holds whatever was set on this thread just before construction; columnInfo
        // and proxyState both come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (KeysBackupDataEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<KeysBackupDataEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$primaryKey() {
        // The Realm is checked before the row is touched. The stored value is 64 bits wide and is
        // narrowed to int, which loses nothing for keys written from an int, as insert and
        // insertOrUpdate do.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(int value) {
        // During construction the call is ignored, because the row already carries its key. After
        // construction any call throws, even one passing the current key.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$backupLastServerHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.backupLastServerHashColKey);
    }

    @Override
    public void realmSet$backupLastServerHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value is written only when the context accepts default values,
            // and the final true passes it to the table as a default; otherwise the value is
            // dropped and the row keeps what it holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backupLastServerHashColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backupLastServerHashColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is checked first, and a null clears the column instead of
        // storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backupLastServerHashColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backupLastServerHashColKey, value);
    }

    @Override
    public Long realmGet$backupLastServerNumberOfKeys() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell yields null rather than 0, so callers can tell an unset count from a count
        // of zero.
        if (proxyState.getRow$realm().isNull(columnInfo.backupLastServerNumberOfKeysColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.backupLastServerNumberOfKeysColKey);
    }

    @Override
    public void realmSet$backupLastServerNumberOfKeys(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backupLastServerNumberOfKeysColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.backupLastServerNumberOfKeysColKey, row.getObjectKey(), value, true);
            return;
        }
        // Null must go to setNull before setLong is reached, because unboxing a null Long there
        // would throw a NullPointerException.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backupLastServerNumberOfKeysColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.backupLastServerNumberOfKeysColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class with three persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("KeysBackupDataEntity", false, 3, 0);
        // The flags mark this column as primary key, indexed and required, so it can never hold
        // null; the two columns below set none of these and accept null.
        builder.addPersistedProperty("primaryKey", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("backupLastServerHash", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("backupLastServerNumberOfKeys", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(KeysBackupDataEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Copies an unmanaged object into a new row and returns its object key; it refuses to reuse a
     * row that already has the same primary key. Example: inserting key 7 into a table without a 7
     * creates that row, then stores the hash and count, writing nulls as null cells.
     */
    public static long insert(Realm realm, KeysBackupDataEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a non-frozen Realm at the same path is not written again:
        // its current row key is returned and the cache is not touched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(KeysBackupDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        KeysBackupDataEntityColumnInfo columnInfo = (KeysBackupDataEntityColumnInfo) realm.getSchema().getColumnInfo(KeysBackupDataEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        int primaryKeyValue = object.realmGet$primaryKey();
        // Searches the primary key column for the int value; NO_MATCH means no row holds it yet.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A found key goes to throwDuplicatePrimaryKeyException instead of being reused; this
            // branch is the only difference from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object-to-row mapping is recorded before the field writes, so batch callers sharing
        // the cache skip this object later.
        cache.put(object, objKey);
        String backupLastServerHashValue = object.realmGet$backupLastServerHash();
        // Each nullable field needs its own branch: null becomes a null cell, anything else is
        // stored. The false flag marks these as ordinary writes, not defaults.
        if (backupLastServerHashValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backupLastServerHashColKey, objKey, backupLastServerHashValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backupLastServerHashColKey, objKey, false);
        }
        Long backupLastServerNumberOfKeysValue = object.realmGet$backupLastServerNumberOfKeys();
        if (backupLastServerNumberOfKeysValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.backupLastServerNumberOfKeysColKey, objKey, backupLastServerNumberOfKeysValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backupLastServerNumberOfKeysColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Works like insert, but a row found by primary key is reused and both other columns are
     * overwritten, nulls included. Example: if row 7 holds hash "a" and count 5, writing an object
     * with key 7, a null hash and count 5 leaves row 7 with a null hash and count 5.
     */
    public static long insertOrUpdate(Realm realm, KeysBackupDataEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(KeysBackupDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        KeysBackupDataEntityColumnInfo columnInfo = (KeysBackupDataEntityColumnInfo) realm.getSchema().getColumnInfo(KeysBackupDataEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        int primaryKeyValue = object.realmGet$primaryKey();
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, primaryKeyValue);
        // Only a missing key creates a row; when the key is found, objKey already points at the
        // existing row that the writes below overwrite.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String backupLastServerHashValue = object.realmGet$backupLastServerHash();
        if (backupLastServerHashValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backupLastServerHashColKey, objKey, backupLastServerHashValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backupLastServerHashColKey, objKey, false);
        }
        Long backupLastServerNumberOfKeysValue = object.realmGet$backupLastServerNumberOfKeys();
        if (backupLastServerNumberOfKeysValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.backupLastServerNumberOfKeysColKey, objKey, backupLastServerNumberOfKeysValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backupLastServerNumberOfKeysColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes each object from the iterator that is not yet in the cache. An object repeated in the
     * sequence, or already written by an earlier call sharing the same cache, is written only
     * once. An element of another model type makes the cast throw ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            KeysBackupDataEntity object = (KeysBackupDataEntity) objects.next();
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
