/*
 * Backs a CurrentStateEventEntity with a Realm row that holds four nullable strings (eventId,
 * roomId, type and stateKey) and a root link to an EventEntity row. Getters check the Realm and
 * then read straight from the row. Setters write through the row in normal use, or through the
 * table with the default flag set while the proxy is still being built. insertOrUpdate writes an
 * unmanaged object as a new row, column by column, through native table calls. It inserts the
 * linked EventEntity recursively through that entity's proxy, sharing one cache so each object
 * maps to a single object key.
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
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;

public class org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy extends CurrentStateEventEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface {

    public static final class CurrentStateEventEntityColumnInfo extends ColumnInfo {
        /**
         * Native keys for the five columns, each found by name in the constructor. copy must
         * transfer all five to keep an instance consistent.
         */
        public long eventIdColKey;
        public long rootColKey;
        public long roomIdColKey;
        public long typeColKey;
        public long stateKeyColKey;

        public CurrentStateEventEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Five columns, matching the five addColumnDetails calls below. Adding a field means
            // raising this count as well.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CurrentStateEventEntity");
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.rootColKey = addColumnDetails("root", "root", objectSchemaInfo);
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.stateKeyColKey = addColumnDetails("stateKey", "stateKey", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CurrentStateEventEntityColumnInfo src = (CurrentStateEventEntityColumnInfo) rawSrc;
            final CurrentStateEventEntityColumnInfo dst = (CurrentStateEventEntityColumnInfo) rawDst;
            dst.eventIdColKey = src.eventIdColKey;
            dst.rootColKey = src.rootColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.typeColKey = src.typeColKey;
            dst.stateKeyColKey = src.stateKeyColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CurrentStateEventEntityColumnInfo columnInfo;
    private ProxyState<CurrentStateEventEntity> proxyState;

    org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy() {
        // proxyState must already have been set by realm$injectObjectContext from the context that
        // newProxyInstance stores, or this line throws a NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds the proxy. Later calls leave the existing row and column info
        // in place.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CurrentStateEventEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CurrentStateEventEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null, so callers must allow for a missing eventId.
        return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    @Override
    public void realmSet$eventId(String value) {
        // During construction the write is dropped unless defaults are accepted. When it is kept,
        // it goes through the table with the last argument true, which marks it as a default value
        // rather than an ordinary set.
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
        // Outside construction the Realm is checked first. Then null clears the cell and any other
        // value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
    }

    @Override
    public EventEntity realmGet$root() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null. Otherwise the target EventEntity is fetched by its object key as
        // a managed object of this same Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.rootColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EventEntity.class, proxyState.getRow$realm().getLink(columnInfo.rootColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$root(EventEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded root is left untouched during construction.
            if (proxyState.getExcludeFields$realm().contains("root")) {
                return;
            }
            // During construction an unmanaged EventEntity is first copied into this Realm,
            // because a link can only point at a row that exists.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null removes the link and leaves the target EventEntity row in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.rootColKey);
            return;
        }
        // Checks that the value is a valid managed object of this Realm before its object key is
        // used for the link.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.rootColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    @Override
    public void realmSet$roomId(String value) {
        // Same two-path write as realmSet$eventId. Only the column key differs, and the same holds
        // for the type and stateKey setters below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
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
    public String realmGet$stateKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateKeyColKey);
    }

    @Override
    public void realmSet$stateKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateKeyColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted properties and no computed ones. The four strings are neither primary
        // key, indexed nor required, which is why the setters can store null. root is an OBJECT
        // link to the EventEntity class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CurrentStateEventEntity", false, 5, 0);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("root", RealmFieldType.OBJECT, "EventEntity");
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stateKey", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CurrentStateEventEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CurrentStateEventEntityColumnInfo(schemaInfo);
    }

    private static org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false with no excluded fields, so setter calls made during
        // construction leave the row's stored values alone.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CurrentStateEventEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy();
        } finally {
            // Clearing in finally keeps the thread-local context from carrying over to another
            // construction on this thread.
            objectContext.clear();
        }
    }

    /**
     * Creates a new row for an unmanaged object, writes every column (null wherever the source
     * value is null), and returns the new key.
     */
    public static long insertOrUpdate(Realm realm, CurrentStateEventEntity object, Map<RealmModel, Long> cache) {
        // A proxy already stored at this Realm path returns its own key, and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CurrentStateEventEntity.class);
        long tableNativePtr = table.getNativePtr();
        CurrentStateEventEntityColumnInfo columnInfo = (CurrentStateEventEntityColumnInfo) realm.getSchema().getColumnInfo(CurrentStateEventEntity.class);
        long objKey = OsObject.createRow(table);
        // The cache entry is added before root is followed, so if the EventEntity graph leads back
        // to this object, the recursive call finds its key instead of inserting it again.
        cache.put(object, objKey);
        String eventIdValue = object.realmGet$eventId();
        if (eventIdValue != null) {
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
        }
        EventEntity rootObj = object.realmGet$root();
        if (rootObj != null) {
            // A linked EventEntity already written in this operation is reused by its key.
            // Otherwise it is inserted first, so the link target exists. For example, two objects
            // sharing one root give one EventEntity row with two links to it.
            Long cacheroot = cache.get(rootObj);
            if (cacheroot == null) {
                cacheroot = org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.insertOrUpdate(realm, rootObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rootColKey, objKey, cacheroot, false);
        } else {
            // A null root leaves the link empty on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rootColKey, objKey);
        }
        String roomIdValue = object.realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String stateKeyValue = object.realmGet$stateKey();
        if (stateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, objKey, stateKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            CurrentStateEventEntity object = (CurrentStateEventEntity) objects.next();
            // Objects already cached, including ones written as a link target earlier, are not
            // inserted a second time.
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
