/*
 * Maps CryptoRoomEntity objects onto rows of the "CryptoRoomEntity" table through the library's
 * object store. CryptoRoomEntityColumnInfo resolves each field's column key once per schema, and
 * the accessors use those keys to read and write the row held in proxyState. newProxyInstance
 * places the realm, row and column info in a per-thread context and then builds a proxy, and
 * realm$injectObjectContext copies them out of that context. The static insert and insertOrUpdate
 * methods write unmanaged objects directly into the table, following the outboundSessionInfo link
 * and sharing one cache of already-written objects.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity;

public class org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy extends CryptoRoomEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxyInterface {

    /**
     * Keeps the column key of each stored field so that accessors can address cells directly
     * instead of looking up columns by name on every call.
     */
    public static final class CryptoRoomEntityColumnInfo extends ColumnInfo {
        public long roomIdColKey;
        public long algorithmColKey;
        public long shouldEncryptForInvitedMembersColKey;
        public long blacklistUnverifiedDevicesColKey;
        public long outboundSessionInfoColKey;

        /**
         * The count passed to super is five, one for each addColumnDetails call below, and the
         * table name must match the one in createExpectedObjectSchemaInfo.
         */
        public CryptoRoomEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CryptoRoomEntity");
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.algorithmColKey = addColumnDetails("algorithm", "algorithm", objectSchemaInfo);
            this.shouldEncryptForInvitedMembersColKey = addColumnDetails("shouldEncryptForInvitedMembers", "shouldEncryptForInvitedMembers", objectSchemaInfo);
            this.blacklistUnverifiedDevicesColKey = addColumnDetails("blacklistUnverifiedDevices", "blacklistUnverifiedDevices", objectSchemaInfo);
            this.outboundSessionInfoColKey = addColumnDetails("outboundSessionInfo", "outboundSessionInfo", objectSchemaInfo);
        }

        /**
         * Copies every key from one column-info object into another, and a field added to this
         * class must also be copied here. Both arguments are cast to this class, so any other
         * ColumnInfo type fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CryptoRoomEntityColumnInfo src = (CryptoRoomEntityColumnInfo) rawSrc;
            final CryptoRoomEntityColumnInfo dst = (CryptoRoomEntityColumnInfo) rawDst;
            dst.roomIdColKey = src.roomIdColKey;
            dst.algorithmColKey = src.algorithmColKey;
            dst.shouldEncryptForInvitedMembersColKey = src.shouldEncryptForInvitedMembersColKey;
            dst.blacklistUnverifiedDevicesColKey = src.blacklistUnverifiedDevicesColKey;
            dst.outboundSessionInfoColKey = src.outboundSessionInfoColKey;
        }
    }

    /**
     * Describes the table this proxy expects, and it is built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CryptoRoomEntityColumnInfo columnInfo;
    /**
     * This stays null until realm$injectObjectContext runs, and every accessor dereferences it
     * without a check.
     */
    private ProxyState<CryptoRoomEntity> proxyState;

    /**
     * proxyState must already be set when this body runs, or this line throws
     * NullPointerException. It is filled from the per-thread context that newProxyInstance
     * prepares just before construction. Marking construction finished switches the setters from
     * their default-value path to their normal path.
     */
    org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check lets this run more than once without replacing existing state. Otherwise it
     * takes the realm, row, column info, default-value flag and excluded field names from the
     * thread-local context, so it only works while that context is populated.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CryptoRoomEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CryptoRoomEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so a closed or otherwise unusable realm fails here
     * instead of returning a stale value.
     */
    @Override
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    /**
     * roomId is the primary key, and its value is written when the row is created. During
     * construction the call is silently ignored, and after construction any attempt throws, even
     * when the value is unchanged.
     */
    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'roomId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$algorithm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.algorithmColKey);
    }

    /**
     * During construction the value is written only if defaults are accepted, through the table
     * with the default flag set. After construction it is written to the row directly. In both
     * cases null clears the cell, because this column is nullable.
     */
    @Override
    public void realmSet$algorithm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.algorithmColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.algorithmColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.algorithmColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.algorithmColKey, value);
    }

    /**
     * A null cell comes back as null rather than false, which lets callers tell "unset" apart from
     * an explicit false.
     */
    @Override
    public Boolean realmGet$shouldEncryptForInvitedMembers() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.shouldEncryptForInvitedMembersColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.shouldEncryptForInvitedMembersColKey);
    }

    /**
     * The setter follows the same pattern as realmSet$algorithm, and null stores an empty cell
     * instead of a boolean.
     */
    @Override
    public void realmSet$shouldEncryptForInvitedMembers(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shouldEncryptForInvitedMembersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.shouldEncryptForInvitedMembersColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shouldEncryptForInvitedMembersColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.shouldEncryptForInvitedMembersColKey, value);
    }

    /**
     * Reads the cell with no null check, which depends on the column being declared required in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    public boolean realmGet$blacklistUnverifiedDevices() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.blacklistUnverifiedDevicesColKey);
    }

    /**
     * There is no null branch because the parameter is a primitive and the column is required.
     */
    @Override
    public void realmSet$blacklistUnverifiedDevices(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.blacklistUnverifiedDevicesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.blacklistUnverifiedDevicesColKey, value);
    }

    /**
     * An unset link yields null. Otherwise the linked row is wrapped as a managed
     * OutboundGroupSessionInfoEntity of the same realm, with no excluded fields.
     */
    @Override
    public OutboundGroupSessionInfoEntity realmGet$outboundSessionInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.outboundSessionInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OutboundGroupSessionInfoEntity.class, proxyState.getRow$realm().getLink(columnInfo.outboundSessionInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, nothing is written if defaults are rejected or this field is excluded.
     * An unmanaged value is first copied into the realm so that it has a row whose key can be
     * linked. Null clears the link, and any other value goes through checkValidObject before its
     * object key is stored.
     */
    @Override
    public void realmSet$outboundSessionInfo(OutboundGroupSessionInfoEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("outboundSessionInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.outboundSessionInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.outboundSessionInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the five persisted properties in the same order as the column keys. roomId is a
     * primary key with an index but is not required, so it can hold null.
     * blacklistUnverifiedDevices is required, matching its primitive type. outboundSessionInfo is
     * declared as an object link to the OutboundGroupSessionInfoEntity table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CryptoRoomEntity", false, 5, 0);
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("algorithm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shouldEncryptForInvitedMembers", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("blacklistUnverifiedDevices", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("outboundSessionInfo", RealmFieldType.OBJECT, "OutboundGroupSessionInfoEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The context carries acceptDefaultValue as false and no excluded fields, so setters called
     * during construction leave the existing row's values alone. The finally block clears the
     * context even if construction throws, so a later proxy cannot pick up this realm and row.
     */
    private static org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CryptoRoomEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Writes an unmanaged object as a new row and returns its object key. An object that is
     * already managed, not frozen and stored in a realm with the same path is not written again;
     * its existing key is returned instead. The primary key lookup also covers null, and a row
     * with the same roomId, null included, makes this throw instead of overwriting.
     */
    public static long insert(Realm realm, CryptoRoomEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CryptoRoomEntity.class);
        long tableNativePtr = table.getNativePtr();
        CryptoRoomEntityColumnInfo columnInfo = (CryptoRoomEntityColumnInfo) realm.getSchema().getColumnInfo(CryptoRoomEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        String primaryKeyValue = object.realmGet$roomId();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its link is written, so a later reference to the same
        // instance in this batch reuses objKey instead of inserting the object a second time.
        cache.put(object, objKey);
        String algorithmValue = object.realmGet$algorithm();
        if (algorithmValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.algorithmColKey, objKey, algorithmValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.algorithmColKey, objKey, false);
        }
        Boolean shouldEncryptForInvitedMembersValue = object.realmGet$shouldEncryptForInvitedMembers();
        if (shouldEncryptForInvitedMembersValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldEncryptForInvitedMembersColKey, objKey, shouldEncryptForInvitedMembersValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shouldEncryptForInvitedMembersColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.blacklistUnverifiedDevicesColKey, objKey, object.realmGet$blacklistUnverifiedDevices(), false);
        OutboundGroupSessionInfoEntity outboundSessionInfoObj = object.realmGet$outboundSessionInfo();
        if (outboundSessionInfoObj != null) {
            // The cache prevents duplicate rows for a shared session object. For example, if two
            // rooms reference one session instance, the first insert stores its key and the second
            // room links to that same key.
            Long cacheoutboundSessionInfo = cache.get(outboundSessionInfoObj);
            if (cacheoutboundSessionInfo == null) {
                cacheoutboundSessionInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.insert(realm, outboundSessionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.outboundSessionInfoColKey, objKey, cacheoutboundSessionInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.outboundSessionInfoColKey, objKey);
        }
        return objKey;
    }

    /**
     * Works like insert, except that an existing row with the same roomId is reused instead of
     * rejected. Every column is then overwritten, including explicit nulls, so fields that are
     * null on the object also end up null in the stored row.
     */
    public static long insertOrUpdate(Realm realm, CryptoRoomEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CryptoRoomEntity.class);
        long tableNativePtr = table.getNativePtr();
        CryptoRoomEntityColumnInfo columnInfo = (CryptoRoomEntityColumnInfo) realm.getSchema().getColumnInfo(CryptoRoomEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        String primaryKeyValue = object.realmGet$roomId();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String algorithmValue = object.realmGet$algorithm();
        if (algorithmValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.algorithmColKey, objKey, algorithmValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.algorithmColKey, objKey, false);
        }
        Boolean shouldEncryptForInvitedMembersValue = object.realmGet$shouldEncryptForInvitedMembers();
        if (shouldEncryptForInvitedMembersValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldEncryptForInvitedMembersColKey, objKey, shouldEncryptForInvitedMembersValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shouldEncryptForInvitedMembersColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.blacklistUnverifiedDevicesColKey, objKey, object.realmGet$blacklistUnverifiedDevices(), false);
        OutboundGroupSessionInfoEntity outboundSessionInfoObj = object.realmGet$outboundSessionInfo();
        // The linked session object is itself upserted rather than inserted, so a session already
        // stored under the same key does not cause a duplicate-key failure.
        if (outboundSessionInfoObj != null) {
            Long cacheoutboundSessionInfo = cache.get(outboundSessionInfoObj);
            if (cacheoutboundSessionInfo == null) {
                cacheoutboundSessionInfo = org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.insertOrUpdate(realm, outboundSessionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.outboundSessionInfoColKey, objKey, cacheoutboundSessionInfo, false);
        } else {
            // Clearing the link on the update path removes any link the reused row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.outboundSessionInfoColKey, objKey);
        }
        return objKey;
    }

    /**
     * Every element must be a CryptoRoomEntity, or the cast throws. Elements already in the cache,
     * such as an instance that appears twice in the iterator, are skipped, and the rest are
     * upserted one by one with the shared cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            CryptoRoomEntity object = (CryptoRoomEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * The value returned is null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
