/*
 * Adapts the EventInsertEntity model to a database row with three nullable string columns. A
 * column-key holder caches each column's key from the schema, and the accessors use those keys to
 * read or write the row bound in the proxy state. copyOrUpdate and copy turn a detached object
 * into a new managed row plus proxy. insertOrUpdate writes rows straight through native table
 * calls without building a proxy. Proxies are created only through newProxyInstance, which must
 * fill the thread's object context before the constructor runs.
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
import org.gallarel.android.sdk.internal.database.model.EventInsertEntity;

public class org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy extends EventInsertEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxyInterface {

    /**
     * Holds the schema column keys that every accessor and insert path uses to address the three
     * columns.
     */
    public static final class EventInsertEntityColumnInfo extends ColumnInfo {
        public long insertTypeStrColKey;
        public long eventIdColKey;
        public long eventTypeColKey;

        public EventInsertEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventInsertEntity");
            this.insertTypeStrColKey = addColumnDetails("insertTypeStr", "insertTypeStr", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.eventTypeColKey = addColumnDetails("eventType", "eventType", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventInsertEntityColumnInfo src = (EventInsertEntityColumnInfo) rawSrc;
            final EventInsertEntityColumnInfo dst = (EventInsertEntityColumnInfo) rawDst;
            dst.insertTypeStrColKey = src.insertTypeStrColKey;
            dst.eventIdColKey = src.eventIdColKey;
            dst.eventTypeColKey = src.eventTypeColKey;
        }
    }

    /**
     * Describes the table layout this proxy expects, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private EventInsertEntityColumnInfo columnInfo;
    private ProxyState<EventInsertEntity> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext from the thread's object
     * context, or this call throws a NullPointerException; newProxyInstance sets that context
     * first.
     */
    org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection run once, so a later call cannot rebind the proxy to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance filled just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventInsertEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventInsertEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$insertTypeStr() {
        // Throws if the owning Realm is closed or used from the wrong thread, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.insertTypeStrColKey);
    }

    @Override
    public void realmSet$insertTypeStr(String value) {
        // During construction the model's own field initialisers call this setter; they are
        // applied only when the context accepts default values, and newProxyInstance passes false,
        // so such defaults never overwrite the copied data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, set on the table by object
                // key.
                row.getTable().setNull(columnInfo.insertTypeStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.insertTypeStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column, which the schema allows because the column is not
        // required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.insertTypeStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.insertTypeStrColKey, value);
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    @Override
    public void realmSet$eventId(String value) {
        // Same construction-time rule as the insertTypeStr setter: defaults are dropped unless the
        // context accepts them.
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
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
    }

    @Override
    public String realmGet$eventType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventTypeColKey);
    }

    @Override
    public void realmSet$eventType(String value) {
        // Same construction-time rule as the other setters; after construction, writes go straight
        // to the bound row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventTypeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 3 persisted and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventInsertEntity", false, 3, 0);
        // The three false flags leave the column without primary key or index and nullable, so
        // rows are never matched by key.
        builder.addPersistedProperty("insertTypeStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static EventInsertEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventInsertEntityColumnInfo(schemaInfo);
    }

    /**
     * Binds realm and row in the thread context, builds the proxy, then clears the context in
     * finally so a failure cannot leave a stale row for the next proxy on this thread.
     */
    private static org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventInsertEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns the object itself if it is already managed by a Realm with the same path, throws if
     * it belongs to a Realm on another thread, and returns the cached copy if this object was
     * already copied in the current operation; otherwise it makes a new row.
     */
    public static EventInsertEntity copyOrUpdate(Realm realm, EventInsertEntityColumnInfo columnInfo, EventInsertEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventInsertEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all three values in one builder so the row is created with its data in a single
     * step, then wraps it in a proxy and caches it against the source object.
     */
    private static EventInsertEntity copy(Realm realm, EventInsertEntityColumnInfo columnInfo, EventInsertEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(EventInsertEntity.class), flags);
        builder.addString(columnInfo.insertTypeStrColKey, newObject.realmGet$insertTypeStr());
        builder.addString(columnInfo.eventIdColKey, newObject.realmGet$eventId());
        builder.addString(columnInfo.eventTypeColKey, newObject.realmGet$eventType());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * A managed object of the same Realm returns its existing key. Any other object always gets a
     * new row, since the table has no primary key to match on, so calling this twice with one
     * detached object creates two rows.
     */
    public static long insertOrUpdate(Realm realm, EventInsertEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EventInsertEntity.class);
        long tableNativePtr = table.getNativePtr();
        EventInsertEntityColumnInfo columnInfo = (EventInsertEntityColumnInfo) realm.getSchema().getColumnInfo(EventInsertEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the column writes, so other callers sharing this map see this
        // object as handled.
        cache.put(object, objKey);
        String insertTypeStrValue = object.realmGet$insertTypeStr();
        if (insertTypeStrValue != null) {
            // The false flag marks these as real values rather than defaults; a null field writes
            // an explicit null.
            Table.nativeSetString(tableNativePtr, columnInfo.insertTypeStrColKey, objKey, insertTypeStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insertTypeStrColKey, objKey, false);
        }
        String eventIdValue = object.realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
        }
        String eventTypeValue = object.realmGet$eventType();
        if (eventTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeColKey, objKey, eventTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so an object repeated in the iterator is inserted
     * once; every element must be an EventInsertEntity or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            EventInsertEntity object = (EventInsertEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Exposes the bound realm and row, which copyOrUpdate and insertOrUpdate read to spot objects
     * that are already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
