/*
 * Maps IncomingGossipingRequestEntity objects onto a Realm table of seven nullable columns: six
 * strings and one integer timestamp. The nested column-info class looks up each column's native
 * key by name in the schema, and every accessor reads or writes the row held in proxyState through
 * those keys. A proxy is built by newProxyInstance, which places the Realm, row and column info in
 * a thread-local context that realm$injectObjectContext then copies into the instance fields, so
 * that context must be set before construction. The static insert methods write unmanaged objects
 * straight to the native table and record each object's new key in a cache owned by the caller.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity;

/**
 * Extends the model class so a proxy can be used wherever the model is expected, while
 * RealmObjectProxy exposes proxyState to the static helpers that test whether an object already
 * lives in a Realm.
 */
public class org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy extends IncomingGossipingRequestEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxyInterface {

    /**
     * Holds the native column key of each persisted field; the keys are looked up by field name,
     * not assumed from position, so they follow whatever order the stored table uses.
     */
    public static final class IncomingGossipingRequestEntityColumnInfo extends ColumnInfo {
        public long requestStateStrColKey;
        public long requestIdColKey;
        public long typeStrColKey;
        public long otherUserIdColKey;
        public long requestedInfoStrColKey;
        public long otherDeviceIdColKey;
        public long localCreationTimestampColKey;

        public IncomingGossipingRequestEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 equals the count of addColumnDetails calls below and should be kept in step
            // when a persisted field is added.
            super(7, true);
            // The lookup uses the table name IncomingGossipingRequestEntity, which must match the
            // name given in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IncomingGossipingRequestEntity");
            this.requestStateStrColKey = addColumnDetails("requestStateStr", "requestStateStr", objectSchemaInfo);
            this.requestIdColKey = addColumnDetails("requestId", "requestId", objectSchemaInfo);
            this.typeStrColKey = addColumnDetails("typeStr", "typeStr", objectSchemaInfo);
            this.otherUserIdColKey = addColumnDetails("otherUserId", "otherUserId", objectSchemaInfo);
            this.requestedInfoStrColKey = addColumnDetails("requestedInfoStr", "requestedInfoStr", objectSchemaInfo);
            this.otherDeviceIdColKey = addColumnDetails("otherDeviceId", "otherDeviceId", objectSchemaInfo);
            this.localCreationTimestampColKey = addColumnDetails("localCreationTimestamp", "localCreationTimestamp", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IncomingGossipingRequestEntityColumnInfo src = (IncomingGossipingRequestEntityColumnInfo) rawSrc;
            final IncomingGossipingRequestEntityColumnInfo dst = (IncomingGossipingRequestEntityColumnInfo) rawDst;
            dst.requestStateStrColKey = src.requestStateStrColKey;
            dst.requestIdColKey = src.requestIdColKey;
            dst.typeStrColKey = src.typeStrColKey;
            dst.otherUserIdColKey = src.otherUserIdColKey;
            dst.requestedInfoStrColKey = src.requestedInfoStrColKey;
            dst.otherDeviceIdColKey = src.otherDeviceIdColKey;
            dst.localCreationTimestampColKey = src.localCreationTimestampColKey;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands back this same
     * instance every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor uses it to turn a field into a column
     * key.
     */
    private IncomingGossipingRequestEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the Realm, the backing row and the
     * construction-time flags the setters check.
     */
    private ProxyState<IncomingGossipingRequestEntity> proxyState;

    org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have filled
        // it from a set thread-local context; newProxyInstance arranges that. After this call
        // isUnderConstruction is false and the setters write as ordinary edits.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when state is already present keeps a second call from replacing the row
        // and column info the proxy was built with.
        if (this.proxyState != null) {
            return;
        }
        // The context is only filled between objectContext.set and objectContext.clear in
        // newProxyInstance, so this has to run inside that window on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IncomingGossipingRequestEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IncomingGossipingRequestEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$requestStateStr() {
        // Every getter validates the owning Realm before touching the native row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requestStateStrColKey);
    }

    @Override
    public void realmSet$requestStateStr(String value) {
        // During construction a write only lands if the context allowed default values;
        // newProxyInstance passes false, so field assignments made while such a proxy is built are
        // dropped and the stored row keeps its values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go through the table with the trailing true, marking them
            // as default values rather than ordinary edits.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestStateStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestStateStrColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the Realm is validated first, then null is stored explicitly because
        // the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestStateStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestStateStrColKey, value);
    }

