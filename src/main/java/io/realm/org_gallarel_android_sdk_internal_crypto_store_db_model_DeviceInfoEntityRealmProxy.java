/*
 * Stores a device info entity as a database row: each getter and setter reads or writes one column
 * of the row held in proxyState, through column keys resolved once from the schema. A proxy works
 * only after realm$injectObjectContext has copied the realm and row from the thread's object
 * context, which newProxyInstance fills just before construction and clears after. copyOrUpdate
 * and copy turn plain objects into managed proxies, insert and insertOrUpdate write rows and
 * return only keys, and createDetachedCopy builds plain objects back up to a depth limit. Each
 * helper passes one identity cache through the whole call, including into the linked trust level.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity;

/**
 * Extends the model class so callers keep working with a DeviceInfoEntity, and implements
 * RealmObjectProxy so library code can reach proxyState; every accessor overrides the model's
 * field access with access to the bound row.
 */
public class org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy extends DeviceInfoEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface {

    /**
     * Holds one column key per stored column, looked up by name in the live schema's
     * DeviceInfoEntity class, so the keys match that store rather than fixed constants.
     */
    public static final class DeviceInfoEntityColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long deviceIdColKey;
        public long identityKeyColKey;
        public long userIdColKey;
        public long keysMapJsonColKey;
        public long signatureMapJsonColKey;
        public long algorithmListJsonColKey;
        public long unsignedMapJsonColKey;
        public long trustLevelEntityColKey;

        public DeviceInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for nine columns, matching the nine addColumnDetails calls below and the
            // property count in createExpectedObjectSchemaInfo; true marks this info as mutable so
            // copy may overwrite it later.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeviceInfoEntity");
            // Each call takes the Java field name and the stored column name, identical here, and
            // returns the key every accessor in this class uses for that column.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.identityKeyColKey = addColumnDetails("identityKey", "identityKey", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.keysMapJsonColKey = addColumnDetails("keysMapJson", "keysMapJson", objectSchemaInfo);
            this.signatureMapJsonColKey = addColumnDetails("signatureMapJson", "signatureMapJson", objectSchemaInfo);
            this.algorithmListJsonColKey = addColumnDetails("algorithmListJson", "algorithmListJson", objectSchemaInfo);
            this.unsignedMapJsonColKey = addColumnDetails("unsignedMapJson", "unsignedMapJson", objectSchemaInfo);
            this.trustLevelEntityColKey = addColumnDetails("trustLevelEntity", "trustLevelEntity", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src, field for field; a column added to this
         * class must also be added here, or a refreshed info keeps the old key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeviceInfoEntityColumnInfo src = (DeviceInfoEntityColumnInfo) rawSrc;
            final DeviceInfoEntityColumnInfo dst = (DeviceInfoEntityColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.identityKeyColKey = src.identityKeyColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.keysMapJsonColKey = src.keysMapJsonColKey;
            dst.signatureMapJsonColKey = src.signatureMapJsonColKey;
            dst.algorithmListJsonColKey = src.algorithmListJsonColKey;
            dst.unsignedMapJsonColKey = src.unsignedMapJsonColKey;
            dst.trustLevelEntityColKey = src.trustLevelEntityColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all instances; it describes the columns this
     * class expects the stored table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, so every accessor requires
     * that injection has already run for this instance.
     */
    private DeviceInfoEntityColumnInfo columnInfo;
    private ProxyState<DeviceInfoEntity> proxyState;

    /**
     * Package-private, so proxies are created from within io.realm, as newProxyInstance does;
     * proxyState must already be set here, and marking construction finished makes every later
     * setter call write straight to the row instead of taking the default-value path.
     */
    org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so a proxy that is already bound keeps its row even if the
        // thread's context has since changed or been cleared.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance filled just before calling the
        // constructor; the realm, row, default-value flag and excluded field names are copied out
        // here because that context is cleared right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeviceInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DeviceInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first, so reading from a closed realm or from the wrong thread throws
     * instead of touching a stale row; a null column comes back as null.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * While the proxy is still under construction, writes come from the model's own field
     * initializers. They are dropped unless the context accepts default values; otherwise they go
     * through the table with the default flag set. After construction the realm is checked and the
     * value goes straight to the row, with null clearing the column, which the schema allows for
     * every string column here.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.primaryKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.primaryKeyColKey, value);
    }

