/*
 * Binds UserThreePidEntity objects to rows of a Realm table with nullable string columns medium
 * and address and required integer columns validatedAt and addedAt. The nested column-info class
 * resolves the four column keys from the runtime schema, and each accessor reads or writes through
 * them after a validity check. newProxyInstance passes the realm and row to
 * realm$injectObjectContext through a thread-local context. The table has no primary key, so
 * copyOrUpdate and insertOrUpdate never search for an existing row: every unmanaged object not
 * already cached becomes a new row.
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
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity;

public class org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy extends UserThreePidEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxyInterface {

    /**
     * Holds the native keys of the four columns, resolved by property name from the schema info
     * and used by every accessor and writer.
     */
    public static final class UserThreePidEntityColumnInfo extends ColumnInfo {
        public long mediumColKey;
        public long addressColKey;
        public long validatedAtColKey;
        public long addedAtColKey;

        public UserThreePidEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserThreePidEntity");
            this.mediumColKey = addColumnDetails("medium", "medium", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.validatedAtColKey = addColumnDetails("validatedAt", "validatedAt", objectSchemaInfo);
            this.addedAtColKey = addColumnDetails("addedAt", "addedAt", objectSchemaInfo);
        }

        /**
         * Replaces all four keys in dst with those in src. Both arguments must be
         * UserThreePidEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserThreePidEntityColumnInfo src = (UserThreePidEntityColumnInfo) rawSrc;
            final UserThreePidEntityColumnInfo dst = (UserThreePidEntityColumnInfo) rawDst;
            dst.mediumColKey = src.mediumColKey;
            dst.addressColKey = src.addressColKey;
            dst.validatedAtColKey = src.validatedAtColKey;
            dst.addedAtColKey = src.addedAtColKey;
        }
    }

    /**
     * Built once when the class loads, describing the table this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private UserThreePidEntityColumnInfo columnInfo;
    private ProxyState<UserThreePidEntity> proxyState;

    /**
     * Depends on realm$injectObjectContext having filled proxyState already, or this throws
     * NullPointerException. After it, setters write through the validated row path.
     */
    org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills the proxy state from the thread-local context on the first call only; later calls
     * return early.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserThreePidEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserThreePidEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$medium() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediumColKey);
    }

    /**
     * Under construction, a value is kept only if defaults are accepted, and it is written with
     * the default flag set. newProxyInstance passes false, so nothing is written then. After
     * construction, the realm is validated and a null clears the cell.
     */
    @Override
    public void realmSet$medium(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediumColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mediumColKey, value);
    }

    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Follows the same two paths as the medium setter, for the address column.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    /**
     * The column is required, so a stored value always exists and is returned as a primitive long.
     */
    @Override
    public long realmGet$validatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.validatedAtColKey);
    }

    /**
     * A primitive long has no null case, so both paths write the value directly. During
     * construction, the value is stored with the default flag set, and only if defaults are
     * accepted.
     */
    @Override
    public void realmSet$validatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.validatedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.validatedAtColKey, value);
    }

    @Override
    public long realmGet$addedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.addedAtColKey);
    }

    /**
     * Follows the same two paths as the validatedAt setter, for the addedAt column.
     */
    @Override
    public void realmSet$addedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.addedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.addedAtColKey, value);
    }

    /**
     * The strings carry no primary-key, indexed or required flags. The two INTEGER properties are
     * marked required, which matches their primitive long accessors having no null branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserThreePidEntity", false, 4, 0);
        builder.addPersistedProperty("medium", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("addedAt", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserThreePidEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserThreePidEntityColumnInfo(schemaInfo);
    }

    /**
     * The context is set before the constructor so that realm$injectObjectContext can read it, and
     * cleared in finally so that no stale realm or row remains on the thread. Its false
     * default-value flag makes construction-time setter calls write nothing.
     */
    private static org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserThreePidEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * A managed object from another thread's Realm throws IllegalArgumentException. One already in
     * a Realm at the same path is returned as is.
     */
    public static UserThreePidEntity copyOrUpdate(Realm realm, UserThreePidEntityColumnInfo columnInfo, UserThreePidEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source object copied earlier in this pass returns its earlier copy. With no primary
        // key to match, everything else is sent to copy as a new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserThreePidEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all four values in one builder and creates the row with them set. The row is then
     * wrapped in a proxy and cached under the source object.
     */
    private static UserThreePidEntity copy(Realm realm, UserThreePidEntityColumnInfo columnInfo, UserThreePidEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UserThreePidEntity.class), flags);
        builder.addString(columnInfo.mediumColKey, newObject.realmGet$medium());
        builder.addString(columnInfo.addressColKey, newObject.realmGet$address());
        builder.addInteger(columnInfo.validatedAtColKey, newObject.realmGet$validatedAt());
        builder.addInteger(columnInfo.addedAtColKey, newObject.realmGet$addedAt());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Apart from an unfrozen managed object at the same path, which only returns its row key,
     * every call creates a row. For example, two distinct unmanaged instances with equal medium
     * and address produce two rows.
     */
    public static long insertOrUpdate(Realm realm, UserThreePidEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserThreePidEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserThreePidEntityColumnInfo columnInfo = (UserThreePidEntityColumnInfo) realm.getSchema().getColumnInfo(UserThreePidEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the field writes, so the batch overload skips this instance if
        // it appears again.
        cache.put(object, objKey);
        String mediumValue = object.realmGet$medium();
        // A null string becomes an explicit null in the new row.
        if (mediumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediumColKey, objKey, mediumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediumColKey, objKey, false);
        }
        String addressValue = object.realmGet$address();
        if (addressValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, addressValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
        }
        // The required integer columns are written straight from the primitive getters, with no
        // null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.validatedAtColKey, objKey, object.realmGet$validatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.addedAtColKey, objKey, object.realmGet$addedAt(), false);
        return objKey;
    }

    /**
     * Writes each object not already in the cache. Since there is no key to merge on, every
     * distinct uncached object adds a row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserThreePidEntity object = (UserThreePidEntity) objects.next();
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
