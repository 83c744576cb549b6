/*
 * Maps the seven persisted fields of PendingSessionEntity onto one row of a Realm table. The
 * nested column-info class resolves each column key from the schema, and realm$injectObjectContext
 * binds the proxy to a realm, a row and that column info. Every accessor then reads or writes the
 * row through those keys. Setters take one of two paths: while the object is still under
 * construction they write only when default values are accepted, and after construction they write
 * through the row once the realm is checked. The static members describe the expected schema and
 * copy an object into a new row. Equality and hashing rest on realm path, table name and object
 * key, never on field values.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Map;

import org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity;

/**
 * Each instance is tied to one row through proxyState, and its getters and setters read and write
 * that row.
 */
public  class org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy extends PendingSessionEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface {

    /**
     * Caches the column key of each of the seven properties, looked up by name in the
     * "PendingSessionEntity" object schema, so accessors can address columns without a name lookup
     * on every call.
     */
    public static final class PendingSessionEntityColumnInfo extends ColumnInfo {
        public long homeServerConnectionConfigJsonColKey;
        public long clientSecretColKey;
        public long sendAttemptColKey;
        public long resetPasswordDataJsonColKey;
        public long currentSessionColKey;
        public long isRegistrationStartedColKey;
        public long currentThreePidDataJsonColKey;

        public PendingSessionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the number of addColumnDetails calls below and must change with them
            // if a property is added or removed.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingSessionEntity");
            // The Java field name and the column name are passed identically for every property,
            // and the returned key is stored for the accessors.
            this.homeServerConnectionConfigJsonColKey = addColumnDetails("homeServerConnectionConfigJson", "homeServerConnectionConfigJson", objectSchemaInfo);
            this.clientSecretColKey = addColumnDetails("clientSecret", "clientSecret", objectSchemaInfo);
            this.sendAttemptColKey = addColumnDetails("sendAttempt", "sendAttempt", objectSchemaInfo);
            this.resetPasswordDataJsonColKey = addColumnDetails("resetPasswordDataJson", "resetPasswordDataJson", objectSchemaInfo);
            this.currentSessionColKey = addColumnDetails("currentSession", "currentSession", objectSchemaInfo);
            this.isRegistrationStartedColKey = addColumnDetails("isRegistrationStarted", "isRegistrationStarted", objectSchemaInfo);
            this.currentThreePidDataJsonColKey = addColumnDetails("currentThreePidDataJson", "currentThreePidDataJson", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PendingSessionEntityColumnInfo src = (PendingSessionEntityColumnInfo) rawSrc;
            final PendingSessionEntityColumnInfo dst = (PendingSessionEntityColumnInfo) rawDst;
            dst.homeServerConnectionConfigJsonColKey = src.homeServerConnectionConfigJsonColKey;
            dst.clientSecretColKey = src.clientSecretColKey;
            dst.sendAttemptColKey = src.sendAttemptColKey;
            dst.resetPasswordDataJsonColKey = src.resetPasswordDataJsonColKey;
            dst.currentSessionColKey = src.currentSessionColKey;
            dst.isRegistrationStartedColKey = src.isRegistrationStartedColKey;
            dst.currentThreePidDataJsonColKey = src.currentThreePidDataJsonColKey;
        } 
    }

    /**
     * Assigned in realm$injectObjectContext and read by every accessor, so it is null until
     * injection has run.
     */
    public PendingSessionEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value setting and excluded fields used by
     * the accessors; null until realm$injectObjectContext assigns it.
     */
    public ProxyState<PendingSessionEntity> proxyState;

    public org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy() {
        // proxyState is dereferenced directly here, so it must already be set when this body runs,
        // and realm$injectObjectContext is the method in this class that sets it. After this call
        // the setters leave the default-value path and write through the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so state that is already bound is never replaced by whatever
        // context is current at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, column info and default-value settings all come from the context object
        // published in BaseRealm.objectContext, so that context must be filled in before
        // injection.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PendingSessionEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<PendingSessionEntity>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$homeServerConnectionConfigJson() {
        // Checks the realm before touching the row, so a read on a realm that can no longer be
        // used fails here instead of returning stale data.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.homeServerConnectionConfigJsonColKey);
    }

