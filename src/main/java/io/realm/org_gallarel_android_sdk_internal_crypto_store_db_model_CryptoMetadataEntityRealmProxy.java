/*
 * Backs CryptoMetadataEntity objects with rows of a Realm table keyed by the String userId,
 * holding nine nullable strings and two booleans besides the key. Each getter and setter goes
 * straight to the row through the column keys in CryptoMetadataEntityColumnInfo, and the proxy
 * keeps no field values of its own. Proxies are built through newProxyInstance, which fills the
 * thread-local context that realm$injectObjectContext reads before the constructor ends
 * construction. insert and insertOrUpdate write an unmanaged object's fields with native table
 * calls and record each object's row key in a cache shared across a batch.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity;

/**
 * Setters share one shape. While under construction they write only if default values are
 * accepted, passing true as the last Table argument to mark the write as a default value. Once
 * constructed they run checkIfValid and write through the Row.
 */
public class org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy extends CryptoMetadataEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxyInterface {

    /**
     * Column keys for all twelve persisted fields, resolved by name from the CryptoMetadataEntity
     * table schema.
     */
    public static final class CryptoMetadataEntityColumnInfo extends ColumnInfo {
        public long userIdColKey;
        public long deviceIdColKey;
        public long olmAccountDataColKey;
        public long deviceSyncTokenColKey;
        public long globalBlacklistUnverifiedDevicesColKey;
        public long backupVersionColKey;
        public long deviceKeysSentToServerColKey;
        public long xSignMasterPrivateKeyColKey;
        public long xSignUserPrivateKeyColKey;
        public long xSignSelfSignedPrivateKeyColKey;
        public long keyBackupRecoveryKeyColKey;
        public long keyBackupRecoveryKeyVersionColKey;

        public CryptoMetadataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 12 is the column count; it must stay equal to the number of addColumnDetails calls
            // below and to the property capacity in createExpectedObjectSchemaInfo.
            super(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CryptoMetadataEntity");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.olmAccountDataColKey = addColumnDetails("olmAccountData", "olmAccountData", objectSchemaInfo);
            this.deviceSyncTokenColKey = addColumnDetails("deviceSyncToken", "deviceSyncToken", objectSchemaInfo);
            this.globalBlacklistUnverifiedDevicesColKey = addColumnDetails("globalBlacklistUnverifiedDevices", "globalBlacklistUnverifiedDevices", objectSchemaInfo);
            this.backupVersionColKey = addColumnDetails("backupVersion", "backupVersion", objectSchemaInfo);
            this.deviceKeysSentToServerColKey = addColumnDetails("deviceKeysSentToServer", "deviceKeysSentToServer", objectSchemaInfo);
            this.xSignMasterPrivateKeyColKey = addColumnDetails("xSignMasterPrivateKey", "xSignMasterPrivateKey", objectSchemaInfo);
            this.xSignUserPrivateKeyColKey = addColumnDetails("xSignUserPrivateKey", "xSignUserPrivateKey", objectSchemaInfo);
            this.xSignSelfSignedPrivateKeyColKey = addColumnDetails("xSignSelfSignedPrivateKey", "xSignSelfSignedPrivateKey", objectSchemaInfo);
            this.keyBackupRecoveryKeyColKey = addColumnDetails("keyBackupRecoveryKey", "keyBackupRecoveryKey", objectSchemaInfo);
            this.keyBackupRecoveryKeyVersionColKey = addColumnDetails("keyBackupRecoveryKeyVersion", "keyBackupRecoveryKeyVersion", objectSchemaInfo);
        }