    @Override
    public String realmGet$requestId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requestIdColKey);
    }

    @Override
    public void realmSet$requestId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestIdColKey, value);
    }

    @Override
    public String realmGet$typeStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeStrColKey);
    }

    @Override
    public void realmSet$typeStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeStrColKey, value);
    }

    @Override
    public String realmGet$otherUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.otherUserIdColKey);
    }

    @Override
    public void realmSet$otherUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otherUserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.otherUserIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otherUserIdColKey, value);
    }

    @Override
    public String realmGet$requestedInfoStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requestedInfoStrColKey);
    }

    @Override
    public void realmSet$requestedInfoStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestedInfoStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestedInfoStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestedInfoStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestedInfoStrColKey, value);
    }

    @Override
    public String realmGet$otherDeviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.otherDeviceIdColKey);
    }

    @Override
    public void realmSet$otherDeviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otherDeviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.otherDeviceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherDeviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otherDeviceIdColKey, value);
    }

    @Override
    public Long realmGet$localCreationTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong yields a primitive, so the null check comes first and a null column comes back
        // as Java null.
        if (proxyState.getRow$realm().isNull(columnInfo.localCreationTimestampColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.localCreationTimestampColKey);
    }

    @Override
    public void realmSet$localCreationTimestamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localCreationTimestampColKey, row.getObjectKey(), true);
                return;
            }
            // value is unboxed here; the null branch above must come first or a null would throw
            // NullPointerException.
            row.getTable().setLong(columnInfo.localCreationTimestampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localCreationTimestampColKey);
            return;
        }
        // Outside construction the same unboxing applies, after the Realm check and the null
        // branch.
        proxyState.getRow$realm().setLong(columnInfo.localCreationTimestampColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes one non-embedded table named IncomingGossipingRequestEntity with 7 persisted
        // and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IncomingGossipingRequestEntity", false, 7, 0);
        // The three false flags mean not a primary key, not indexed and not required, so every
        // column accepts null, matching the setNull branches in the setters.
        builder.addPersistedProperty("requestStateStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("requestId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("typeStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("otherUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("requestedInfoStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("otherDeviceId", RealmFieldType.STRING, false, false, false);
        // The timestamp is stored as INTEGER and moves through getLong and setLong in the
        // accessors.
        builder.addPersistedProperty("localCreationTimestamp", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Sets the thread-local context with acceptDefaultValue false and no excluded fields, builds
     * the proxy, and clears the context in finally so that neither a throwing constructor nor a
     * later construction on the same thread sees this row.
     */
    private static org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IncomingGossipingRequestEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Writes one object to the native table without building a proxy and returns its object key. A
     * proxy that is not frozen and is already managed by a Realm with the same path is not written
     * again: its existing key is returned.
     */
    public static long insert(Realm realm, IncomingGossipingRequestEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(IncomingGossipingRequestEntity.class);
        long tableNativePtr = table.getNativePtr();
        IncomingGossipingRequestEntityColumnInfo columnInfo = (IncomingGossipingRequestEntityColumnInfo) realm.getSchema().getColumnInfo(IncomingGossipingRequestEntity.class);
        // A new row is created for every object that gets past the check above.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written; the batch insertOrUpdate relies on this
        // map to skip objects it has already written.
        cache.put(object, objKey);
        String requestStateStrValue = object.realmGet$requestStateStr();
        if (requestStateStrValue != null) {
            // The trailing false marks an ordinary write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.requestStateStrColKey, objKey, requestStateStrValue, false);
        } else {
            // A null field is stored as an explicit null rather than left at whatever the new row
            // holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.requestStateStrColKey, objKey, false);
        }
        String requestIdValue = object.realmGet$requestId();
        if (requestIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, requestIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, objKey, false);
        }
        String typeStrValue = object.realmGet$typeStr();
        if (typeStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStrColKey, objKey, typeStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeStrColKey, objKey, false);
        }
        String otherUserIdValue = object.realmGet$otherUserId();
        if (otherUserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherUserIdColKey, objKey, otherUserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherUserIdColKey, objKey, false);
        }
        String requestedInfoStrValue = object.realmGet$requestedInfoStr();
        if (requestedInfoStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, requestedInfoStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, false);
        }
        String otherDeviceIdValue = object.realmGet$otherDeviceId();
        if (otherDeviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherDeviceIdColKey, objKey, otherDeviceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherDeviceIdColKey, objKey, false);
        }
        // Kept boxed so a null timestamp takes the nativeSetNull branch instead of being unboxed.
        Long localCreationTimestampValue = object.realmGet$localCreationTimestamp();
        if (localCreationTimestampValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.localCreationTimestampColKey, objKey, localCreationTimestampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localCreationTimestampColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Takes the same steps as insert: an object not already managed in a Realm at this path gets a
     * new row, and its key is recorded in cache.
     */
    public static long insertOrUpdate(Realm realm, IncomingGossipingRequestEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(IncomingGossipingRequestEntity.class);
        long tableNativePtr = table.getNativePtr();
        IncomingGossipingRequestEntityColumnInfo columnInfo = (IncomingGossipingRequestEntityColumnInfo) realm.getSchema().getColumnInfo(IncomingGossipingRequestEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String requestStateStrValue = object.realmGet$requestStateStr();
        if (requestStateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestStateStrColKey, objKey, requestStateStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestStateStrColKey, objKey, false);
        }
        String requestIdValue = object.realmGet$requestId();
        if (requestIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, requestIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, objKey, false);
        }
        String typeStrValue = object.realmGet$typeStr();
        if (typeStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStrColKey, objKey, typeStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeStrColKey, objKey, false);
        }
        String otherUserIdValue = object.realmGet$otherUserId();
        if (otherUserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherUserIdColKey, objKey, otherUserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherUserIdColKey, objKey, false);
        }
        String requestedInfoStrValue = object.realmGet$requestedInfoStr();
        if (requestedInfoStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, requestedInfoStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, false);
        }
        String otherDeviceIdValue = object.realmGet$otherDeviceId();
        if (otherDeviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherDeviceIdColKey, objKey, otherDeviceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherDeviceIdColKey, objKey, false);
        }
        Long localCreationTimestampValue = object.realmGet$localCreationTimestamp();
        if (localCreationTimestampValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.localCreationTimestampColKey, objKey, localCreationTimestampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localCreationTimestampColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes each object from the iterator unless cache already holds it. Example: for A, B, A the
     * first A and B each get a row and the second A is skipped, because the first call put A in
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            IncomingGossipingRequestEntity object = (IncomingGossipingRequestEntity) objects.next();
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
