/*
 * Binds UserEntity objects to rows of a Realm table keyed by the nullable string userId, with
 * displayName and avatarUrl as optional string columns. Accessors reach cells through column keys
 * resolved once by the nested column-info class. newProxyInstance hands the realm and row to
 * realm$injectObjectContext through a thread-local context. copyOrUpdate makes a managed object
 * from an unmanaged one, either by creating a row through copy or, when update is requested and
 * the userId already exists, by overwriting that row through update. insertOrUpdate performs the
 * same upsert directly on native table cells without building proxies, and returns row keys
 * instead.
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
import org.gallarel.android.sdk.internal.database.model.UserEntity;

public class org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy extends UserEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface {

    /**
     * Holds the native keys of the three columns, resolved by property name from the schema info;
     * every accessor and writer addresses cells through them.
     */
    public static final class UserEntityColumnInfo extends ColumnInfo {
        public long userIdColKey;
        public long displayNameColKey;
        public long avatarUrlColKey;

        public UserEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserEntity");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
        }

        /**
         * Replaces all three keys in dst with those in src. Both arguments must be
         * UserEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserEntityColumnInfo src = (UserEntityColumnInfo) rawSrc;
            final UserEntityColumnInfo dst = (UserEntityColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.displayNameColKey = src.displayNameColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
        }
    }

    /**
     * Built once when the class loads, describing the table this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private UserEntityColumnInfo columnInfo;
    private ProxyState<UserEntity> proxyState;

    /**
     * This line needs proxyState to have been filled by realm$injectObjectContext before the body
     * runs, or it throws NullPointerException. After it, setters stop taking their
     * construction-time path.
     */
    org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes realm, row, column info and flags from the thread-local context. A second call returns
     * early and keeps the state set by the first.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is dropped
     * whatever the default-value flag says; afterwards it throws RealmException once the realm is
     * confirmed valid. Keys are written only when a row is created, by copy or insertOrUpdate.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    }

    /**
     * Under construction, a value is kept only if the context accepts defaults, and it is written
     * with the default flag set. newProxyInstance passes false, so such calls change nothing.
     * Otherwise the realm is validated and a null clears the cell.
     */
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
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    /**
     * Follows the same two paths as the displayName setter, for the avatarUrl column.
     */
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

    /**
     * userId is flagged as primary key and indexed but not required, so null is an allowed key
     * value. The other two properties carry no flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserEntity", false, 3, 0);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatarUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserEntityColumnInfo(schemaInfo);
    }

    /**
     * The context must be in place before construction so that realm$injectObjectContext sees this
     * realm and row, and finally clears it even if construction fails. The false default-value
     * flag makes construction-time setter calls no-ops.
     */
    private static org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * The checks run in order. A managed object owned by a Realm on another thread is rejected
     * with IllegalArgumentException. One already in a Realm at the same path is returned
     * unchanged. A source object copied earlier in this pass returns that earlier copy, so
     * repeated references do not create extra rows.
     */
    public static UserEntity copyOrUpdate(Realm realm, UserEntityColumnInfo columnInfo, UserEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (UserEntity) cachedRealmObject;
        }
        // With update, a lookup by userId chooses between overwrite and insert. For example, if a
        // row with userId "u1" exists, an incoming "u1" overwrites that row's displayName and
        // avatarUrl and the returned proxy points at it, while "u2" falls through to copy. A null
        // userId is looked up with findFirstNull.
        if (update) {
            Table table = realm.getTable(UserEntity.class);
            String value = object.realmGet$userId();
            long objKey = value == null ? table.findFirstNull(columnInfo.userIdColKey) : table.findFirstString(columnInfo.userIdColKey, value);
            if (objKey != Table.NO_MATCH) {
                org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy realmObjectCopy = newProxyInstance(realm, table.getUncheckedRow(objKey));
                // The proxy is cached before update runs, so later references to the same source
                // object resolve to this row without another lookup.
                cache.put(object, realmObjectCopy);
                return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
            }
        }
        // Reached without update, or when no row holds this userId, so a new row is created.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Puts all three values, including the primary key, into one builder so that the row is
     * created with its key already set. The row is then wrapped in a proxy and cached under the
     * source object.
     */
    private static UserEntity copy(Realm realm, UserEntityColumnInfo columnInfo, UserEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UserEntity.class), flags);
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addString(columnInfo.displayNameColKey, newObject.realmGet$displayName());
        builder.addString(columnInfo.avatarUrlColKey, newObject.realmGet$avatarUrl());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes all three values from newObject into the row that copyOrUpdate matched by userId, and
     * returns the existing proxy realmObject rather than a new one. The userId written equals the
     * one used for the match.
     */
    private static UserEntity update(Realm realm, UserEntityColumnInfo columnInfo, UserEntity realmObject, UserEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UserEntity.class), flags);
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addString(columnInfo.displayNameColKey, newObject.realmGet$displayName());
        builder.addString(columnInfo.avatarUrlColKey, newObject.realmGet$avatarUrl());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Upserts by primary key. An unfrozen managed object in a Realm at the same path only returns
     * its row key. Otherwise an existing row with the object's userId is reused, or
     * createRowWithPrimaryKey adds one with that key. Calling this twice with userId "u1"
     * therefore leaves one row holding the second call's displayName and avatarUrl.
     */
    public static long insertOrUpdate(Realm realm, UserEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        String primaryKeyValue = object.realmGet$userId();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before the field writes, so the batch overload skips this object on
        // repeats.
        cache.put(object, objKey);
        String displayNameValue = object.realmGet$displayName();
        // Only the two non-key columns are written, and a null becomes an explicit null. The key
        // column keeps the value it was found or created with.
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, objKey, false);
        }
        String avatarUrlValue = object.realmGet$avatarUrl();
        if (avatarUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, avatarUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Skips objects already in the cache. Objects sharing a userId still end up in one row, with
     * the last one written winning.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserEntity object = (UserEntity) objects.next();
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
