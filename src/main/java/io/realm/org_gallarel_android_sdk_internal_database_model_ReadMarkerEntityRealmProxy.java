/*
 * Maps ReadMarkerEntity objects to table rows with two nullable string columns, roomId and
 * eventId, whose column keys come from the open Realm's schema. Getters and setters work on the
 * row through proxyState rather than on Java fields. While a proxy is under construction, setters
 * either drop the write or store it as a default, depending on the acceptDefaultValue flag that
 * newProxyInstance places in the thread-local context. copyOrUpdate goes through an object
 * builder, while insert and insertOrUpdate write each value straight to the native table, and both
 * paths share an identity cache so no object gets two rows.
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
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity;

public class org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy extends ReadMarkerEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface {

    /**
     * Stores the resolved column keys for roomId and eventId so accessors avoid looking up names
     * on every call.
     */
    public static final class ReadMarkerEntityColumnInfo extends ColumnInfo {
        public long roomIdColKey;
        public long eventIdColKey;

        public ReadMarkerEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns registered below; a new field needs both a column key
            // here and a matching property in createExpectedObjectSchemaInfo.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReadMarkerEntity");
            // Looks up the column named roomId in this class's schema and keeps its key; the Java
            // field and the stored column share that name.
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Overwrites the destination's keys with the source's, which lets an existing column
            // info take on the keys of another schema.
            final ReadMarkerEntityColumnInfo src = (ReadMarkerEntityColumnInfo) rawSrc;
            final ReadMarkerEntityColumnInfo dst = (ReadMarkerEntityColumnInfo) rawDst;
            dst.roomIdColKey = src.roomIdColKey;
            dst.eventIdColKey = src.eventIdColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext; until then every accessor below would fail with a
     * NullPointerException.
     */
    private ReadMarkerEntityColumnInfo columnInfo;
    private ProxyState<ReadMarkerEntity> proxyState;

    /**
     * The thread-local context set by newProxyInstance must already be present here, because
     * proxyState is dereferenced before any other step.
     */
    org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once bound, a proxy keeps its realm and row, so calling this again does nothing.
        if (this.proxyState != null) {
            return;
        }
        // These values are set by newProxyInstance on this same thread right before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReadMarkerEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReadMarkerEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$roomId() {
        // Validates the owning Realm before touching the row, so a read through a closed or
        // invalid Realm throws instead of returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    @Override
    public void realmSet$roomId(String value) {
        // While the constructor runs, a field initializer may call this setter before the row is
        // considered populated.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so initializer values are dropped and
            // cannot overwrite what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, which is the only way a
                // value gets stored during construction.
                row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, writes go through the row with a validity check first; null clears
        // the column, which the schema allows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    @Override
    public void realmSet$eventId(String value) {
        // Follows the same construction rules as realmSet$roomId: writes are dropped unless
        // default values are accepted, and accepted writes are stored as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // A null value clears the column; any other value replaces the stored string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones, which agrees with the count of 2
        // in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReadMarkerEntity", false, 2, 0);
        // The three false arguments mean roomId is not a primary key, not indexed and not
        // required, so it may hold null.
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ReadMarkerEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReadMarkerEntityColumnInfo(schemaInfo);
    }

    private static org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Hands the realm, the row and the schema's column info to the constructor through the
        // thread-local context; false disables default-value writes during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReadMarkerEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy();
        } finally {
            // Clearing in finally keeps the context from outliving this one construction, even
            // when it throws.
            objectContext.clear();
        }
    }

    /**
     * Returns a managed ReadMarkerEntity: the object itself if it already lives in this Realm, a
     * copy cached earlier in this operation, or else a new row built from its values.
     */
    public static ReadMarkerEntity copyOrUpdate(Realm realm, ReadMarkerEntityColumnInfo columnInfo, ReadMarkerEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip the thread and path checks and are always handled by
        // the cache check and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Copying a live object across threads throws rather than reading its row from the
            // wrong thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same thread and the same file path mean no copy is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source object seen earlier in this operation maps to its existing proxy, so no second
        // row is created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReadMarkerEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static ReadMarkerEntity copy(Realm realm, ReadMarkerEntityColumnInfo columnInfo, ReadMarkerEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ReadMarkerEntity.class), flags);
        // Reads the values through the source's getters, so a managed source from another file on
        // this thread is read from its own row.
        builder.addString(columnInfo.roomIdColKey, newObject.realmGet$roomId());
        builder.addString(columnInfo.eventIdColKey, newObject.realmGet$eventId());
        // The row is created with both values already set, so the new proxy never sees empty
        // columns.
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached after the row exists so later references to newObject resolve to this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object as a new row through native table calls and returns its object key; an
     * object already living at this path keeps its existing key.
     */
    public static long insert(Realm realm, ReadMarkerEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReadMarkerEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) realm.getSchema().getColumnInfo(ReadMarkerEntity.class);
        // The row is created empty and filled column by column below.
        long objKey = OsObject.createRow(table);
        // Caching before the field writes means the object maps to this key from the moment its
        // row exists.
        cache.put(object, objKey);
        String roomIdValue = object.realmGet$roomId();
        // A null value is written explicitly as null so the column never keeps a leftover value;
        // the trailing false marks these as ordinary writes, not defaults.
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String eventIdValue = object.realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Takes the same steps as insert, creating a new row for any object not already in this Realm
     * file and writing both strings, or null, into it.
     */
    public static long insertOrUpdate(Realm realm, ReadMarkerEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReadMarkerEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) realm.getSchema().getColumnInfo(ReadMarkerEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Reads roomId through the getter, so for a managed object from another file the value
        // comes from that object's row.
        String roomIdValue = object.realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String eventIdValue = object.realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Casts each element to ReadMarkerEntity; an element already in the cache is passed over, so
     * repeated objects are written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ReadMarkerEntity object = (ReadMarkerEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Exposes the realm, row and construction state that realm$injectObjectContext set up.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