        /**
         * Copies all twelve keys; a new column needs a matching line here, or the destination
         * keeps its old key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CryptoMetadataEntityColumnInfo src = (CryptoMetadataEntityColumnInfo) rawSrc;
            final CryptoMetadataEntityColumnInfo dst = (CryptoMetadataEntityColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.olmAccountDataColKey = src.olmAccountDataColKey;
            dst.deviceSyncTokenColKey = src.deviceSyncTokenColKey;
            dst.globalBlacklistUnverifiedDevicesColKey = src.globalBlacklistUnverifiedDevicesColKey;
            dst.backupVersionColKey = src.backupVersionColKey;
            dst.deviceKeysSentToServerColKey = src.deviceKeysSentToServerColKey;
            dst.xSignMasterPrivateKeyColKey = src.xSignMasterPrivateKeyColKey;
            dst.xSignUserPrivateKeyColKey = src.xSignUserPrivateKeyColKey;
            dst.xSignSelfSignedPrivateKeyColKey = src.xSignSelfSignedPrivateKeyColKey;
            dst.keyBackupRecoveryKeyColKey = src.keyBackupRecoveryKeyColKey;
            dst.keyBackupRecoveryKeyVersionColKey = src.keyBackupRecoveryKeyVersionColKey;
        }
    }

    /**
     * Created once at class load; its property list is the table layout the accessors rely on.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private CryptoMetadataEntityColumnInfo columnInfo;
    private ProxyState<CryptoMetadataEntity> proxyState;

    /**
     * Assumes proxyState was already set by realm$injectObjectContext from the context
     * newProxyInstance prepares. After this line, setters stop taking their construction branch.
     */
    org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the realm, row, column info, default-acceptance flag and excluded field names from the
     * thread-local context. The early return keeps a second call from replacing the state of a
     * proxy that already has one.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CryptoMetadataEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CryptoMetadataEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid runs first, so a read from a Realm that can no longer be
     * used fails before the row is touched.
     */
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * The primary key is fixed. During construction the value is ignored, and afterwards the
     * method always throws RealmException once the Realm check passes.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    /**
     * Returns null for a null cell; every string column here is declared not required.
     */
    @Override
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    /**
     * During construction this writes only when default values are accepted. newProxyInstance sets
     * that flag to false, so calls made while such a proxy is being built leave the row untouched.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes go through the Table with the row's object key, because the construction
            // branch skips checkIfValid; the final true marks them as default-value writes.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is checked first, then null and non-null values go to
        // setNull and setString on the Row. For example, setting null and then calling
        // realmGet$deviceId returns null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
    }

    /**
     * Returns the stored string unchanged; nothing in this class parses or validates it.
     */
    @Override
    public String realmGet$olmAccountData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.olmAccountDataColKey);
    }

    /**
     * Same construction rules as realmSet$deviceId; a null value clears the cell rather than
     * writing an empty string.
     */
    @Override
    public void realmSet$olmAccountData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.olmAccountDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.olmAccountDataColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.olmAccountDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.olmAccountDataColKey, value);
    }

    /**
     * Reads deviceSyncToken from the row and returns null when the cell is cleared.
     */
    @Override
    public String realmGet$deviceSyncToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceSyncTokenColKey);
    }

    /**
     * Construction branch gated by acceptDefaultValue, otherwise a checked write to the Row; null
     * goes through setNull.
     */
    @Override
    public void realmSet$deviceSyncToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceSyncTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceSyncTokenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceSyncTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceSyncTokenColKey, value);
    }

    /**
     * The column is declared required in the schema, so there is no null case to handle and a
     * primitive is returned.
     */
    @Override
    public boolean realmGet$globalBlacklistUnverifiedDevices() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.globalBlacklistUnverifiedDevicesColKey);
    }

    /**
     * Booleans are primitives, so unlike the string setters there is no null branch. During
     * construction the value is written as a default only when defaults are accepted.
     */
    @Override
    public void realmSet$globalBlacklistUnverifiedDevices(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.globalBlacklistUnverifiedDevicesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed write after the validity check; false is stored as a real value, not as an
        // absence.
        proxyState.getRow$realm().setBoolean(columnInfo.globalBlacklistUnverifiedDevicesColKey, value);
    }

    /**
     * Reads backupVersion as text; null means the cell holds no value.
     */
    @Override
    public String realmGet$backupVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.backupVersionColKey);
    }

    /**
     * Same pattern as the other string setters: under construction the write is a default only if
     * accepted, otherwise a checked Row write.
     */
    @Override
    public void realmSet$backupVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backupVersionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backupVersionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backupVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backupVersionColKey, value);
    }

    /**
     * Read from a required boolean column, like globalBlacklistUnverifiedDevices.
     */
    @Override
    public boolean realmGet$deviceKeysSentToServer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deviceKeysSentToServerColKey);
    }

    /**
     * Same shape as realmSet$globalBlacklistUnverifiedDevices, with no null handling because the
     * value is primitive.
     */
    @Override
    public void realmSet$deviceKeysSentToServer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deviceKeysSentToServerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deviceKeysSentToServerColKey, value);
    }

    /**
     * Reads xSignMasterPrivateKey as stored text; this class does no encoding or decoding of it.
     */
    @Override
    public String realmGet$xSignMasterPrivateKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.xSignMasterPrivateKeyColKey);
    }

    /**
     * Clearing with null stores a null cell, which realmGet$xSignMasterPrivateKey then returns as
     * null.
     */
    @Override
    public void realmSet$xSignMasterPrivateKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xSignMasterPrivateKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.xSignMasterPrivateKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xSignMasterPrivateKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.xSignMasterPrivateKeyColKey, value);
    }

    /**
     * Reads xSignUserPrivateKey straight from the row after the validity check.
     */
    @Override
    public String realmGet$xSignUserPrivateKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.xSignUserPrivateKeyColKey);
    }

    /**
     * Construction writes are default-flagged and happen only when defaults are accepted; later
     * writes go through the checked Row path.
     */
    @Override
    public void realmSet$xSignUserPrivateKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xSignUserPrivateKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.xSignUserPrivateKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xSignUserPrivateKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.xSignUserPrivateKeyColKey, value);
    }

    /**
     * Reads xSignSelfSignedPrivateKey after checkIfValid; null if the cell is cleared.
     */
    @Override
    public String realmGet$xSignSelfSignedPrivateKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.xSignSelfSignedPrivateKeyColKey);
    }

    /**
     * Follows the same null and construction handling as the other string setters.
     */
    @Override
    public void realmSet$xSignSelfSignedPrivateKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xSignSelfSignedPrivateKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.xSignSelfSignedPrivateKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xSignSelfSignedPrivateKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.xSignSelfSignedPrivateKeyColKey, value);
    }

    /**
     * Reads keyBackupRecoveryKey from the row as a nullable string.
     */
    @Override
    public String realmGet$keyBackupRecoveryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyBackupRecoveryKeyColKey);
    }

    /**
     * Null clears the cell; any other value replaces it, both in and after construction when
     * writing is allowed.
     */
    @Override
    public void realmSet$keyBackupRecoveryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyBackupRecoveryKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyBackupRecoveryKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyBackupRecoveryKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyBackupRecoveryKeyColKey, value);
    }

    /**
     * Reads keyBackupRecoveryKeyVersion; it is stored independently of keyBackupRecoveryKey, so
     * either can be null while the other is set.
     */
    @Override
    public String realmGet$keyBackupRecoveryKeyVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyBackupRecoveryKeyVersionColKey);
    }

    /**
     * Last setter, with the same shape: default-flagged Table write during construction, checked
     * Row write afterwards.
     */
    @Override
    public void realmSet$keyBackupRecoveryKeyVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyBackupRecoveryKeyVersionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyBackupRecoveryKeyVersionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyBackupRecoveryKeyVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyBackupRecoveryKeyVersionColKey, value);
    }

    /**
     * Flags after the type are primary key, indexed and required. userId is an indexed, nullable
     * primary key, the strings are optional, and the two booleans are required, which matches
     * their getters returning primitive boolean.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CryptoMetadataEntity", false, 12, 0);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("olmAccountData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceSyncToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("globalBlacklistUnverifiedDevices", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("backupVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceKeysSentToServer", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("xSignMasterPrivateKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("xSignUserPrivateKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("xSignSelfSignedPrivateKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("keyBackupRecoveryKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("keyBackupRecoveryKeyVersion", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Sets up the thread-local context, constructs the proxy that consumes it, and clears the
     * context in finally even if construction throws. acceptDefaultValue is false and no fields
     * are excluded, so the new proxy only reads the existing row.
     */
    private static org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CryptoMetadataEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Creates a new row for object with native Table calls and returns its key, writing all eleven
     * non-key columns. An object already managed by a Realm at the same path is left alone and its
     * key returned. If a row with the same userId exists, throwDuplicatePrimaryKeyException
     * throws, so existing data is never overwritten here.
     */
    public static long insert(Realm realm, CryptoMetadataEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CryptoMetadataEntity.class);
        long tableNativePtr = table.getNativePtr();
        CryptoMetadataEntityColumnInfo columnInfo = (CryptoMetadataEntityColumnInfo) realm.getSchema().getColumnInfo(CryptoMetadataEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        String primaryKeyValue = object.realmGet$userId();
        // A null userId is looked up with nativeFindFirstNull, so with the duplicate check at most
        // one row can have a null key.
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, so a batch caller can skip this object if it
        // meets it again.
        cache.put(object, objKey);
        // Each nullable string is written explicitly, with nativeSetNull for null, so every column
        // is set on the new row; the final false means these are not default-value writes.
        String deviceIdValue = object.realmGet$deviceId();
        if (deviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, deviceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
        }
        String olmAccountDataValue = object.realmGet$olmAccountData();
        if (olmAccountDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.olmAccountDataColKey, objKey, olmAccountDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.olmAccountDataColKey, objKey, false);
        }
        String deviceSyncTokenValue = object.realmGet$deviceSyncToken();
        if (deviceSyncTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSyncTokenColKey, objKey, deviceSyncTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceSyncTokenColKey, objKey, false);
        }
        // Booleans have no null case and are written directly from the object's getter.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.globalBlacklistUnverifiedDevicesColKey, objKey, object.realmGet$globalBlacklistUnverifiedDevices(), false);
        String backupVersionValue = object.realmGet$backupVersion();
        if (backupVersionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backupVersionColKey, objKey, backupVersionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backupVersionColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deviceKeysSentToServerColKey, objKey, object.realmGet$deviceKeysSentToServer(), false);
        String xSignMasterPrivateKeyValue = object.realmGet$xSignMasterPrivateKey();
        if (xSignMasterPrivateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xSignMasterPrivateKeyColKey, objKey, xSignMasterPrivateKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xSignMasterPrivateKeyColKey, objKey, false);
        }
        String xSignUserPrivateKeyValue = object.realmGet$xSignUserPrivateKey();
        if (xSignUserPrivateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xSignUserPrivateKeyColKey, objKey, xSignUserPrivateKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xSignUserPrivateKeyColKey, objKey, false);
        }
        String xSignSelfSignedPrivateKeyValue = object.realmGet$xSignSelfSignedPrivateKey();
        if (xSignSelfSignedPrivateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xSignSelfSignedPrivateKeyColKey, objKey, xSignSelfSignedPrivateKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xSignSelfSignedPrivateKeyColKey, objKey, false);
        }
        String keyBackupRecoveryKeyValue = object.realmGet$keyBackupRecoveryKey();
        if (keyBackupRecoveryKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyBackupRecoveryKeyColKey, objKey, keyBackupRecoveryKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyBackupRecoveryKeyColKey, objKey, false);
        }
        String keyBackupRecoveryKeyVersionValue = object.realmGet$keyBackupRecoveryKeyVersion();
        if (keyBackupRecoveryKeyVersionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyBackupRecoveryKeyVersionColKey, objKey, keyBackupRecoveryKeyVersionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyBackupRecoveryKeyVersionColKey, objKey, false);
        }
        // Returns the key of the newly created row.
        return objKey;
    }

    /**
     * Like insert, but a row that already has this userId is reused instead of rejected. Every
     * non-key column is then overwritten, including with null: an existing row with backupVersion
     * "1" and a source whose backupVersion is null ends with null there.
     */
    public static long insertOrUpdate(Realm realm, CryptoMetadataEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CryptoMetadataEntity.class);
        long tableNativePtr = table.getNativePtr();
        CryptoMetadataEntityColumnInfo columnInfo = (CryptoMetadataEntityColumnInfo) realm.getSchema().getColumnInfo(CryptoMetadataEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        String primaryKeyValue = object.realmGet$userId();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Caching the key lets the iterator version of insertOrUpdate skip this object if it
        // appears again.
        cache.put(object, objKey);
        String deviceIdValue = object.realmGet$deviceId();
        if (deviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, deviceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
        }
        String olmAccountDataValue = object.realmGet$olmAccountData();
        if (olmAccountDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.olmAccountDataColKey, objKey, olmAccountDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.olmAccountDataColKey, objKey, false);
        }
        String deviceSyncTokenValue = object.realmGet$deviceSyncToken();
        if (deviceSyncTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSyncTokenColKey, objKey, deviceSyncTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceSyncTokenColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.globalBlacklistUnverifiedDevicesColKey, objKey, object.realmGet$globalBlacklistUnverifiedDevices(), false);
        String backupVersionValue = object.realmGet$backupVersion();
        if (backupVersionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backupVersionColKey, objKey, backupVersionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backupVersionColKey, objKey, false);
        }
        // Both booleans are overwritten on an existing row as well, so the source's false replaces
        // a stored true.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deviceKeysSentToServerColKey, objKey, object.realmGet$deviceKeysSentToServer(), false);
        String xSignMasterPrivateKeyValue = object.realmGet$xSignMasterPrivateKey();
        if (xSignMasterPrivateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xSignMasterPrivateKeyColKey, objKey, xSignMasterPrivateKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xSignMasterPrivateKeyColKey, objKey, false);
        }
        String xSignUserPrivateKeyValue = object.realmGet$xSignUserPrivateKey();
        if (xSignUserPrivateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xSignUserPrivateKeyColKey, objKey, xSignUserPrivateKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xSignUserPrivateKeyColKey, objKey, false);
        }
        String xSignSelfSignedPrivateKeyValue = object.realmGet$xSignSelfSignedPrivateKey();
        if (xSignSelfSignedPrivateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xSignSelfSignedPrivateKeyColKey, objKey, xSignSelfSignedPrivateKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xSignSelfSignedPrivateKeyColKey, objKey, false);
        }
        String keyBackupRecoveryKeyValue = object.realmGet$keyBackupRecoveryKey();
        if (keyBackupRecoveryKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyBackupRecoveryKeyColKey, objKey, keyBackupRecoveryKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyBackupRecoveryKeyColKey, objKey, false);
        }
        String keyBackupRecoveryKeyVersionValue = object.realmGet$keyBackupRecoveryKeyVersion();
        if (keyBackupRecoveryKeyVersionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyBackupRecoveryKeyVersionColKey, objKey, keyBackupRecoveryKeyVersionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyBackupRecoveryKeyVersionColKey, objKey, false);
        }
        // Returns the key of the row that was created or reused.
        return objKey;
    }

    /**
     * Writes each object the iterator yields unless the cache already has it; an object listed
     * twice is written once. Each element must be a CryptoMetadataEntity, or the cast throws
     * ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            CryptoMetadataEntity object = (CryptoMetadataEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
