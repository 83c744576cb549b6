/*
 * Binds the PushRulesEntity model to a Realm table with two string columns, kindStr and scope, and
 * a link list, pushRules, that points at PushRuleEntity rows. A static block declares the expected
 * schema, and PushRulesEntityColumnInfo resolves each property to its column key in the opened
 * file. Each proxy instance reads and writes one row through its ProxyState, which
 * realm$injectObjectContext fills from a thread-local context that the caller sets just before
 * construction. The static copyOrUpdate, insert and insertOrUpdate methods copy a plain object
 * graph into the Realm, sharing a cache so that an object reached twice maps to one row.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity;

/** Used by Realm to store the PushRulesEntity instances in the database. */
public class org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy extends PushRulesEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface {

    /**
     * Holds the native column key of each PushRulesEntity property, looked up by name in the
     * schema of the opened Realm, so accessors never resolve names on each read or write.
     */
    public static final class PushRulesEntityColumnInfo extends ColumnInfo {
        /**
         * Column keys come from the stored schema, so callers must use these fields and never
         * assume a fixed position for a column.
         */
        public long kindStrColKey;
        public long scopeColKey;
        public long pushRulesColKey;

        public PushRulesEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three addColumnDetails calls below; adding a property to the
            // model means raising it and adding a call.
            super(3, true);
            // The lookup uses the table name "PushRulesEntity", the same name the static block
            // gives the expected schema, so a rename must change both.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushRulesEntity");
            // The Java field name and the stored column name are the same for every property here,
            // so each name is passed twice.
            this.kindStrColKey = addColumnDetails("kindStr", "kindStr", objectSchemaInfo);
            this.scopeColKey = addColumnDetails("scope", "scope", objectSchemaInfo);
            this.pushRulesColKey = addColumnDetails("pushRules", "pushRules", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be PushRulesEntityColumnInfo; any other ColumnInfo subtype fails
            // the cast with ClassCastException.
            PushRulesEntityColumnInfo srcInfo = (PushRulesEntityColumnInfo) src;
            PushRulesEntityColumnInfo dstInfo = (PushRulesEntityColumnInfo) dst;
            dstInfo.kindStrColKey = srcInfo.kindStrColKey;
            dstInfo.scopeColKey = srcInfo.scopeColKey;
            dstInfo.pushRulesColKey = srcInfo.pushRulesColKey;
        }
    }

    /**
     * Built once in the static block and describes what the model expects, so Realm can check it
     * against a file's actual schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public static PushRulesEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PushRulesEntityColumnInfo(schemaInfo);
    }

    /**
     * Set by realm$injectObjectContext and then read by every accessor to find its column.
     */
    public PushRulesEntityColumnInfo columnInfo;
    /**
     * Carries the Realm, the row and the construction flags that every accessor depends on; it is
     * null only before injection.
     */
    public ProxyState<PushRulesEntity> proxyState;
    /**
     * Built on the first realmGet$pushRules call and reused afterwards, so every caller of one
     * proxy sees the same RealmList wrapper.
     */
    public RealmList<PushRuleEntity> pushRulesRealmList;

    static {
        // Each slot holds a native property handle; the array size must equal the number of
        // persisted properties declared below.
        long[] persistedProperties = new long[3];
        // The model has no computed properties, such as backlinks, so an empty array is passed.
        long[] computedProperties = new long[0];
        // the boolean passed to convertFromRealmFieldType marks the field as required
        persistedProperties[0] = Property.nativeCreatePersistedProperty("kindStr",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // Here scope is declared required (true) while kindStr above is nullable (false); the
        // scope setters enforce this by throwing on null.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("scope",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        // A LIST of links to rows of the PushRuleEntity table, not embedded values, so deleting
        // this row does not delete the linked rules.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("pushRules",
                Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "PushRuleEntity");
        // Declares the class under the same name that PushRulesEntityColumnInfo looks up.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("PushRulesEntity", false, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Must run while BaseRealm.objectContext holds this row's context; copyOrUpdate sets that
     * context right before calling it and clears it right after.
     */
    public org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy() {
        // The superclass constructor runs before injection and before construction is marked
        // finished, so any setter it calls goes through the under-construction branches below.
        super(null, null, 3);
        realm$injectObjectContext();
        // After this point setters stop treating writes as defaults and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call so an existing proxy state is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Thread-local, so the context must be set on the same thread that constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PushRulesEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PushRulesEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, the setters ignore the values the model's constructor tries to assign, which
        // keeps those defaults from reaching the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$kindStr() {
        // Throws before any row access if the owning Realm is closed or used from another thread;
        // the same check starts every accessor.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kindStrColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<PushRuleEntity> realmGet$pushRules() {
        // The validity check runs on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pushRulesRealmList != null) {
            return pushRulesRealmList;
        } else {
            // Wraps the native list of this row in a managed RealmList; changes to it go straight
            // to the linked column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pushRulesColKey);
            pushRulesRealmList = new RealmList<PushRuleEntity>(PushRuleEntity.class, osList, proxyState.getRealm$realm());
            return pushRulesRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scope() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scopeColKey);
    }

