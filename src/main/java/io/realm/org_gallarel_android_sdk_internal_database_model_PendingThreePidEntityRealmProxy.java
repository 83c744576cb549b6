/*
 * Binds PendingThreePidEntity to a table of five nullable strings (email, msisdn, clientSecret,
 * sid, submitUrl) and one required integer, sendAttempt, with no primary key.
 * PendingThreePidEntityColumnInfo caches the six column keys from the live schema, and each proxy
 * reads and writes its row through those keys and its ProxyState. copyOrUpdate and copy turn an
 * unmanaged object into a managed one through OsObjectBuilder, while insertOrUpdate writes fields
 * directly to the native table. Both paths always add a new row, because nothing identifies an
 * existing one. newProxyInstance sets and clears the thread-local context that
 * realm$injectObjectContext reads.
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
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;

public class org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy extends PendingThreePidEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxyInterface {

    /**
     * One column key per stored field, resolved by name in the constructor.
     */
    public static final class PendingThreePidEntityColumnInfo extends ColumnInfo {
        public long emailColKey;
        public long msisdnColKey;
        public long clientSecretColKey;
        public long sendAttemptColKey;
        public long sidColKey;
        public long submitUrlColKey;

        public PendingThreePidEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity six matches the six addColumnDetails calls. A new field needs a key field
            // here, a line below and a line in copy.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingThreePidEntity");
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.msisdnColKey = addColumnDetails("msisdn", "msisdn", objectSchemaInfo);
            this.clientSecretColKey = addColumnDetails("clientSecret", "clientSecret", objectSchemaInfo);
            this.sendAttemptColKey = addColumnDetails("sendAttempt", "sendAttempt", objectSchemaInfo);
            this.sidColKey = addColumnDetails("sid", "sid", objectSchemaInfo);
            this.submitUrlColKey = addColumnDetails("submitUrl", "submitUrl", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PendingThreePidEntityColumnInfo src = (PendingThreePidEntityColumnInfo) rawSrc;
            final PendingThreePidEntityColumnInfo dst = (PendingThreePidEntityColumnInfo) rawDst;
            dst.emailColKey = src.emailColKey;
            dst.msisdnColKey = src.msisdnColKey;
            dst.clientSecretColKey = src.clientSecretColKey;
            dst.sendAttemptColKey = src.sendAttemptColKey;
            dst.sidColKey = src.sidColKey;
            dst.submitUrlColKey = src.submitUrlColKey;
        }
    }

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private PendingThreePidEntityColumnInfo columnInfo;
    private ProxyState<PendingThreePidEntity> proxyState;

    /**
     * proxyState must already have been set by realm$injectObjectContext. Once construction is
     * finished, the setters below skip their default-value branch and write as normal changes.
     */
    org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call sets up state; later calls keep it.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and holds this proxy's realm, row and column info only while
        // newProxyInstance has it set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PendingThreePidEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PendingThreePidEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$email() {
        // Fails if the owning Realm is closed or used from another thread, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    @Override
    public void realmSet$email(String value) {
        // While under construction, the write is dropped unless defaults are accepted.
        // newProxyInstance passes false, so initial field values set by the entity's constructor
        // do not overwrite a stored row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true records the write as a default value, not a user change.
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null becomes a real null in the optional column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    @Override
    public String realmGet$msisdn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msisdnColKey);
    }

    @Override
    public void realmSet$msisdn(String value) {
        // Follows the same construction rule as the email setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msisdnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.msisdnColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.msisdnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.msisdnColKey, value);
    }

    @Override
    public String realmGet$clientSecret() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientSecretColKey);
    }

    @Override
    public void realmSet$clientSecret(String value) {
        // clientSecret uses the same three paths: dropped, written as a default, or written as a
        // normal change.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientSecretColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.clientSecretColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientSecretColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientSecretColKey, value);
    }

    @Override
    public int realmGet$sendAttempt() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, so only values within int range come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sendAttemptColKey);
    }

    @Override
    public void realmSet$sendAttempt(int value) {
        // There is no null branch: the column is required and a primitive int always has a value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written as a default while under construction, like the string fields.
            row.getTable().setLong(columnInfo.sendAttemptColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, the value replaces the stored one as an ordinary change.
        proxyState.getRow$realm().setLong(columnInfo.sendAttemptColKey, value);
    }

    @Override
    public String realmGet$sid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sidColKey);
    }

    @Override
    public void realmSet$sid(String value) {
        // sid follows the same construction rule as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sidColKey, value);
    }

    @Override
    public String realmGet$submitUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.submitUrlColKey);
    }

    @Override
    public void realmSet$submitUrl(String value) {
        // submitUrl follows the same construction and null handling as email.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submitUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submitUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submitUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submitUrlColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for six persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PendingThreePidEntity", false, 6, 0);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("msisdn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("clientSecret", RealmFieldType.STRING, false, false, false);
        // sendAttempt is the only required property, matching its primitive int accessor. The
        // strings are optional, so they can hold null.
        builder.addPersistedProperty("sendAttempt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("submitUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PendingThreePidEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PendingThreePidEntityColumnInfo(schemaInfo);
    }

    private static org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes acceptDefaultValue false and no excluded fields to the proxy being built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PendingThreePidEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    public static PendingThreePidEntity copyOrUpdate(Realm realm, PendingThreePidEntityColumnInfo columnInfo, PendingThreePidEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An already managed, unfrozen object from another thread throws, and one in the same file
        // is returned unchanged. Frozen objects, unmanaged objects and objects from other files
        // are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source already copied in this operation returns its earlier copy instead of adding a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingThreePidEntity) cachedRealmObject;
        }
        // update is passed on but never checked; without a primary key, copy always creates a new
        // row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static PendingThreePidEntity copy(Realm realm, PendingThreePidEntityColumnInfo columnInfo, PendingThreePidEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder collects all six values, applying the given flags, before any row exists.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PendingThreePidEntity.class), flags);
        builder.addString(columnInfo.emailColKey, newObject.realmGet$email());
        builder.addString(columnInfo.msisdnColKey, newObject.realmGet$msisdn());
        builder.addString(columnInfo.clientSecretColKey, newObject.realmGet$clientSecret());
        builder.addInteger(columnInfo.sendAttemptColKey, newObject.realmGet$sendAttempt());
        builder.addString(columnInfo.sidColKey, newObject.realmGet$sid());
        builder.addString(columnInfo.submitUrlColKey, newObject.realmGet$submitUrl());
        // The row is created only after every value is gathered, so it never exists half filled.
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached so that later references to newObject in the same operation reuse this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insertOrUpdate(Realm realm, PendingThreePidEntity object, Map<RealmModel, Long> cache) {
        // A live object from the same Realm file is already stored; its key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PendingThreePidEntity.class);
        long tableNativePtr = table.getNativePtr();
        PendingThreePidEntityColumnInfo columnInfo = (PendingThreePidEntityColumnInfo) realm.getSchema().getColumnInfo(PendingThreePidEntity.class);
        // Always adds a row. For example, two unmanaged objects with identical fields become two
        // rows.
        long objKey = OsObject.createRow(table);
        // The object is cached under its new key before any field is written.
        cache.put(object, objKey);
        String emailValue = object.realmGet$email();
        if (emailValue != null) {
            // The final false writes each value as an ordinary value rather than a default, and
            // each null string becomes a stored null.
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, emailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
        }
        String msisdnValue = object.realmGet$msisdn();
        if (msisdnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, objKey, msisdnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msisdnColKey, objKey, false);
        }
        String clientSecretValue = object.realmGet$clientSecret();
        if (clientSecretValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, objKey, clientSecretValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientSecretColKey, objKey, false);
        }
        // No null check is needed, because the getter returns a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, objKey, object.realmGet$sendAttempt(), false);
        String sidValue = object.realmGet$sid();
        if (sidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, objKey, sidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sidColKey, objKey, false);
        }
        String submitUrlValue = object.realmGet$submitUrl();
        if (submitUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submitUrlColKey, objKey, submitUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submitUrlColKey, objKey, false);
        }
        // Returns the key of the row just created; the cache maps the object to the same key.
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PendingThreePidEntity object = (PendingThreePidEntity) objects.next();
            // Objects already cached are skipped, so a batch a, b, a writes two rows, not three.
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
