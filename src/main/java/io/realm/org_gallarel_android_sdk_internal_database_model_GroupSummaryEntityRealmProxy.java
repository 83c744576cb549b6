/*
 * Maps a GroupSummaryEntity onto a row keyed by the string groupId, with four string columns and
 * two string lists, roomIds and userIds. GroupSummaryEntityColumnInfo resolves column keys.
 * newProxyInstance builds a proxy over a row through the per-thread context that
 * realm$injectObjectContext reads, and every accessor then goes through proxyState. List getters
 * hand out a cached RealmList backed by the row, while list setters and insertOrUpdate replace the
 * stored list contents wholesale. insertOrUpdate finds a row by groupId or creates one, then
 * overwrites every other column and list, so repeated inserts with one id update a single row.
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
import org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity;

public class org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy extends GroupSummaryEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxyInterface {

    /**
     * Column keys for all seven stored values, two of them list columns; each key is looked up by
     * name in the GroupSummaryEntity schema.
     */
    public static final class GroupSummaryEntityColumnInfo extends ColumnInfo {
        public long groupIdColKey;
        public long membershipStrColKey;
        public long displayNameColKey;
        public long shortDescriptionColKey;
        public long avatarUrlColKey;
        public long roomIdsColKey;
        public long userIdsColKey;

        public GroupSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for seven columns; adding a value means raising this count and adding a key
            // field, a lookup and a line in copy.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupSummaryEntity");
            this.groupIdColKey = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.membershipStrColKey = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.shortDescriptionColKey = addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.roomIdsColKey = addColumnDetails("roomIds", "roomIds", objectSchemaInfo);
            this.userIdsColKey = addColumnDetails("userIds", "userIds", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GroupSummaryEntityColumnInfo src = (GroupSummaryEntityColumnInfo) rawSrc;
            final GroupSummaryEntityColumnInfo dst = (GroupSummaryEntityColumnInfo) rawDst;
            dst.groupIdColKey = src.groupIdColKey;
            dst.membershipStrColKey = src.membershipStrColKey;
            dst.displayNameColKey = src.displayNameColKey;
            dst.shortDescriptionColKey = src.shortDescriptionColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.roomIdsColKey = src.roomIdsColKey;
            dst.userIdsColKey = src.userIdsColKey;
        }
    }

    /**
     * Built once at class load; getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private GroupSummaryEntityColumnInfo columnInfo;
    private ProxyState<GroupSummaryEntity> proxyState;
    /**
     * Cached wrapper for the roomIds list, created on the first realmGet$roomIds call and reused
     * afterwards.
     */
    private RealmList<String> roomIdsRealmList;
    /**
     * Cached wrapper for the userIds list, filled the same way by realmGet$userIds.
     */
    private RealmList<String> userIdsRealmList;

    /**
     * proxyState must be set before this runs; after it, setters no longer take the construction
     * path.
     */
    org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GroupSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GroupSummaryEntity>(this);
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

    @Override
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameColKey, value);
    }

    @Override
    public String realmGet$shortDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortDescriptionColKey);
    }

    @Override
    public void realmSet$shortDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortDescriptionColKey, value);
    }

    @Override
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarUrlColKey, value);
    }

    @Override
    public RealmList<String> realmGet$roomIds() {
        proxyState.getRealm$realm().checkIfValid();
        if (roomIdsRealmList == null) {
            roomIdsRealmList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.roomIdsColKey, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
        }
        return roomIdsRealmList;
    }

    @Override
    public void realmSet$roomIds(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("roomIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.roomIdsColKey, RealmFieldType.STRING_LIST);
        // The list is emptied before the null check, so passing null leaves an empty list rather
        // than the old contents. For example, a stored list [a, b] and a value of [c, null] leave
        // [c, null].
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$userIds() {
        proxyState.getRealm$realm().checkIfValid();
        if (userIdsRealmList == null) {
            userIdsRealmList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.userIdsColKey, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
        }
        return userIdsRealmList;
    }

    @Override
    public void realmSet$userIds(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.userIdsColKey, RealmFieldType.STRING_LIST);
        // Clearing first means a null value leaves userIds empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Seven persisted properties are added below, matching the count given here.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupSummaryEntity", false, 7, 0);
        // groupId is declared primary key and indexed but not required, which is why
        // insertOrUpdate also searches for a null key.
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("membershipStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shortDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatarUrl", RealmFieldType.STRING, false, false, false);
        // The lists are declared not required, so they can hold null entries, which the setters
        // and insertOrUpdate store with addNull.
        builder.addPersistedValueListProperty("roomIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("userIds", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GroupSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupSummaryEntityColumnInfo(schemaInfo);
    }

    /**
     * Sets the per-thread context with acceptDefaultValue false and no excluded fields, constructs
     * the proxy, and clears the context in finally even if construction fails.
     */
    private static org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GroupSummaryEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns the key of the row for the object's groupId. An object already managed in this Realm
     * file returns its own key; otherwise the row is found by groupId or created, and every other
     * column and both lists are overwritten from the object.
     */
    public static long insertOrUpdate(Realm realm, GroupSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GroupSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        GroupSummaryEntityColumnInfo columnInfo = (GroupSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(GroupSummaryEntity.class);
        long pkColumnKey = columnInfo.groupIdColKey;
        String primaryKeyValue = object.realmGet$groupId();
        // For example, an unmanaged object with groupId "g1" finds no row on the first call, so
        // one is created with that key; a later object with "g1" finds that row, and its values
        // replace the stored ones.
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before any column is written, so the iterator overload skips this instance if it
        // appears again.
        cache.put(object, objKey);
        // Every string column is written whether or not its value is null, so a null here clears
        // what an earlier insert stored.
        String membershipStrValue = object.realmGet$membershipStr();
        if (membershipStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, objKey, false);
        }
        String displayNameValue = object.realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, objKey, false);
        }
        String shortDescriptionValue = object.realmGet$shortDescription();
        if (shortDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, shortDescriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, false);
        }
        String avatarUrlValue = object.realmGet$avatarUrl();
        if (avatarUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, avatarUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, objKey, false);
        }
        // The stored list is emptied and refilled in the object's order, so it ends up equal to
        // the object's list, and a null list leaves it empty. For example, a stored [r1, r2] and
        // an object list of [r3] end as [r3].
        OsList roomIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roomIdsColKey);
        roomIdsOsList.removeAll();
        if (object.realmGet$roomIds() != null) {
            for (String item : object.realmGet$roomIds()) {
                if (item == null) {
                    roomIdsOsList.addNull();
                } else {
                    roomIdsOsList.addString(item);
                }
            }
        }
        // userIds is emptied and refilled the same way as roomIds.
        OsList userIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userIdsColKey);
        userIdsOsList.removeAll();
        if (object.realmGet$userIds() != null) {
            for (String item : object.realmGet$userIds()) {
                if (item == null) {
                    userIdsOsList.addNull();
                } else {
                    userIdsOsList.addString(item);
                }
            }
        }
        return objKey;
    }

    /**
     * Writes each object in order and skips any already cached. A repeated instance is therefore
     * written once, while distinct objects sharing a groupId update the same row in turn, and the
     * last one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            GroupSummaryEntity object = (GroupSummaryEntity) objects.next();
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