    @Override
    public void realmSet$kindStr(String value) {
        // While the proxy is being built, writes come from the model's own default values, not
        // from user code.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Defaults are rejected, so the row keeps what the creator already wrote, such as
                // the copied kindStr in copyOrUpdate.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // kindStr is nullable, so a null default becomes a stored null instead of an
                // error; the trailing true marks the write as a default.
                row.getTable().setNull(columnInfo.kindStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.kindStrColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, writes must happen on a valid Realm, inside the write transaction
        // the caller holds.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kindStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kindStrColKey, value);
    }

    @Override
    public void realmSet$pushRules(RealmList<PushRuleEntity> value) {
        // During construction the value may be an unmanaged list, which is converted below before
        // it reaches the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in the context's exclude set are left untouched by defaults.
            if (proxyState.getExcludeFields$realm().contains("pushRules")) {
                return;
            }
            // An unmanaged list can hold plain objects; each one is copied into the Realm so only
            // managed rows get linked. Null items and existing proxies are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PushRuleEntity> original = value;
                value = new RealmList<PushRuleEntity>();
                for (PushRuleEntity item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        // Copies a plain item into the Realm and adds the managed copy, so the
                        // native list receives a real object key.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths, construction and normal, end up in this write logic; the converted list from
        // above is what gets written.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.pushRulesColKey);
        // Taken from the input list; zero when the input is null.
        int objects = (value != null) ? value.size() : 0;
        // Example: a stored list of 3 and an input of 2 fall here, so all 3 links are removed and
        // the 2 new ones appended; null empties the list and stops.
        if (value == null || value.size() != modelList.size()) {
            // Delete all of the existing elements and replace them
            // with the supplied list.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                PushRuleEntity linkedObject = value.get(i);
                // Rejects any item that is not a valid managed object of this Realm, which the
                // cast on the next line depends on.
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The lists are the same size, so update the existing elements.
            for (int i = 0; i < objects; i++) {
                // Equal sizes, say 2 and 2, overwrite positions 0 and 1 in place instead of
                // clearing first, so writing a list back into itself does not lose its items.
                PushRuleEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Overwrites the link at index i with the object key of the managed item.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void realmSet$scope(String value) {
        // Same construction handling as kindStr, except that null is refused.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // scope is required in the schema, so null is refused even for a default value,
                // and the exception propagates out of construction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'scope' to null.");
            }
            row.getTable().setString(columnInfo.scopeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Same rule as during construction: a required column can never receive null.
            throw new IllegalArgumentException("Trying to set non-nullable field 'scope' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.scopeColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state so static helpers and other proxies can read this object's Realm and
        // row.
        return proxyState;
    }

    public static org.gallarel.android.sdk.internal.database.model.PushRulesEntity copyOrUpdate(Realm realm, PushRulesEntityColumnInfo columnInfo, org.gallarel.android.sdk.internal.database.model.PushRulesEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy is skipped here and copied like a plain object, since it cannot be
        // returned as a live object of this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((ProxyState)cachedProxy.realmGet$proxyState()).getRealm$realm();
                // Live objects are bound to the thread of their Realm, so copying one across
                // threads is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already stored in this same Realm file, so the object itself is returned and
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one copy call, so an object
        // reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (org.gallarel.android.sdk.internal.database.model.PushRulesEntity) cachedRealmObject;
        }

        org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface) object;
        Table table = realm.getTable(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class);
        // Only the string columns go through the builder; the link list is filled after the row
        // exists, since links need the row's key.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.kindStrColKey, realmObjectSource.realmGet$kindStr());
        builder.addString(columnInfo.scopeColKey, realmObjectSource.realmGet$scope());
        // Creates the row with both strings set; a null scope from the source is handed on to the
        // builder unchecked here.
        UncheckedRow row = builder.createNewObject();

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class), false, Collections.<String>emptyList());
        // The context is set with default values rejected and no excluded fields, so the proxy
        // constructor cannot overwrite the strings just written.
        io.realm.org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy realmObject = new io.realm.org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy();
        // Cleared at once so a later, unrelated construction on this thread cannot pick up this
        // row.
        objectContext.clear();
        // Added to the cache before the links are copied, so a cycle leading back to this object
        // finds the new proxy instead of recursing without end.
        cache.put(object, realmObject);

        RealmList<org.gallarel.android.sdk.internal.database.model.PushRuleEntity> pushRulesList = realmObjectSource.realmGet$pushRules();
        // A null source list leaves the new row's list empty.
        if (pushRulesList != null) {
            RealmList<org.gallarel.android.sdk.internal.database.model.PushRuleEntity> pushRulesRealmList = realmObject.realmGet$pushRules();
            // Empties the new list first, so only the source's items end up in it.
            pushRulesRealmList.clear();
            for (int i = 0; i < pushRulesList.size(); i++) {
                org.gallarel.android.sdk.internal.database.model.PushRuleEntity pushRulesItem = pushRulesList.get(i);
                // Items already copied in this call are reused by identity from the cache.
                org.gallarel.android.sdk.internal.database.model.PushRuleEntity cachepushRules = (org.gallarel.android.sdk.internal.database.model.PushRuleEntity) cache.get(pushRulesItem);
                if (cachepushRules != null) {
                    pushRulesRealmList.add(cachepushRules);
                } else {
                    // Other items are copied recursively with the same cache and flags, so shared
                    // rules are still stored once.
                    pushRulesRealmList.add(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.PushRuleEntity.class), pushRulesItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes the object as a new row without building a proxy, and returns the new row's object
     * key; the cache maps source objects to keys.
     */
    public static long insert(Realm realm, org.gallarel.android.sdk.internal.database.model.PushRulesEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this Realm file is not stored again; its existing
                // key is returned.
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRulesEntityColumnInfo columnInfo = (PushRulesEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class);
        long objKey = OsObject.createRow(table);
        // Cached before children are inserted, so a link that leads back to this object reuses
        // this key.
        cache.put(object, objKey);
        String realmGet$kindStr = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface)object).realmGet$kindStr();
        // A null string is skipped, leaving the new row's column at whatever value a new row gets.
        if (realmGet$kindStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindStrColKey, objKey, realmGet$kindStr, false);
        }
        String realmGet$scope = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface)object).realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeColKey, objKey, realmGet$scope, false);
        }
        RealmList<org.gallarel.android.sdk.internal.database.model.PushRuleEntity> pushRulesRealmList = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface)object).realmGet$pushRules();
        if (pushRulesRealmList != null) {
            // Wraps the link list of the new row so item keys can be appended directly.
            OsList pushRulesList = new OsList(table.getUncheckedRow(objKey), columnInfo.pushRulesColKey);
            for (org.gallarel.android.sdk.internal.database.model.PushRuleEntity pushRulesItem : pushRulesRealmList) {
                    Long cacheItemIndexpushRules = cache.get(pushRulesItem);
                    if (cacheItemIndexpushRules == null) {
                        // Uninserted items are stored recursively first, because the list needs
                        // their object keys.
                        cacheItemIndexpushRules = org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insert(realm, pushRulesItem, cache);
                    }
                    pushRulesList.addRow(cacheItemIndexpushRules);
            }
        }
        return objKey;
    }

    /**
     * Like insert, but every column is written even when null, and the link list is rewritten with
     * the same size rule as realmSet$pushRules.
     */
    public static long insertOrUpdate(Realm realm, org.gallarel.android.sdk.internal.database.model.PushRulesEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRulesEntityColumnInfo columnInfo = (PushRulesEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class);
        // A new row is created every time; the object is never matched against existing rows.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$kindStr = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface)object).realmGet$kindStr();
        if (realmGet$kindStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindStrColKey, objKey, realmGet$kindStr, false);
        } else {
            // A null is written explicitly rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.kindStrColKey, objKey, false);
        }
        String realmGet$scope = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface)object).realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeColKey, objKey, realmGet$scope, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scopeColKey, objKey, false);
        }
        OsList pushRulesList = new OsList(table.getUncheckedRow(objKey), columnInfo.pushRulesColKey);
        RealmList<org.gallarel.android.sdk.internal.database.model.PushRuleEntity> pushRulesRealmList = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface)object).realmGet$pushRules();
        // The row was just created, so its list is empty; this branch runs only for an empty input
        // list, and any non-empty list goes to the else branch.
        if (pushRulesRealmList != null && pushRulesRealmList.size() == pushRulesList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = pushRulesRealmList.size();
            for (int i = 0; i < objects; i++) {
                org.gallarel.android.sdk.internal.database.model.PushRuleEntity pushRulesItem = pushRulesRealmList.get(i);
                Long cacheItemIndexpushRules = cache.get(pushRulesItem);
                if (cacheItemIndexpushRules == null) {
                    // Items not stored yet in this call are written recursively with the same
                    // cache.
                    cacheItemIndexpushRules = org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insertOrUpdate(realm, pushRulesItem, cache);
                }
                pushRulesList.setRow(i, cacheItemIndexpushRules);
            }
        } else {
            // Clears the target before appending every input item in order; a null input leaves it
            // empty.
            pushRulesList.removeAll();
            if (pushRulesRealmList != null) {
                for (org.gallarel.android.sdk.internal.database.model.PushRuleEntity pushRulesItem : pushRulesRealmList) {
                    Long cacheItemIndexpushRules = cache.get(pushRulesItem);
                    if (cacheItemIndexpushRules == null) {
                        cacheItemIndexpushRules = org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insertOrUpdate(realm, pushRulesItem, cache);
                    }
                    pushRulesList.addRow(cacheItemIndexpushRules);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: looks up the table and column keys once, then writes each
     * object from the iterator the same way.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRulesEntityColumnInfo columnInfo = (PushRulesEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.database.model.PushRulesEntity.class);
        org.gallarel.android.sdk.internal.database.model.PushRulesEntity object = null;
        while (objects.hasNext()) {
            object = (org.gallarel.android.sdk.internal.database.model.PushRulesEntity) objects.next();
            // Objects already in the cache, from earlier in the batch or from recursion, are
            // skipped, so duplicates in the iterator produce one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object of this same file only has its existing key recorded, so
                        // links from later objects can point at it.
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                // Cached before its links are written, matching the single-object form.
                cache.put(object, objKey);
                String realmGet$kindStr = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface)object).realmGet$kindStr();
                if (realmGet$kindStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kindStrColKey, objKey, realmGet$kindStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.kindStrColKey, objKey, false);
                }
                String realmGet$scope = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface)object).realmGet$scope();
                if (realmGet$scope != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scopeColKey, objKey, realmGet$scope, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scopeColKey, objKey, false);
                }
                OsList pushRulesList = new OsList(table.getUncheckedRow(objKey), columnInfo.pushRulesColKey);
                RealmList<org.gallarel.android.sdk.internal.database.model.PushRuleEntity> pushRulesRealmList = ((org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface)object).realmGet$pushRules();
                // The row is new, so its list is empty and this branch handles only empty input
                // lists.
                if (pushRulesRealmList != null && pushRulesRealmList.size() == pushRulesList.size()) {
                    int objectsCount = pushRulesRealmList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        org.gallarel.android.sdk.internal.database.model.PushRuleEntity pushRulesItem = pushRulesRealmList.get(i);
                        Long cacheItemIndexpushRules = cache.get(pushRulesItem);
                        if (cacheItemIndexpushRules == null) {
                            cacheItemIndexpushRules = org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insertOrUpdate(realm, pushRulesItem, cache);
                        }
                        pushRulesList.setRow(i, cacheItemIndexpushRules);
                    }
                } else {
                    // Rebuilds the list from scratch, appending the key of each item and storing
                    // any item that is not cached yet.
                    pushRulesList.removeAll();
                    if (pushRulesRealmList != null) {
                        for (org.gallarel.android.sdk.internal.database.model.PushRuleEntity pushRulesItem : pushRulesRealmList) {
                            Long cacheItemIndexpushRules = cache.get(pushRulesItem);
                            if (cacheItemIndexpushRules == null) {
                                cacheItemIndexpushRules = org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.insertOrUpdate(realm, pushRulesItem, cache);
                            }
                            pushRulesList.addRow(cacheItemIndexpushRules);
                        }
                    }
                }
            }
        }
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table, in the same
     * file, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain PushRulesEntity is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy aPushRulesEntity = (io.realm.org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy)o;

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aPushRulesEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aPushRulesEntity.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies on different snapshots of the same row are not equal, even when their fields
        // match.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aPushRulesEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPushRulesEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file, table and version matching, the object key alone identifies the row.
        return proxyState.getRow$realm().getObjectKey() == aPushRulesEntity.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines file path, table name and object key, the fields equals also compares, so equal
     * proxies always share a hash. Example: key 5 gives (int)(5 ^ 0) = 5 as the last term.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted or closed object is not read, which would throw; a fixed text is returned
        // instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PushRulesEntity = proxy[");
        {
            stringBuilder.append("{kindStr:");
            // Prints "null" for a missing kindStr, for example "{kindStr:null}".
            stringBuilder.append(realmGet$kindStr() != null ? realmGet$kindStr() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{scope:");
            // scope is required, so a valid row always has a value here.
            stringBuilder.append(realmGet$scope());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{pushRules:");
            // Shows only the list length, for example "RealmList<PushRuleEntity>[2]", not the
            // linked rules; this call also builds the cached list wrapper if it does not exist
            // yet.
            stringBuilder.append("RealmList<PushRuleEntity>[").append(realmGet$pushRules().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
