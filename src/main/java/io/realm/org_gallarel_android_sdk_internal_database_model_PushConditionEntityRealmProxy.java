/*
 * Maps PushConditionEntity onto a Realm table of four nullable string columns: kind, key, pattern
 * and iz. A proxy is built only through newProxyInstance. That method puts the realm, row and
 * column keys into the thread-local BaseRealm.objectContext, and realm$injectObjectContext reads
 * them back, after which the getters and setters work directly on that row. The static methods
 * cover schema setup and the ways objects enter or leave a Realm: copyOrUpdate and copy return a
 * managed proxy, insert and insertOrUpdate write rows and return only the object key, and
 * createDetachedCopy builds an unmanaged copy. Each path keeps a cache keyed by source object, so
 * a repeated object maps to a single row or copy.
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
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;

public class org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy extends PushConditionEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface {

    /**
     * Holds the keys of the four columns, resolved by name against the live schema's
     * PushConditionEntity table. The getters, setters and insert paths address cells by these
     * keys, not by names.
     */
    public static final class PushConditionEntityColumnInfo extends ColumnInfo {

        public long kindColKey;
        public long keyColKey;
        public long patternColKey;
        public long izColKey;

        public PushConditionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 equals the number of addColumnDetails calls below. Keep the two in step when a
            // column is added or removed.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushConditionEntity");
            this.kindColKey = addColumnDetails("kind", "kind", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.patternColKey = addColumnDetails("pattern", "pattern", objectSchemaInfo);
            this.izColKey = addColumnDetails("iz", "iz", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PushConditionEntityColumnInfo src = (PushConditionEntityColumnInfo) rawSrc;
            final PushConditionEntityColumnInfo dst = (PushConditionEntityColumnInfo) rawDst;
            dst.kindColKey = src.kindColKey;
            dst.keyColKey = src.keyColKey;
            dst.patternColKey = src.patternColKey;
            dst.izColKey = src.izColKey;
        }
    }

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo always returns this same
     * instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, together with proxyState. Both are null until then.
     */
    private PushConditionEntityColumnInfo columnInfo;
    private ProxyState<PushConditionEntity> proxyState;

    /**
     * Needs proxyState to be non-null here, so realm$injectObjectContext must already have run
     * with the context that newProxyInstance set up. Marking construction finished is what
     * switches the setters from the construction path to direct row writes.
     */
    org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PushConditionEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PushConditionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$kind() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kindColKey);
    }

    @Override
    public void realmSet$kind(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kindColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.kindColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kindColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kindColKey, value);
    }

    @Override
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
    }

    @Override
    public String realmGet$pattern() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.patternColKey);
    }

    @Override
    public void realmSet$pattern(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.patternColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.patternColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patternColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.patternColKey, value);
    }

    @Override
    public String realmGet$iz() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.izColKey);
    }

    @Override
    public void realmSet$iz(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.izColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.izColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.izColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.izColKey, value);
    }

    /**
     * Describes a non-embedded table with four persisted properties and no computed ones. Each
     * string property is neither primary key, indexed nor required, which is why the setters and
     * insert paths accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PushConditionEntity", false, 4, 0);
        builder.addPersistedProperty("kind", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pattern", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iz", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema. The result is the columnInfo that
     * copyOrUpdate and copy index with.
     */
    public static PushConditionEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PushConditionEntityColumnInfo(schemaInfo);
    }

    /**
     * This is the only place the proxy is constructed. It fills the thread-local context with the
     * row, this type's column info, acceptDefaultValue false and no excluded fields, then builds
     * the proxy, which picks these up via realm$injectObjectContext. The finally clears the
     * context even if construction throws, so a stale row is never handed to the next proxy made
     * on this thread.
     */
    private static org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PushConditionEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns a managed object for the input. A live managed object from a Realm on another thread
     * is rejected. One already in a Realm with the same path is returned as is. Otherwise an
     * object already copied in this operation comes from the cache, and anything else, including
     * unmanaged and frozen objects, becomes a new row through copy.
     */
    public static PushConditionEntity copyOrUpdate(Realm realm, PushConditionEntityColumnInfo columnInfo, PushConditionEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The source's fields are read on this thread, so its Realm must have the same thread
            // id. Otherwise the call fails with IllegalArgumentException before anything is
            // written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PushConditionEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the four strings from the source, nulls included, and writes them into a fresh row in
     * one builder call. It then wraps that row in a proxy and records it in the cache under the
     * source object, so later references to the same source in this operation reuse the row.
     */
    private static PushConditionEntity copy(Realm realm, PushConditionEntityColumnInfo columnInfo, PushConditionEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PushConditionEntity.class), flags);
        builder.addString(columnInfo.kindColKey, newObject.realmGet$kind());
        builder.addString(columnInfo.keyColKey, newObject.realmGet$key());
        builder.addString(columnInfo.patternColKey, newObject.realmGet$pattern());
        builder.addString(columnInfo.izColKey, newObject.realmGet$iz());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object as a new row and returns its object key. A live object already in a Realm
     * with the same path is not copied; its existing key is returned instead. The key is cached
     * before the columns are filled. Each string is written either as a value or as an explicit
     * null, with the default flag false.
     */
    public static long insert(Realm realm, PushConditionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PushConditionEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushConditionEntityColumnInfo columnInfo = (PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String kindValue = object.realmGet$kind();
        if (kindValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, objKey, kindValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kindColKey, objKey, false);
        }
        String keyValue = object.realmGet$key();
        if (keyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, keyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objKey, false);
        }
        String patternValue = object.realmGet$pattern();
        if (patternValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objKey, patternValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, objKey, false);
        }
        String izValue = object.realmGet$iz();
        if (izValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.izColKey, objKey, izValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.izColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Follows the same steps as insert. An object already managed by a Realm at this path returns
     * its key, and any other object gets a new row with all four columns written.
     */
    public static long insertOrUpdate(Realm realm, PushConditionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PushConditionEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushConditionEntityColumnInfo columnInfo = (PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String kindValue = object.realmGet$kind();
        if (kindValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, objKey, kindValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kindColKey, objKey, false);
        }
        String keyValue = object.realmGet$key();
        if (keyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, keyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objKey, false);
        }
        String patternValue = object.realmGet$pattern();
        if (patternValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objKey, patternValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, objKey, false);
        }
        String izValue = object.realmGet$iz();
        if (izValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.izColKey, objKey, izValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.izColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes each object in turn and skips any already in the cache. If the iterator yields the
     * same object twice, the second one is skipped, so only one row is made. Every element must be
     * a PushConditionEntity, or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PushConditionEntity object = (PushConditionEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy. It returns null for a null object or when currentDepth exceeds
     * maxDepth; for example, depth 1 with maxDepth 0 gives null. The cache stores each copy with
     * the smallest depth at which it was reached. If an object was cached at depth 2 and is
     * reached again at depth 3, the cached copy is returned unchanged. If it is reached at depth
     * 1, the same copy is refilled and its minDepth is lowered to 1.
     */
    public static PushConditionEntity createDetachedCopy(PushConditionEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PushConditionEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PushConditionEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PushConditionEntity) cachedObject.object;
            }
            unmanagedObject = (PushConditionEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The values are read from the source and assigned through the plain object's setters, so
        // a refill overwrites all four fields.
        unmanagedObject.realmSet$kind(realmObject.realmGet$kind());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$pattern(realmObject.realmGet$pattern());
        unmanagedObject.realmSet$iz(realmObject.realmGet$iz());
        return unmanagedObject;
    }

    /**
     * Exposes the state that the static methods read to find the owning Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
