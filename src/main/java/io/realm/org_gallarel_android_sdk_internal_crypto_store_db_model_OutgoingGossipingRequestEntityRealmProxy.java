/*
 * Backs an OutgoingGossipingRequestEntity with a Realm row of five nullable string columns. The
 * nested ColumnInfo finds each column key by name in the open schema. realm$injectObjectContext
 * binds a new proxy to the row and column keys that newProxyInstance puts in the thread's object
 * context, and the realmGet$/realmSet$ overrides then read and write that row. insert and both
 * insertOrUpdate forms write plain objects into new rows through native table calls and record
 * each object's key in the caller's cache, so one call sequence handles every object once.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity;

/**
 * Each property getter and setter resolves through proxyState and columnInfo, both null until
 * realm$injectObjectContext runs, so a proxy works only when built through newProxyInstance.
 */
public class org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy extends OutgoingGossipingRequestEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxyInterface {

    /**
     * One key per string column. The five fields, the count passed to super and the five
     * addColumnDetails calls must stay in step, and copy must list every key or that key stays
     * unchanged in dst.
     */
    public static final class OutgoingGossipingRequestEntityColumnInfo extends ColumnInfo {
        public long requestStateStrColKey;
        public long requestIdColKey;
        public long recipientsDataColKey;
        public long requestedInfoStrColKey;
        public long typeStrColKey;

        public OutgoingGossipingRequestEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Five matches the five columns below and the property count in
            // createExpectedObjectSchemaInfo.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OutgoingGossipingRequestEntity");
            // Both name arguments are the same, so each Java field name equals its column name in
            // the file.
            this.requestStateStrColKey = addColumnDetails("requestStateStr", "requestStateStr", objectSchemaInfo);
            this.requestIdColKey = addColumnDetails("requestId", "requestId", objectSchemaInfo);
            this.recipientsDataColKey = addColumnDetails("recipientsData", "recipientsData", objectSchemaInfo);
            this.requestedInfoStrColKey = addColumnDetails("requestedInfoStr", "requestedInfoStr", objectSchemaInfo);
            this.typeStrColKey = addColumnDetails("typeStr", "typeStr", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OutgoingGossipingRequestEntityColumnInfo src = (OutgoingGossipingRequestEntityColumnInfo) rawSrc;
            final OutgoingGossipingRequestEntityColumnInfo dst = (OutgoingGossipingRequestEntityColumnInfo) rawDst;
            dst.requestStateStrColKey = src.requestStateStrColKey;
            dst.requestIdColKey = src.requestIdColKey;
            dst.recipientsDataColKey = src.recipientsDataColKey;
            dst.requestedInfoStrColKey = src.requestedInfoStrColKey;
            dst.typeStrColKey = src.typeStrColKey;
        }
    }