    @Override
    public void realmSet$homeServerConnectionConfigJson(String value) {
        // During construction the write goes straight to the table by object key with the final
        // flag set to true, which marks it as a default value. Afterwards the realm is validated
        // and the row setter is used.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                // When defaults are not accepted, the call is ignored and the row keeps its
                // current value.
                return;
            }
            final Row row = proxyState.row;
            // This property is required in the expected schema, so null is rejected with
            // IllegalArgumentException on both paths.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
            }
            row.getTable().setString(columnInfo.homeServerConnectionConfigJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
        }
        // Reached only after construction has finished and the realm passed its validity check.
        proxyState.row.setString(columnInfo.homeServerConnectionConfigJsonColKey, value);
    }

    @Override
    public String realmGet$clientSecret() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.clientSecretColKey);
    }

    @Override
    public void realmSet$clientSecret(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clientSecret' to null.");
            }
            // The clientSecret setter follows the same two paths as the first setter, and null is
            // rejected on both.
            row.getTable().setString(columnInfo.clientSecretColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'clientSecret' to null.");
        }
        proxyState.row.setString(columnInfo.clientSecretColKey, value);
    }

    @Override
    public int realmGet$sendAttempt() {
        proxyState.realm.checkIfValid();
        // The column holds a 64-bit value that is narrowed to int here, so a stored value outside
        // the int range wraps: 2147483648 would read back as -2147483648.
        return (int) proxyState.row.getLong(columnInfo.sendAttemptColKey);
    }

    @Override
    public void realmSet$sendAttempt(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The primitive int is widened to long, and no null check is needed.
            row.getTable().setLong(columnInfo.sendAttemptColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.sendAttemptColKey, value);
    }

    @Override
    public String realmGet$resetPasswordDataJson() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.resetPasswordDataJsonColKey);
    }

    @Override
    public void realmSet$resetPasswordDataJson(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // resetPasswordDataJson is optional in the schema, so null is stored as a null
                // cell rather than rejected, and the getter then returns null.
                row.getTable().setNull(columnInfo.resetPasswordDataJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.resetPasswordDataJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            // After construction a null value clears the cell through the row instead of throwing.
            proxyState.row.setNull(columnInfo.resetPasswordDataJsonColKey);
            return;
        }
        proxyState.row.setString(columnInfo.resetPasswordDataJsonColKey, value);
    }

    @Override
    public String realmGet$currentSession() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.currentSessionColKey);
    }

    @Override
    public void realmSet$currentSession(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // currentSession is nullable like resetPasswordDataJson: null becomes setNull on
                // both paths.
                row.getTable().setNull(columnInfo.currentSessionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currentSessionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.currentSessionColKey);
            return;
        }
        proxyState.row.setString(columnInfo.currentSessionColKey, value);
    }

    @Override
    public boolean realmGet$isRegistrationStarted() {
        proxyState.realm.checkIfValid();
        // Reads the boolean column directly; it is required, so there is no null case.
        return proxyState.row.getBoolean(columnInfo.isRegistrationStartedColKey);
    }

    @Override
    public void realmSet$isRegistrationStarted(boolean value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // A primitive boolean cannot be null, so only the acceptDefaultValue check guards this
            // construction-time write.
            row.getTable().setBoolean(columnInfo.isRegistrationStartedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isRegistrationStartedColKey, value);
    }

    @Override
    public String realmGet$currentThreePidDataJson() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.currentThreePidDataJsonColKey);
    }

    @Override
    public void realmSet$currentThreePidDataJson(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // currentThreePidDataJson is optional, so null clears the cell on both paths.
                row.getTable().setNull(columnInfo.currentThreePidDataJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currentThreePidDataJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.currentThreePidDataJsonColKey);
            return;
        }
        proxyState.row.setString(columnInfo.currentThreePidDataJsonColKey, value);
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 must equal the number of persisted properties added below. None of them is
        // declared as a primary key, which is why insert simply delegates to insertOrUpdate.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PendingSessionEntity", false, 7, 0);
        // arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("homeServerConnectionConfigJson", RealmFieldType.STRING, false, false, true);
        // Of the seven properties, homeServerConnectionConfigJson, clientSecret, sendAttempt and
        // isRegistrationStarted are marked required. This matches the setters that reject null or
        // take primitives.
        builder.addPersistedProperty("clientSecret", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("sendAttempt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("resetPasswordDataJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currentSession", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isRegistrationStarted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("currentThreePidDataJson", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /** With no primary key to match on, an insert writes a new row just as insertOrUpdate does. */
    public static long insert(Realm realm, PendingSessionEntity object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * Copies every field of the given object into a new row and returns its object key. The only
     * exception is a live proxy from the same realm file, whose existing key is returned without
     * any write.
     */
    public static long insertOrUpdate(Realm realm, PendingSessionEntity object, Map<RealmModel, Long> cache) {
        // The shortcut needs an unfrozen proxy whose realm is non-null and has the same
        // canonicalPath as the target. A frozen object, or one from another file, is therefore
        // written as a new row.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(PendingSessionEntity.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        // Column keys are checked before the column info is read, so the keys used below are
        // current for this schema.
        schema.checkColumnKeys();
        PendingSessionEntityColumnInfo columnInfo = (PendingSessionEntityColumnInfo) schema.columnIndices.getColumnInfo(PendingSessionEntity.class);
        // The row is created and recorded in cache before any field is written, so the cache maps
        // the source object to its new key. For example, a first insert might record object to 0.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$homeServerConnectionConfigJson = object.realmGet$homeServerConnectionConfigJson();
        if (realmGet$homeServerConnectionConfigJson != null) {
            // The final false flag marks these as ordinary writes, not default values, unlike the
            // construction-time writes in the setters.
            Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, objKey, realmGet$homeServerConnectionConfigJson, false);
        } else {
            // Every String field is handled the same way here: a null getter result is written
            // with nativeSetNull, whatever the column's required flag.
            Table.nativeSetNull(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, objKey, false);
        }
        String realmGet$clientSecret = object.realmGet$clientSecret();
        if (realmGet$clientSecret != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, objKey, realmGet$clientSecret, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientSecretColKey, objKey, false);
        }
        // Primitive fields are written without a null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, objKey, object.realmGet$sendAttempt(), false);
        String realmGet$resetPasswordDataJson = object.realmGet$resetPasswordDataJson();
        if (realmGet$resetPasswordDataJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resetPasswordDataJsonColKey, objKey, realmGet$resetPasswordDataJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resetPasswordDataJsonColKey, objKey, false);
        }
        String realmGet$currentSession = object.realmGet$currentSession();
        if (realmGet$currentSession != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentSessionColKey, objKey, realmGet$currentSession, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentSessionColKey, objKey, false);
        }
        // The boolean is copied directly from the source object's getter.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegistrationStartedColKey, objKey, object.realmGet$isRegistrationStarted(), false);
        String realmGet$currentThreePidDataJson = object.realmGet$currentThreePidDataJson();
        if (realmGet$currentThreePidDataJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentThreePidDataJsonColKey, objKey, realmGet$currentThreePidDataJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentThreePidDataJsonColKey, objKey, false);
        }
        // This is the key of the freshly created row; the same key is also stored in cache.
        return objKey;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Returns null if realm$injectObjectContext has not run yet.
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.isValid reports false, the string is returned without reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PendingSessionEntity = proxy[");
        stringBuilder.append("{homeServerConnectionConfigJson:");
        stringBuilder.append(realmGet$homeServerConnectionConfigJson());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientSecret:");
        stringBuilder.append(realmGet$clientSecret());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendAttempt:");
        stringBuilder.append(realmGet$sendAttempt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resetPasswordDataJson:");
        // Nullable fields append the literal "null" for a null value; the required fields are
        // appended as they are.
        stringBuilder.append(realmGet$resetPasswordDataJson() != null ? realmGet$resetPasswordDataJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentSession:");
        stringBuilder.append(realmGet$currentSession() != null ? realmGet$currentSession() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRegistrationStarted:");
        stringBuilder.append(realmGet$isRegistrationStarted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentThreePidDataJson:");
        stringBuilder.append(realmGet$currentThreePidDataJson() != null ? realmGet$currentThreePidDataJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three values that equals compares, path, table name and object key, so
        // equal proxies hash alike and the hash does not change when a field is edited.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. A key of 5 has a
        // zero high half and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The comparison uses the exact class, so an unmanaged PendingSessionEntity or any
        // subclass never equals a proxy.
        if (o == null || org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy.class != o.getClass()) return false;

        org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy aPendingSessionEntity = (org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aPendingSessionEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Compares paths in a way that tolerates null: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen state and the shared realm version must also match, so two proxies for the same
        // row read at different versions are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aPendingSessionEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object keys are compared last, once realm and table are known to match.
        if (proxyState.row.getObjectKey() != aPendingSessionEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
