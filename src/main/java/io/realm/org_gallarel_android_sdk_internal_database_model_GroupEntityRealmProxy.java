/*
 * Maps a GroupEntity onto a row of the GroupEntity table keyed by the string groupId, with
 * membershipStr as the only other stored value. GroupEntityColumnInfo resolves column keys.
 * newProxyInstance builds a proxy over a row through the per-thread context read by
 * realm$injectObjectContext, and the accessors then work on that row through proxyState.
 * insertOrUpdate finds a row by groupId or creates one, then overwrites membershipStr, so repeated
 * inserts with the same id update a single row.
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
import org.gallarel.android.sdk.internal.database.model.GroupEntity;

public class org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy extends GroupEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxyInterface {

    /**
     * Column keys for groupId and membershipStr, resolved by name from the GroupEntity schema;
     * copy must move every key field.
     */
    public static final class GroupEntityColumnInfo extends ColumnInfo {
        public long groupIdColKey;
        public long membershipStrColKey;

        public GroupEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupEntity");
            this.groupIdColKey = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.membershipStrColKey = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GroupEntityColumnInfo src = (GroupEntityColumnInfo) rawSrc;
            final GroupEntityColumnInfo dst = (GroupEntityColumnInfo) rawDst;
            dst.groupIdColKey = src.groupIdColKey;
            dst.membershipStrColKey = src.membershipStrColKey;
        }
    }

    /**
     * Built once at class load; groupId is declared primary key and indexed but not required, so a
     * null id is a valid key.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private GroupEntityColumnInfo columnInfo;
    private ProxyState<GroupEntity> proxyState;

    /**
     * proxyState must already be set when this runs; after it, groupId can no longer be set
     * through realmSet$groupId.
     */
    org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GroupEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GroupEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupIdColKey);
    }

    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'groupId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$membershipStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.membershipStrColKey);
    }

    @Override
    public void realmSet$membershipStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.membershipStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.membershipStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.membershipStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.membershipStrColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupEntity", false, 2, 0);
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("membershipStr", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GroupEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupEntityColumnInfo(schemaInfo);
    }

    /**
     * Constructs the proxy with the context set and clears it in finally; acceptDefaultValue false
     * means setter calls during construction write nothing.
     */
    private static org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GroupEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns the key of the row for the object's groupId and creates the row only when no match
     * exists; an object already managed in this Realm file returns its own key untouched.
     */
    public static long insertOrUpdate(Realm realm, GroupEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GroupEntity.class);
        long tableNativePtr = table.getNativePtr();
        GroupEntityColumnInfo columnInfo = (GroupEntityColumnInfo) realm.getSchema().getColumnInfo(GroupEntity.class);
        long pkColumnKey = columnInfo.groupIdColKey;
        String primaryKeyValue = object.realmGet$groupId();
        // A null groupId searches for a row whose key is null, since null is an allowed key. For
        // example, two unmanaged objects with groupId "g1" give NO_MATCH and a new row on the
        // first call, then that row's key on the second.
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before membershipStr is written, so the iterator overload skips this instance if
        // it appears again.
        cache.put(object, objKey);
        // membershipStr is always overwritten, so an update whose membershipStr is null clears the
        // stored value.
        String membershipStrValue = object.realmGet$membershipStr();
        if (membershipStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Handles each object in order and skips cached ones; a later object whose groupId is already
     * stored updates that row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            GroupEntity object = (GroupEntity) objects.next();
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