    /**
     * Created once at class load and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private OutgoingGossipingRequestEntityColumnInfo columnInfo;
    private ProxyState<OutgoingGossipingRequestEntity> proxyState;

    /**
     * Only marks construction as finished. proxyState must already be set by
     * realm$injectObjectContext from the context that newProxyInstance prepares. From here on,
     * setters check the Realm and write the row directly instead of taking the default-value path.
     */
    org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if already bound, so a second call cannot rebind the proxy to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        // This context is populated only between newProxyInstance's set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OutgoingGossipingRequestEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OutgoingGossipingRequestEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Controls whether setter calls made during construction write to the row;
        // newProxyInstance always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$requestStateStr() {
        // Checks the owning Realm before every read; a null column gives null, and the value comes
        // from the row each time.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requestStateStrColKey);
    }

    @Override
    public void realmSet$requestStateStr(String value) {
        // During construction with acceptDefaultValue false, the call returns without writing, so
        // any initial value the entity assigns to requestStateStr cannot replace the state already
        // stored in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks this write as a default value, unlike the row setters used
                // after construction.
                row.getTable().setNull(columnInfo.requestStateStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestStateStrColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once construction is finished, every write first checks that the owning Realm is still
        // usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestStateStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestStateStrColKey, value);
    }

    @Override
    public String realmGet$requestId() {
        // Same pattern as the other getters: check the Realm, then read the column each time.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requestIdColKey);
    }

    @Override
    public void realmSet$requestId(String value) {
        // The same construction rule applies to requestId: an ignored default leaves the row's
        // stored id in place.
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
        // null clears requestId instead of being rejected, because the schema leaves the column
        // not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestIdColKey, value);
    }

    @Override
    public String realmGet$recipientsData() {
        // Returns whatever string the row holds; this proxy does no parsing of recipientsData.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recipientsDataColKey);
    }

    @Override
    public void realmSet$recipientsData(String value) {
        // During construction this either writes a default through the table or, with
        // acceptDefaultValue false, does nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recipientsDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recipientsDataColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null recipientsData becomes a null column; an empty string would be stored as an empty
        // string, not as null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recipientsDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recipientsDataColKey, value);
    }

    @Override
    public String realmGet$requestedInfoStr() {
        // requestedInfoStr is read from the row on each call, so the value seen is the one
        // currently in the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requestedInfoStrColKey);
    }

    @Override
    public void realmSet$requestedInfoStr(String value) {
        // Default-value path for requestedInfoStr, taken only before setConstructionFinished.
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
        // Outside construction the Realm check comes before the null test, so a closed Realm fails
        // even when the value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestedInfoStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestedInfoStrColKey, value);
    }

    @Override
    public String realmGet$typeStr() {
        // Reads typeStr from the row after checking the Realm; a null column gives null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeStrColKey);
    }

    @Override
    public void realmSet$typeStr(String value) {
        // Under construction with defaults accepted, null and non-null values both go through the
        // table with the default flag set.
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
        // Non-null values are written through the row bound at construction.
        proxyState.getRow$realm().setString(columnInfo.typeStrColKey, value);
    }

    /**
     * Declares five persisted properties and no computed ones; the class name must match the
     * ColumnInfo lookup.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OutgoingGossipingRequestEntity", false, 5, 0);
        // The false flags leave each column without primary key, index or required constraint,
        // which is why every setter accepts null.
        builder.addPersistedProperty("requestStateStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("requestId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("recipientsData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("requestedInfoStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("typeStr", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Binds the thread's context to realm and row with defaults rejected and nothing excluded,
     * builds the proxy, and clears the context in finally even if construction throws.
     */
    private static org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OutgoingGossipingRequestEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Writes object into a new row and returns its object key. The early return reuses an existing
     * key only when all four conditions hold; a frozen proxy, a plain object, or a proxy from a
     * Realm with another path always gets a new row.
     */
    public static long insert(Realm realm, OutgoingGossipingRequestEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OutgoingGossipingRequestEntity.class);
        long tableNativePtr = table.getNativePtr();
        OutgoingGossipingRequestEntityColumnInfo columnInfo = (OutgoingGossipingRequestEntityColumnInfo) realm.getSchema().getColumnInfo(OutgoingGossipingRequestEntity.class);
        // The row is created before any field is set, so its key can be cached first.
        long objKey = OsObject.createRow(table);
        // Caching the key now lets the iterator form of insertOrUpdate skip this object if it
        // appears again.
        cache.put(object, objKey);
        String requestStateStrValue = object.realmGet$requestStateStr();
        // Every column is written, null included; the final false marks these as ordinary writes,
        // not defaults.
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
        String recipientsDataValue = object.realmGet$recipientsData();
        if (recipientsDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientsDataColKey, objKey, recipientsDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipientsDataColKey, objKey, false);
        }
        String requestedInfoStrValue = object.realmGet$requestedInfoStr();
        if (requestedInfoStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, requestedInfoStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, false);
        }
        String typeStrValue = object.realmGet$typeStr();
        if (typeStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStrColKey, objKey, typeStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeStrColKey, objKey, false);
        }
        // The returned key identifies the new row in this table.
        return objKey;
    }

    /**
     * Follows exactly the same steps as insert: the schema has no primary key, so there is no
     * existing row to update and each call adds a row.
     */
    public static long insertOrUpdate(Realm realm, OutgoingGossipingRequestEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OutgoingGossipingRequestEntity.class);
        long tableNativePtr = table.getNativePtr();
        OutgoingGossipingRequestEntityColumnInfo columnInfo = (OutgoingGossipingRequestEntityColumnInfo) realm.getSchema().getColumnInfo(OutgoingGossipingRequestEntity.class);
        // A new row is created on every call that passes the early return, even for an object
        // written earlier.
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
        String recipientsDataValue = object.realmGet$recipientsData();
        if (recipientsDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientsDataColKey, objKey, recipientsDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipientsDataColKey, objKey, false);
        }
        String requestedInfoStrValue = object.realmGet$requestedInfoStr();
        if (requestedInfoStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, requestedInfoStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestedInfoStrColKey, objKey, false);
        }
        String typeStrValue = object.realmGet$typeStr();
        if (typeStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStrColKey, objKey, typeStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeStrColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Every element must be an OutgoingGossipingRequestEntity or the cast throws
     * ClassCastException. Objects already in cache are skipped, so the same instance yielded
     * twice, or already written with this map, adds only one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            OutgoingGossipingRequestEntity object = (OutgoingGossipingRequestEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null until realm$injectObjectContext has bound this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
