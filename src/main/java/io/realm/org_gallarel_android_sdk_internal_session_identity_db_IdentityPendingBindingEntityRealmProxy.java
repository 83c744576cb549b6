/*
 * Binds IdentityPendingBindingEntity to its Realm table, whose threePid string column is the
 * primary key. The managed proxy reads and writes the backing row through column keys held in
 * IdentityPendingBindingEntityColumnInfo, once newProxyInstance has filled the thread-local
 * context that realm$injectObjectContext reads. Entry into the Realm is keyed on threePid:
 * copyOrUpdate with update set and insertOrUpdate reuse the row already holding the same key,
 * while insert refuses a duplicate. createDetachedCopy turns a managed object back into a plain
 * IdentityPendingBindingEntity.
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
import org.gallarel.android.sdk.internal.session.identity.db.IdentityPendingBindingEntity;

public class org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy extends IdentityPendingBindingEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface {

    /**
     * Column keys of the IdentityPendingBindingEntity table, resolved by property name in the live
     * schema. The count of 4 given to the superclass matches the four columns registered.
     */
    public static final class IdentityPendingBindingEntityColumnInfo extends ColumnInfo {
        public long threePidColKey;
        public long clientSecretColKey;
        public long sendAttemptColKey;
        public long sidColKey;

        public IdentityPendingBindingEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IdentityPendingBindingEntity");
            this.threePidColKey = addColumnDetails("threePid", "threePid", objectSchemaInfo);
            this.clientSecretColKey = addColumnDetails("clientSecret", "clientSecret", objectSchemaInfo);
            this.sendAttemptColKey = addColumnDetails("sendAttempt", "sendAttempt", objectSchemaInfo);
            this.sidColKey = addColumnDetails("sid", "sid", objectSchemaInfo);
        }

        /**
         * Copies each of the four key fields from one holder into another. A new column key field
         * must be added here too, or the destination would keep a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IdentityPendingBindingEntityColumnInfo src = (IdentityPendingBindingEntityColumnInfo) rawSrc;
            final IdentityPendingBindingEntityColumnInfo dst = (IdentityPendingBindingEntityColumnInfo) rawDst;
            dst.threePidColKey = src.threePidColKey;
            dst.clientSecretColKey = src.clientSecretColKey;
            dst.sendAttemptColKey = src.sendAttemptColKey;
            dst.sidColKey = src.sidColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext; it supplies the column key for every accessor.
     */
    private IdentityPendingBindingEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then carries the Realm, the row, the
     * default-value flag and the excluded fields.
     */
    private ProxyState<IdentityPendingBindingEntity> proxyState;

    /**
     * Relies on proxyState having been filled by realm$injectObjectContext before this body runs.
     * After this line, setters write through the live row instead of taking their construction
     * branch.
     */
    org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column keys, default-value flag and excluded fields from
     * BaseRealm.objectContext as set by newProxyInstance. A second call returns early and keeps
     * the first state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IdentityPendingBindingEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IdentityPendingBindingEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before reading the key from the row.
     */
    @Override
    public String realmGet$threePid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.threePidColKey);
    }

    /**
     * The primary key cannot change on a managed object. During construction the call is ignored
     * even when defaults are accepted, because the row is created with its key already set. After
     * construction it validates the Realm and always throws RealmException.
     */
    @Override
    public void realmSet$threePid(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'threePid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$clientSecret() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientSecretColKey);
    }

    /**
     * During construction a value is written only when defaults are accepted, and then as a
     * default; afterwards it goes to the live row. Null stores a null column.
     */
    @Override
    public void realmSet$clientSecret(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientSecretColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.clientSecretColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientSecretColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientSecretColKey, value);
    }

    /**
     * sendAttempt sits in an integer column read as long and narrowed to int; the setter only
     * accepts an int.
     */
    @Override
    public int realmGet$sendAttempt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sendAttemptColKey);
    }

    /**
     * A primitive int always has a value, so there is no null branch. During construction it is
     * written as a default only when defaults are accepted.
     */
    @Override
    public void realmSet$sendAttempt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sendAttemptColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sendAttemptColKey, value);
    }

    @Override
    public String realmGet$sid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sidColKey);
    }

    /**
     * Same two-phase rule as realmSet$clientSecret, applied to the sid column.
     */
    @Override
    public void realmSet$sid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sidColKey, value);
    }

    /**
     * threePid is declared primary key and indexed but not required, so a null key is allowed.
     * sendAttempt is required, and the two other strings are optional. Names must match those
     * resolved in IdentityPendingBindingEntityColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IdentityPendingBindingEntity", false, 4, 0);
        builder.addPersistedProperty("threePid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("clientSecret", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sendAttempt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sid", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static IdentityPendingBindingEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IdentityPendingBindingEntityColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy by loading the thread-local context with default values off
     * and no excluded fields. The context is cleared in finally even if construction throws.
     */
    private static org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns the argument itself when it is already a live proxy of this Realm file, and fails
     * for one owned by another thread. Otherwise it reuses a copy already made in this operation,
     * updates a row with the same key, or creates a new row.
     */
    public static IdentityPendingBindingEntity copyOrUpdate(Realm realm, IdentityPendingBindingEntityColumnInfo columnInfo, IdentityPendingBindingEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (IdentityPendingBindingEntity) cachedRealmObject;
        }
        // With update set, the row whose threePid equals the object's key is looked up, using a
        // null search when the key is null. If found, the row is wrapped, cached before updating,
        // and all its fields overwritten. Example: copying an object keyed "k" while a row "k"
        // exists changes that row instead of adding one.
        if (update) {
            Table table = realm.getTable(IdentityPendingBindingEntity.class);
            String value = object.realmGet$threePid();
            long objKey = value == null ? table.findFirstNull(columnInfo.threePidColKey) : table.findFirstString(columnInfo.threePidColKey, value);
            if (objKey != Table.NO_MATCH) {
                org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy realmObjectCopy = newProxyInstance(realm, table.getUncheckedRow(objKey));
                cache.put(object, realmObjectCopy);
                return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
            }
        }
        // Reached when update is false or no row carries this key; copy then creates a new row
        // with the key.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all four values, the key included, in an OsObjectBuilder and creates the row in one
     * step. The wrapped proxy is then cached against newObject.
     */
    private static IdentityPendingBindingEntity copy(Realm realm, IdentityPendingBindingEntityColumnInfo columnInfo, IdentityPendingBindingEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(IdentityPendingBindingEntity.class), flags);
        builder.addString(columnInfo.threePidColKey, newObject.realmGet$threePid());
        builder.addString(columnInfo.clientSecretColKey, newObject.realmGet$clientSecret());
        builder.addInteger(columnInfo.sendAttemptColKey, newObject.realmGet$sendAttempt());
        builder.addString(columnInfo.sidColKey, newObject.realmGet$sid());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Rewrites every column of the existing row from newObject, the key included with its
     * unchanged value. It returns the proxy already wrapped by copyOrUpdate instead of a new one.
     */
    private static IdentityPendingBindingEntity update(Realm realm, IdentityPendingBindingEntityColumnInfo columnInfo, IdentityPendingBindingEntity realmObject, IdentityPendingBindingEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(IdentityPendingBindingEntity.class), flags);
        builder.addString(columnInfo.threePidColKey, newObject.realmGet$threePid());
        builder.addString(columnInfo.clientSecretColKey, newObject.realmGet$clientSecret());
        builder.addInteger(columnInfo.sendAttemptColKey, newObject.realmGet$sendAttempt());
        builder.addString(columnInfo.sidColKey, newObject.realmGet$sid());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Looks for a row with the same threePid. When none exists, a new row is created with the key
     * in place. A match makes Table.throwDuplicatePrimaryKeyException fail the insert before any
     * other column is written. Example: inserting two unmanaged objects both keyed "k" writes the
     * first and fails on the second.
     */
    public static long insert(Realm realm, IdentityPendingBindingEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(IdentityPendingBindingEntity.class);
        long tableNativePtr = table.getNativePtr();
        IdentityPendingBindingEntityColumnInfo columnInfo = (IdentityPendingBindingEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class);
        long pkColumnKey = columnInfo.threePidColKey;
        String primaryKeyValue = object.realmGet$threePid();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Only the non-key columns are written below, because the key was set when the row was
        // created.
        cache.put(object, objKey);
        String clientSecretValue = object.realmGet$clientSecret();
        if (clientSecretValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, objKey, clientSecretValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientSecretColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, objKey, object.realmGet$sendAttempt(), false);
        String sidValue = object.realmGet$sid();
        if (sidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, objKey, sidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sidColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Uses the same key lookup as insert, but a matching row is reused and its non-key columns
     * overwritten. The last object written with a given threePid therefore wins.
     */
    public static long insertOrUpdate(Realm realm, IdentityPendingBindingEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(IdentityPendingBindingEntity.class);
        long tableNativePtr = table.getNativePtr();
        IdentityPendingBindingEntityColumnInfo columnInfo = (IdentityPendingBindingEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class);
        long pkColumnKey = columnInfo.threePidColKey;
        String primaryKeyValue = object.realmGet$threePid();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String clientSecretValue = object.realmGet$clientSecret();
        if (clientSecretValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientSecretColKey, objKey, clientSecretValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientSecretColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptColKey, objKey, object.realmGet$sendAttempt(), false);
        String sidValue = object.realmGet$sid();
        if (sidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, objKey, sidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sidColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes each object from the iterator unless the cache already holds that instance. Two
     * distinct objects sharing a threePid end in one row holding the later object's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            IdentityPendingBindingEntity object = (IdentityPendingBindingEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds a plain IdentityPendingBindingEntity from a managed one, returning null past maxDepth
     * or for null input. A copy cached at the same or a shallower depth is reused. A copy cached
     * deeper is refilled and its minDepth lowered to currentDepth.
     */
    public static IdentityPendingBindingEntity createDetachedCopy(IdentityPendingBindingEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IdentityPendingBindingEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IdentityPendingBindingEntity();
            // Registering the copy before filling its fields lets a repeated visit to the same
            // source find it in the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (IdentityPendingBindingEntity) cachedObject.object;
            }
            unmanagedObject = (IdentityPendingBindingEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$threePid(realmObject.realmGet$threePid());
        unmanagedObject.realmSet$clientSecret(realmObject.realmGet$clientSecret());
        unmanagedObject.realmSet$sendAttempt(realmObject.realmGet$sendAttempt());
        unmanagedObject.realmSet$sid(realmObject.realmGet$sid());
        return unmanagedObject;
    }

    /**
     * Exposes the proxy state that copyOrUpdate, insert and insertOrUpdate inspect to decide
     * whether an object is already managed by this Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
