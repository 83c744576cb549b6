/*
 * Binds IgnoredUserEntity to its table, which has a single nullable string column, userId, and no
 * primary key. IgnoredUserEntityColumnInfo holds the column key looked up from the live schema,
 * and each proxy reads and writes its row through that key and its ProxyState. The static helpers
 * either copy unmanaged objects into a Realm (copyOrUpdate, copy) or write them straight into the
 * table (insertOrUpdate). Both paths always add a new row, because there is no key to match on.
 * newProxyInstance fills the thread-local object context before building a proxy and clears it
 * afterwards, and realm$injectObjectContext reads that context.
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
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity;

public class org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy extends IgnoredUserEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface {

    /**
     * Caches the userId column key, resolved by name from the object schema, so the accessors need
     * no lookup per call.
     */
    public static final class IgnoredUserEntityColumnInfo extends ColumnInfo {
        public long userIdColKey;

        public IgnoredUserEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity one matches the single addColumnDetails call below.
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IgnoredUserEntity");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IgnoredUserEntityColumnInfo src = (IgnoredUserEntityColumnInfo) rawSrc;
            final IgnoredUserEntityColumnInfo dst = (IgnoredUserEntityColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
        }
    }

    /**
     * Built once when the class loads; it describes the table layout expected for this type.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private IgnoredUserEntityColumnInfo columnInfo;
    private ProxyState<IgnoredUserEntity> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext from the context that
     * newProxyInstance installs. This call ends the construction phase, so later setter calls
     * write to the row as ordinary changes.
     */
    org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance; a repeat call leaves the existing state untouched.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it only holds the right realm and row while
        // newProxyInstance has it set on this same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IgnoredUserEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IgnoredUserEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$userId() {
        // Fails if the owning Realm is closed or used from another thread, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        // During construction, writes are dropped unless the context accepts defaults.
        // newProxyInstance passes false, so field initializers in IgnoredUserEntity cannot
        // overwrite a stored userId when a proxy is wrapped around an existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than a user change.
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is not required, so null is stored as a real null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IgnoredUserEntity", false, 1, 0);
        // The three flags mean not a primary key, not indexed and not required; the last is why
        // userId may be null.
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static IgnoredUserEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IgnoredUserEntityColumnInfo(schemaInfo);
    }

    private static org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and the empty list reach the new proxy as acceptDefaultValue and excludeFields
        // through the context.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IgnoredUserEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    public static IgnoredUserEntity copyOrUpdate(Realm realm, IgnoredUserEntityColumnInfo columnInfo, IgnoredUserEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An already managed, unfrozen object is checked against this Realm. If it belongs to
        // another thread, the call throws; if it is in the same file, it is returned unchanged.
        // Objects from another file, frozen objects and unmanaged objects fall through and are
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to copies already made in the same operation, so one
        // source yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IgnoredUserEntity) cachedRealmObject;
        }
        // update has no effect here: with no primary key there is no existing row to find, so a
        // new row is always created.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static IgnoredUserEntity copy(Realm realm, IgnoredUserEntityColumnInfo columnInfo, IgnoredUserEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // OsObjectBuilder gathers the column values and creates the row in one step, applying the
        // given flags.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(IgnoredUserEntity.class), flags);
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recorded before returning, so later references to newObject within the same operation
        // reuse this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insertOrUpdate(Realm realm, IgnoredUserEntity object, Map<RealmModel, Long> cache) {
        // A live object from the same Realm file is already stored; its existing key is returned
        // and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(IgnoredUserEntity.class);
        long tableNativePtr = table.getNativePtr();
        IgnoredUserEntityColumnInfo columnInfo = (IgnoredUserEntityColumnInfo) realm.getSchema().getColumnInfo(IgnoredUserEntity.class);
        // Always adds a row, even when one with an equal userId exists. For example, two unmanaged
        // objects holding the same userId produce two rows.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            // The final false writes the value as an ordinary value, not as a default.
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            IgnoredUserEntity object = (IgnoredUserEntity) objects.next();
            // Objects already in the cache are skipped, so a batch a, b, a writes two rows, not
            // three.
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