    @Override
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    /**
     * Passing null stores a null rather than an empty string, so readers of deviceId must be ready
     * for null.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
    }

    @Override
    public String realmGet$identityKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identityKeyColKey);
    }

    /**
     * After construction the write goes through the row, which needs an open write transaction on
     * this realm's thread; outside one the library throws.
     */
    @Override
    public void realmSet$identityKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identityKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.identityKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identityKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.identityKeyColKey, value);
    }

    /**
     * Reads the row on every call; nothing is cached in the Java object, so the result reflects
     * the row's current value.
     */
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    /**
     * Returns the stored text exactly as written, so callers parse the JSON themselves and must
     * handle null.
     */
    @Override
    public String realmGet$keysMapJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keysMapJsonColKey);
    }

    /**
     * Stores the string as given; nothing here parses or checks it as JSON, so malformed text is
     * persisted unchanged.
     */
    @Override
    public void realmSet$keysMapJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keysMapJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keysMapJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keysMapJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keysMapJsonColKey, value);
    }

    @Override
    public String realmGet$signatureMapJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signatureMapJsonColKey);
    }

    /**
     * An ordinary assignment to signatureMapJson on a managed object ends up here and writes
     * through at once, so a change needs no separate save step.
     */
    @Override
    public void realmSet$signatureMapJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signatureMapJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.signatureMapJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signatureMapJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signatureMapJsonColKey, value);
    }

    @Override
    public String realmGet$algorithmListJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.algorithmListJsonColKey);
    }

    @Override
    public void realmSet$algorithmListJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.algorithmListJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.algorithmListJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        // The realm is checked before the null test, so even clearing the column fails on a closed
        // realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.algorithmListJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.algorithmListJsonColKey, value);
    }

    @Override
    public String realmGet$unsignedMapJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unsignedMapJsonColKey);
    }

    @Override
    public void realmSet$unsignedMapJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unsignedMapJsonColKey, row.getObjectKey(), true);
                return;
            }
            // During construction the value goes through the table by object key rather than
            // through the row, and true records it as a default value.
            row.getTable().setString(columnInfo.unsignedMapJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unsignedMapJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unsignedMapJsonColKey, value);
    }

    /**
     * A null link returns null without a lookup; otherwise the linked object key is resolved to a
     * TrustLevelEntity in the same realm, with default values not accepted and no excluded fields.
     */
    @Override
    public TrustLevelEntity realmGet$trustLevelEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.trustLevelEntityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrustLevelEntity.class, proxyState.getRow$realm().getLink(columnInfo.trustLevelEntityColKey), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the string setters, the under-construction path does not return after its checks:
     * fields named in the excluded set are left untouched, otherwise control falls through to the
     * common code that checks validity and sets the link.
     */
    @Override
    public void realmSet$trustLevelEntity(TrustLevelEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trustLevelEntity")) {
                return;
            }
            // A managed value is used as is; an unmanaged one is first copied into this realm, so
            // only objects with a row reach setLink. The cast means this path needs a typed Realm
            // instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the link without deleting the TrustLevelEntity row it pointed to.
            proxyState.getRow$realm().nullifyLink(columnInfo.trustLevelEntityColKey);
            return;
        }
        // Rejects values that are unmanaged or belong to another realm, since a link can only hold
        // the key of a row in this same store.
        proxyState.checkValidObject(value);
        // The link stores the target's object key, taken from the target's own proxy state.
        proxyState.getRow$realm().setLink(columnInfo.trustLevelEntityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares nine persisted properties and no computed ones, matching super(9, true) in the
        // column info. All eight strings are nullable, and primaryKey is indexed but not declared
        // as the table's primary key. The link points to the TrustLevelEntity class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DeviceInfoEntity", false, 9, 0);
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("identityKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("keysMapJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("signatureMapJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("algorithmListJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("unsignedMapJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("trustLevelEntity", RealmFieldType.OBJECT, "TrustLevelEntity");
        return builder.build();
    }

    /**
     * Hands out the single instance built at class load; every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread's object context so the constructor's injection binds to row; finally
        // clears it even if construction throws, so no later proxy picks up this row by mistake.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeviceInfoEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    public static DeviceInfoEntity copyOrUpdate(Realm realm, DeviceInfoEntityColumnInfo columnInfo, DeviceInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live managed proxy can short-circuit here; frozen objects and unmanaged ones fall
        // through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects from another thread's realm are rejected rather than copied, because rows
            // are not shared across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means the object already lives in this store and is returned as is; a
            // managed object from a different file falls through and is copied like an unmanaged
            // one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects already copied in this pass to their new proxies, so an
        // object reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeviceInfoEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static DeviceInfoEntity copy(Realm realm, DeviceInfoEntityColumnInfo columnInfo, DeviceInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // String columns are gathered into the builder and written in one createNewObject call;
        // the link is not added here and is set on the proxy afterwards.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DeviceInfoEntity.class), flags);
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addString(columnInfo.deviceIdColKey, newObject.realmGet$deviceId());
        builder.addString(columnInfo.identityKeyColKey, newObject.realmGet$identityKey());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addString(columnInfo.keysMapJsonColKey, newObject.realmGet$keysMapJson());
        builder.addString(columnInfo.signatureMapJsonColKey, newObject.realmGet$signatureMapJson());
        builder.addString(columnInfo.algorithmListJsonColKey, newObject.realmGet$algorithmListJson());
        builder.addString(columnInfo.unsignedMapJsonColKey, newObject.realmGet$unsignedMapJson());
        // Always creates a new row; the update flag is not consulted in this method and is only
        // passed on to the linked TrustLevelEntity copy.
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Registered before the link is copied, so any later lookup of newObject in this pass gets
        // managedCopy instead of starting another copy.
        cache.put(newObject, managedCopy);
        TrustLevelEntity trustLevelEntityObj = newObject.realmGet$trustLevelEntity();
        if (trustLevelEntityObj == null) {
            // The proxy is fully constructed by now, so realmSet$trustLevelEntity takes its direct
            // path and writes to the row.
            managedCopy.realmSet$trustLevelEntity(null);
        } else {
            TrustLevelEntity cachetrustLevelEntity = (TrustLevelEntity) cache.get(trustLevelEntityObj);
            // Prefers a copy already made in this pass; otherwise the trust level is copied with
            // the same realm, update flag, cache and flags.
            managedCopy.realmSet$trustLevelEntity(cachetrustLevelEntity != null ? cachetrustLevelEntity : org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.TrustLevelEntityColumnInfo) realm.getSchema().getColumnInfo(TrustLevelEntity.class), trustLevelEntityObj, update, cache, flags));
        }
        return managedCopy;
    }

    public static long insert(Realm realm, DeviceInfoEntity object, Map<RealmModel, Long> cache) {
        // A live proxy already stored in this same file is not written again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table pointer and column info are fetched once and reused for every native write
        // below.
        Table table = realm.getTable(DeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        DeviceInfoEntityColumnInfo columnInfo = (DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class);
        // The row exists before any field is written, and its key is cached at once, so a repeated
        // reference to object during this pass maps to this row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The trailing false records the write as a real value, not a default.
        String primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryKeyColKey, objKey, primaryKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryKeyColKey, objKey, false);
        }
        // The same pattern repeats for each remaining string column: the value if present, an
        // explicit null otherwise.
        String deviceIdValue = object.realmGet$deviceId();
        if (deviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, deviceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
        }
        String identityKeyValue = object.realmGet$identityKey();
        if (identityKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityKeyColKey, objKey, identityKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identityKeyColKey, objKey, false);
        }
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        String keysMapJsonValue = object.realmGet$keysMapJson();
        if (keysMapJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keysMapJsonColKey, objKey, keysMapJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keysMapJsonColKey, objKey, false);
        }
        String signatureMapJsonValue = object.realmGet$signatureMapJson();
        if (signatureMapJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureMapJsonColKey, objKey, signatureMapJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatureMapJsonColKey, objKey, false);
        }
        String algorithmListJsonValue = object.realmGet$algorithmListJson();
        if (algorithmListJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.algorithmListJsonColKey, objKey, algorithmListJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.algorithmListJsonColKey, objKey, false);
        }
        String unsignedMapJsonValue = object.realmGet$unsignedMapJson();
        if (unsignedMapJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unsignedMapJsonColKey, objKey, unsignedMapJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unsignedMapJsonColKey, objKey, false);
        }
        // The linked trust level is inserted first if this pass has not seen it, then its object
        // key is stored; a null link clears the column.
        TrustLevelEntity trustLevelEntityObj = object.realmGet$trustLevelEntity();
        if (trustLevelEntityObj != null) {
            Long cachetrustLevelEntity = cache.get(trustLevelEntityObj);
            if (cachetrustLevelEntity == null) {
                cachetrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insert(realm, trustLevelEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey, cachetrustLevelEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey);
        }
        // Returns only the new row key; no proxy object is built.
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, DeviceInfoEntity object, Map<RealmModel, Long> cache) {
        // Same early return as insert for live proxies already in this file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        DeviceInfoEntityColumnInfo columnInfo = (DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class);
        // As in insert, a new row is always created; the only difference from insert is that the
        // linked trust level goes through its own insertOrUpdate.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryKeyColKey, objKey, primaryKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryKeyColKey, objKey, false);
        }
        String deviceIdValue = object.realmGet$deviceId();
        if (deviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, deviceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
        }
        String identityKeyValue = object.realmGet$identityKey();
        if (identityKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityKeyColKey, objKey, identityKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identityKeyColKey, objKey, false);
        }
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        String keysMapJsonValue = object.realmGet$keysMapJson();
        if (keysMapJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keysMapJsonColKey, objKey, keysMapJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keysMapJsonColKey, objKey, false);
        }
        String signatureMapJsonValue = object.realmGet$signatureMapJson();
        if (signatureMapJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureMapJsonColKey, objKey, signatureMapJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatureMapJsonColKey, objKey, false);
        }
        String algorithmListJsonValue = object.realmGet$algorithmListJson();
        if (algorithmListJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.algorithmListJsonColKey, objKey, algorithmListJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.algorithmListJsonColKey, objKey, false);
        }
        String unsignedMapJsonValue = object.realmGet$unsignedMapJson();
        if (unsignedMapJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unsignedMapJsonColKey, objKey, unsignedMapJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unsignedMapJsonColKey, objKey, false);
        }
        // A key cached earlier in this pass is reused; otherwise the trust level is written by its
        // proxy's insertOrUpdate.
        TrustLevelEntity trustLevelEntityObj = object.realmGet$trustLevelEntity();
        if (trustLevelEntityObj != null) {
            Long cachetrustLevelEntity = cache.get(trustLevelEntityObj);
            if (cachetrustLevelEntity == null) {
                cachetrustLevelEntity = org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insertOrUpdate(realm, trustLevelEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey, cachetrustLevelEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trustLevelEntityColKey, objKey);
        }
        return objKey;
    }

    /**
     * Casts each element to DeviceInfoEntity, so a different model type in the sequence throws
     * ClassCastException. Objects already in the cache, such as ones written earlier as a link
     * target, are skipped, and the returned keys are discarded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            DeviceInfoEntity object = (DeviceInfoEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static DeviceInfoEntity createDetachedCopy(DeviceInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts links followed from the root. With maxDepth 1, the root (depth 0) and its
        // trust level (depth 1) are copied, while the trust level's own links, at depth 2, become
        // null; a null realmObject also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DeviceInfoEntity unmanagedObject;
        // A first visit creates the plain object and records the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new DeviceInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is reused as is. If it was
            // first reached at depth 2 and is now reached at depth 1, the same plain instance is
            // refilled and its depth lowered, so its links get one more level of copying.
            if (currentDepth >= cachedObject.minDepth) {
                return (DeviceInfoEntity) cachedObject.object;
            }
            unmanagedObject = (DeviceInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copies values only; the plain object is not attached to any realm, so later writes to it
        // do not reach the store.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$deviceId(realmObject.realmGet$deviceId());
        unmanagedObject.realmSet$identityKey(realmObject.realmGet$identityKey());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$keysMapJson(realmObject.realmGet$keysMapJson());
        unmanagedObject.realmSet$signatureMapJson(realmObject.realmGet$signatureMapJson());
        unmanagedObject.realmSet$algorithmListJson(realmObject.realmGet$algorithmListJson());
        unmanagedObject.realmSet$unsignedMapJson(realmObject.realmGet$unsignedMapJson());
        // Recurses one level deeper for the link and shares the cache, so one row yields one plain
        // object.
        unmanagedObject.realmSet$trustLevelEntity(org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.createDetachedCopy(realmObject.realmGet$trustLevelEntity(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Exposes the binding that copyOrUpdate and insert read, through its realm and row, to tell
     * managed objects from plain ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
