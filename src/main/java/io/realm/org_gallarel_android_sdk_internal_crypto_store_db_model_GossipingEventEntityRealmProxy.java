/*
 * Binds GossipingEventEntity objects to a Realm table with seven nullable columns: six strings and
 * one integer. Column keys are resolved by name into GossipingEventEntityColumnInfo. Each instance
 * takes that info, plus its row, its Realm and a default-value flag, from the thread-local object
 * context in realm$injectObjectContext. Every getter and setter then reads or writes the bound row
 * by column key, after checking that the Realm is still usable. The static insert methods take
 * another route: they copy an unmanaged object's fields straight into a new native row and record
 * it in a caller-supplied cache, so batch writes skip repeats.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity;

public class org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy extends GossipingEventEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxyInterface {

    /**
     * Holds the native column key for each persisted field, looked up by name in the live
     * GossipingEventEntity schema; both the accessors and the insert paths index rows through
     * these keys.
     */
    public static final class GossipingEventEntityColumnInfo extends ColumnInfo {
        public long sendStateStrColKey;
        public long typeColKey;
        public long contentColKey;
        public long senderColKey;
        public long decryptionResultJsonColKey;
        public long decryptionErrorCodeColKey;
        public long ageLocalTsColKey;

        public GossipingEventEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 must equal the number of addColumnDetails calls below and the property count
            // in createExpectedObjectSchemaInfo, so adding a field means changing all three.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GossipingEventEntity");
            // Each call maps a Java field name to a column name, and the two are identical for
            // every field here.
            this.sendStateStrColKey = addColumnDetails("sendStateStr", "sendStateStr", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.senderColKey = addColumnDetails("sender", "sender", objectSchemaInfo);
            this.decryptionResultJsonColKey = addColumnDetails("decryptionResultJson", "decryptionResultJson", objectSchemaInfo);
            this.decryptionErrorCodeColKey = addColumnDetails("decryptionErrorCode", "decryptionErrorCode", objectSchemaInfo);
            this.ageLocalTsColKey = addColumnDetails("ageLocalTs", "ageLocalTs", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GossipingEventEntityColumnInfo src = (GossipingEventEntityColumnInfo) rawSrc;
            final GossipingEventEntityColumnInfo dst = (GossipingEventEntityColumnInfo) rawDst;
            dst.sendStateStrColKey = src.sendStateStrColKey;
            dst.typeColKey = src.typeColKey;
            dst.contentColKey = src.contentColKey;
            dst.senderColKey = src.senderColKey;
            dst.decryptionResultJsonColKey = src.decryptionResultJsonColKey;
            dst.decryptionErrorCodeColKey = src.decryptionErrorCodeColKey;
            dst.ageLocalTsColKey = src.ageLocalTsColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all instances, this describes the schema the
     * proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and the accessors dereference them
     * without a check, so no accessor may be used before injection.
     */
    private GossipingEventEntityColumnInfo columnInfo;
    private ProxyState<GossipingEventEntity> proxyState;

    /**
     * Ends the construction phase, after which setters take the validated write path; proxyState
     * has to be set already when this body runs.
     */
    org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This makes the call idempotent: a second call keeps the state from the first instead of
        // rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and must have been filled for this row before the call; every
        // value below is taken from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GossipingEventEntityColumnInfo) context.getColumnInfo();
        // The ProxyState is created before its fields are filled in, and the context's column info
        // must be the GossipingEventEntity one, or the cast above fails.
        this.proxyState = new ProxyState<GossipingEventEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$sendStateStr() {
        // Fails fast if the owning Realm is closed or used from the wrong thread, before the
        // native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // getString returns null for a null column, so the getter passes nulls straight through.
        return proxyState.getRow$realm().getString(columnInfo.sendStateStrColKey);
    }

    @Override
    public void realmSet$sendStateStr(String value) {
        // Writes made while the object is still being built take a separate path. They are dropped
        // unless the context accepts default values; when accepted, they go through the Table with
        // the trailing true marking them as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sendStateStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sendStateStrColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once construction is over, every write checks validity first, unlike the construction
        // path above, which skips the check.
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as an explicit null column value, because the schema declares this string
        // nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendStateStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sendStateStrColKey, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    @Override
    public void realmSet$content(String value) {
        // Follows the same construction rules as realmSet$sendStateStr; for example, content set
        // to null during construction with defaults off leaves the column untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
    }

    @Override
    public String realmGet$sender() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.senderColKey);
    }

    @Override
    public void realmSet$sender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.senderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.senderColKey, value);
    }

    @Override
    public String realmGet$decryptionResultJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.decryptionResultJsonColKey);
    }

    @Override
    public void realmSet$decryptionResultJson(String value) {
        // Stored as an opaque string: nothing on this path checks that the value holds JSON.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.decryptionResultJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.decryptionResultJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.decryptionResultJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.decryptionResultJsonColKey, value);
    }

    /**
     * Returns null when the column is null; nothing converts it to a fallback value.
     */
    @Override
    public String realmGet$decryptionErrorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.decryptionErrorCodeColKey);
    }

    @Override
    public void realmSet$decryptionErrorCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.decryptionErrorCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.decryptionErrorCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.decryptionErrorCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.decryptionErrorCodeColKey, value);
    }

    @Override
    public Long realmGet$ageLocalTs() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong yields a primitive long, so the null check has to come first; without it, an
        // empty column would surface as a number instead of null.
        if (proxyState.getRow$realm().isNull(columnInfo.ageLocalTsColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.ageLocalTsColKey);
    }

    @Override
    public void realmSet$ageLocalTs(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageLocalTsColKey, row.getObjectKey(), true);
                return;
            }
            // Unboxing happens here, and value is never null at this point because the null case
            // has already returned above.
            row.getTable().setLong(columnInfo.ageLocalTsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageLocalTsColKey);
            return;
        }
        // Writes straight to the row; for example, 1500 stored here reads back as Long 1500 from
        // realmGet$ageLocalTs.
        proxyState.getRow$realm().setLong(columnInfo.ageLocalTsColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 7 persisted properties and 0 computed ones, which matches the ColumnInfo count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GossipingEventEntity", false, 7, 0);
        // The three false flags leave each column nullable, with no primary key and no index,
        // which is why every setter and insert path accepts null.
        builder.addPersistedProperty("sendStateStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("decryptionResultJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("decryptionErrorCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ageLocalTs", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GossipingEventEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    public static long insert(Realm realm, GossipingEventEntity object, Map<RealmModel, Long> cache) {
        // An object that is already a live, non-frozen proxy of a Realm at the same path is not
        // copied: its existing row key is returned and no new row is made. Frozen proxies and
        // objects from another Realm fall through and are copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GossipingEventEntity.class);
        // The raw native pointer and the column keys are fetched once and reused for all seven
        // writes below.
        long tableNativePtr = table.getNativePtr();
        GossipingEventEntityColumnInfo columnInfo = (GossipingEventEntityColumnInfo) realm.getSchema().getColumnInfo(GossipingEventEntity.class);
        // A new row is created for every object that reaches this point, since the type has no
        // primary key to match an existing row against.
        long objKey = OsObject.createRow(table);
        // Recorded before the fields are written, so the batch insertOrUpdate can recognise this
        // object and skip it if it appears again.
        cache.put(object, objKey);
        String sendStateStrValue = object.realmGet$sendStateStr();
        // Every field is written, nulls included. For example, sender "x" with ageLocalTs null
        // sets the sender string and writes an explicit null in the ageLocalTs column. The final
        // false marks these as ordinary writes rather than default ones.
        if (sendStateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendStateStrColKey, objKey, sendStateStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sendStateStrColKey, objKey, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String contentValue = object.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        String senderValue = object.realmGet$sender();
        if (senderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderColKey, objKey, senderValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderColKey, objKey, false);
        }
        String decryptionResultJsonValue = object.realmGet$decryptionResultJson();
        if (decryptionResultJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, decryptionResultJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, false);
        }
        String decryptionErrorCodeValue = object.realmGet$decryptionErrorCode();
        if (decryptionErrorCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, decryptionErrorCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, false);
        }
        // ageLocalTs is the only non-string column, so it is the only one written with
        // nativeSetLong.
        Long ageLocalTsValue = object.realmGet$ageLocalTs();
        if (ageLocalTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, ageLocalTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Does the same as insert: with no primary key there is nothing to update, so an unmanaged
     * object always gets a fresh row, and that row's key is returned.
     */
    public static long insertOrUpdate(Realm realm, GossipingEventEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GossipingEventEntity.class);
        long tableNativePtr = table.getNativePtr();
        GossipingEventEntityColumnInfo columnInfo = (GossipingEventEntityColumnInfo) realm.getSchema().getColumnInfo(GossipingEventEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String sendStateStrValue = object.realmGet$sendStateStr();
        if (sendStateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendStateStrColKey, objKey, sendStateStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sendStateStrColKey, objKey, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String contentValue = object.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        String senderValue = object.realmGet$sender();
        if (senderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderColKey, objKey, senderValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderColKey, objKey, false);
        }
        String decryptionResultJsonValue = object.realmGet$decryptionResultJson();
        if (decryptionResultJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, decryptionResultJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, false);
        }
        String decryptionErrorCodeValue = object.realmGet$decryptionErrorCode();
        if (decryptionErrorCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, decryptionErrorCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, false);
        }
        Long ageLocalTsValue = object.realmGet$ageLocalTs();
        if (ageLocalTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, ageLocalTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Walks the iterator and casts each element to GossipingEventEntity, so any other model type
     * fails with ClassCastException. Objects already in the cache are skipped: for [a, b, a], two
     * rows are written and the second a is ignored.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            GossipingEventEntity object = (GossipingEventEntity) objects.next();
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
