/*
 * Binds UserAccountDataEntity objects to rows of a Realm table with two nullable string columns,
 * type and contentStr. The nested column-info class resolves each column's key from the runtime
 * schema, and every accessor reads or writes the row through those keys after checking that the
 * Realm is still valid. Managed instances come from newProxyInstance. It loads the realm, row and
 * column info into a thread-local context, which realm$injectObjectContext picks up during
 * construction. insertOrUpdate writes unmanaged objects straight into native table cells. The
 * table has no primary key, so each such write adds a new row.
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
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity;

public class org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy extends UserAccountDataEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxyInterface {

    /**
     * Holds the native column keys, resolved by property name from the given schema info;
     * accessors address cells only through these keys.
     */
    public static final class UserAccountDataEntityColumnInfo extends ColumnInfo {
        public long typeColKey;
        public long contentStrColKey;

        public UserAccountDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAccountDataEntity");
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.contentStrColKey = addColumnDetails("contentStr", "contentStr", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src. Both arguments must be
         * UserAccountDataEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserAccountDataEntityColumnInfo src = (UserAccountDataEntityColumnInfo) rawSrc;
            final UserAccountDataEntityColumnInfo dst = (UserAccountDataEntityColumnInfo) rawDst;
            dst.typeColKey = src.typeColKey;
            dst.contentStrColKey = src.contentStrColKey;
        }
    }

    /**
     * Built once when the class loads, describing the table this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private UserAccountDataEntityColumnInfo columnInfo;
    private ProxyState<UserAccountDataEntity> proxyState;

    /**
     * proxyState is not assigned here, so this line depends on realm$injectObjectContext having
     * already filled it; if it has not, the call throws NullPointerException. Marking construction
     * finished moves the setters from their construction-time path to real, validated writes.
     */
    org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags from the thread-local context into new proxy
     * state. The null check turns any later call into a no-op, so the state captured first is
     * kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserAccountDataEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserAccountDataEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * While under construction, a value is stored only if the context accepts default values, and
     * it is written through the table with the default flag set. newProxyInstance passes false, so
     * calls made during its construction leave the row unchanged. After construction, the realm is
     * validated and a null clears the cell instead of storing a string.
     */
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
    public String realmGet$contentStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentStrColKey);
    }

    /**
     * Follows the same two paths as the type setter, applied to the contentStr column.
     */
    @Override
    public void realmSet$contentStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentStrColKey, value);
    }

    /**
     * Each addPersistedProperty call passes the primary-key, indexed and required flags. All are
     * false here, so both strings may be null and neither identifies a row.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserAccountDataEntity", false, 2, 0);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contentStr", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserAccountDataEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserAccountDataEntityColumnInfo(schemaInfo);
    }

    /**
     * The context is set before the constructor runs so that realm$injectObjectContext finds this
     * realm and row. It is cleared in finally so that a failed construction leaves no stale
     * context behind for the next proxy on this thread.
     */
    private static org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserAccountDataEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * An unfrozen managed object that already lives in a Realm at the same path is not written
     * again; its row key is returned. Anything else gets a brand-new row. For example, two
     * separate calls with the same unmanaged instance and fresh caches produce two rows.
     */
    public static long insertOrUpdate(Realm realm, UserAccountDataEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserAccountDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserAccountDataEntityColumnInfo columnInfo = (UserAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(UserAccountDataEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the batch overload below skips this
        // object if it shows up again.
        cache.put(object, objKey);
        String typeValue = object.realmGet$type();
        // A null becomes an explicit null, so every column of the new row is set from the object.
        // These writes pass false where the construction-time setters pass true.
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String contentStrValue = object.realmGet$contentStr();
        if (contentStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStrColKey, objKey, contentStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentStrColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes only objects the cache does not yet hold. For example, an iterator yielding the same
     * instance twice produces one row and one cache entry.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserAccountDataEntity object = (UserAccountDataEntity) objects.next();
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
