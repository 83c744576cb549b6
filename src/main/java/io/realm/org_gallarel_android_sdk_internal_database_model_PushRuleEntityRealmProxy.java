/*
 * Maps a stored PushRuleEntity record onto a Java object: each getter and setter reads or writes
 * one column of the object's row through ProxyState, using the column keys that
 * PushRuleEntityColumnInfo resolves from the schema. The static helpers move data the other way.
 * copyOrUpdate, insert and the two insertOrUpdate methods write an unmanaged object into a Realm,
 * and createDetachedCopy reads a stored one back into a plain PushRuleEntity down to a chosen
 * depth. The conditions list is followed through the matching PushConditionEntity proxy helpers,
 * which share the same identity cache so that an object reached twice is written only once. A
 * proxy gets its Realm, row and column info from the thread's object context, so that context must
 * be set before the proxy is constructed and cleared afterwards.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity;

/**
 * Subclass of the model that replaces field access with row access. The Realm, row and column info
 * are held in proxyState and columnInfo rather than in the inherited fields.
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy extends PushRuleEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface {

    /**
     * Holds the numeric column key of each persisted property, looked up by property name in the
     * "PushRuleEntity" object schema. The getters, setters and static writers index the row with
     * these keys.
     */
    public static final class PushRuleEntityColumnInfo extends ColumnInfo {
        public long actionsStrColKey;
        public long enabledColKey;
        public long ruleIdColKey;
        public long conditionsColKey;
        public long patternColKey;

        public PushRuleEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the number of persisted columns registered below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushRuleEntity");
            this.actionsStrColKey = addColumnDetails("actionsStr", "actionsStr", objectSchemaInfo);
            this.enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.ruleIdColKey = addColumnDetails("ruleId", "ruleId", objectSchemaInfo);
            this.conditionsColKey = addColumnDetails("conditions", "conditions", objectSchemaInfo);
            this.patternColKey = addColumnDetails("pattern", "pattern", objectSchemaInfo);
            // Registers the computed "parent" property as the reverse of
            // PushRulesEntity.pushRules, so no column of this table stores it.
            addBacklinkDetails(schemaInfo, "parent", "PushRulesEntity", "pushRules");
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final PushRuleEntityColumnInfo src_ = (PushRuleEntityColumnInfo) src;
            final PushRuleEntityColumnInfo dst_ = (PushRuleEntityColumnInfo) dst;
            dst_.actionsStrColKey = src_.actionsStrColKey;
            dst_.enabledColKey = src_.enabledColKey;
            dst_.ruleIdColKey = src_.ruleIdColKey;
            dst_.conditionsColKey = src_.conditionsColKey;
            dst_.patternColKey = src_.patternColKey;
        }
    }

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static PushRuleEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PushRuleEntityColumnInfo(schemaInfo);
    }

    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences columnInfo and
     * proxyState without a null check.
     */
    public PushRuleEntityColumnInfo columnInfo;
    public ProxyState<PushRuleEntity> proxyState;
    /**
     * Lazily created wrapper around the native conditions list, reused by later
     * realmGet$conditions calls.
     */
    public RealmList<PushConditionEntity> conditionsRealmList;
    /**
     * Lazily created live results of PushRulesEntity objects whose pushRules list links to this
     * row.
     */
    public RealmResults<PushRulesEntity> parentBacklinks;

    /**
     * proxyState must already be set when this body runs, because realm$injectObjectContext fills
     * it from the thread's object context. copyOrUpdate sets that context just before calling this
     * constructor and clears it just after.
     */
    public org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the first context stays bound and a later context cannot
        // rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that the caller filled with the Realm, row, column info,
        // default-value flag and excluded fields for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PushRuleEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PushRuleEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$actionsStr() {
        // Throws if the Realm is closed or used from the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actionsStrColKey);
    }

    @Override
    public void realmSet$actionsStr(String value) {
        // While the model's own constructor runs, its field initialisers arrive here. They are
        // written only when defaults are accepted, and they are marked as default values (the
        // trailing true). copyOrUpdate sets acceptDefaultValue to false, so constructor defaults
        // cannot overwrite the values its builder already stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionsStrColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.actionsStrColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the write goes straight to the row. A null string clears the column,
        // which the schema allows because actionsStr is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionsStrColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.actionsStrColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    @Override
    public void realmSet$enabled(boolean value) {
        // Same construction rule as the string setters. A boolean has no null case, so the value
        // is always written when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ruleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ruleIdColKey);
    }

    @Override
    public void realmSet$ruleId(String value) {
        // ruleId is a required column, so null is rejected both during construction and
        // afterwards, before anything is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ruleId' to null.");
            }
            row.getTable().setString(columnInfo.ruleIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ruleId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ruleIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<PushConditionEntity> realmGet$conditions() {
        // The validity check runs even when the cached list is returned, so a closed Realm still
        // throws here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (conditionsRealmList != null) {
            return conditionsRealmList;
        } else {
            // The RealmList wraps the row's native link list, so later changes to it write through
            // to the database.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conditionsColKey);
            conditionsRealmList = new RealmList<PushConditionEntity>(PushConditionEntity.class, osList, proxyState.getRealm$realm());
            return conditionsRealmList;
        }
    }

    @Override
    public void realmSet$conditions(RealmList<PushConditionEntity> value) {
        // During construction a list is taken only if defaults are accepted and "conditions" is
        // not an excluded field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conditions")) {
                return;
            }
            // An unmanaged list is rebuilt. Null and already managed items are kept as they are,
            // and each unmanaged item is copied into this Realm with copyToRealm. The cast to
            // Realm assumes a Realm instance, not another BaseRealm subtype.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PushConditionEntity> original = value;
                value = new RealmList<PushConditionEntity>();
                for (PushConditionEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach this point. The native list is then
        // rewritten from value.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conditionsColKey);
        int objects;
        // If the lengths match, each slot is overwritten by position; otherwise the list is
        // emptied and refilled. For example, with 3 stored links, a new list of 3 gives setRow at
        // 0, 1 and 2, while a new list of 2 gives removeAll and then 2 addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm. The next line casts
                // it to RealmObjectProxy to read its object key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list empty rather than failing.
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pattern() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.patternColKey);
    }

    @Override
    public void realmSet$pattern(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.patternColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.patternColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patternColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.patternColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmResults<PushRulesEntity> realmGet$parent() {
        // The row must still be attached, because backlink results are a query against the row's
        // current object.
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (parentBacklinks == null) {
            // Created once and cached. The results are live, so they track later changes to the
            // linking pushRules lists.
            parentBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), PushRulesEntity.class, "pushRules");
        }
        return parentBacklinks;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints this placeholder instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PushRuleEntity = proxy[");
        stringBuilder.append("{actionsStr:");
        // Nullable strings print as the text "null". ruleId is required, so it is appended
        // directly.
        stringBuilder.append(realmGet$actionsStr() != null ? realmGet$actionsStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ruleId:");
        stringBuilder.append(realmGet$ruleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conditions:");
        // Only the list size is printed, so linked condition objects are not loaded or recursed
        // into.
        stringBuilder.append("RealmList<PushConditionEntity>[").append(realmGet$conditions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pattern:");
        stringBuilder.append(realmGet$pattern() != null ? realmGet$pattern() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm file path, the table name and the object key, so two
        // proxies for the same row hash equally. Field values do not affect it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. For example, key 0x1_00000002
        // gives 1 XOR 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they are of the same class and share the file path, the
        // frozen state, the Realm version, the table and the object key. Field values are not
        // compared.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy aPushRuleEntity = (org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPushRuleEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row taken at different Realm versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPushRuleEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPushRuleEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts match the five persisted properties and the one computed backlink added
        // below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PushRuleEntity", false, 5, 1);
        // name, type, primary key, indexed, required
        builder.addPersistedProperty("actionsStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ruleId", RealmFieldType.STRING, false, false, true);
        // A list of links to PushConditionEntity objects, stored as object keys in the native
        // list.
        builder.addPersistedLinkProperty("conditions", RealmFieldType.LIST, "PushConditionEntity");
        builder.addPersistedProperty("pattern", RealmFieldType.STRING, false, false, false);

        // Building Backlinks
        builder.addComputedLinkProperty("parent", "PushRulesEntity", "pushRules");

        return builder.build();
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm at the same
     * path is returned as is, and an object already copied in this call is taken from the cache.
     * Anything else gets a new row built from its scalar fields, with its conditions copied
     * recursively. The update flag is only passed on to the condition copies.
     */
    public static PushRuleEntity copyOrUpdate(Realm realm, PushRuleEntityColumnInfo columnInfo, PushRuleEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused outright, before the path
                // check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object from the same file needs no copy. An object from a different file
                // falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // copy yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PushRuleEntity) cachedRealmObject;
        }

        PushRuleEntity realmObject;
        Table table = realm.getTable(PushRuleEntity.class);
        // Collects the four scalar values and then creates the row in one step. The conditions
        // list is filled afterwards on the managed proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.actionsStrColKey, object.realmGet$actionsStr());
        builder.addBoolean(columnInfo.enabledColKey, object.realmGet$enabled());
        builder.addString(columnInfo.ruleIdColKey, object.realmGet$ruleId());
        builder.addString(columnInfo.patternColKey, object.realmGet$pattern());

        Row row = builder.createNewObject();
        // acceptDefaultValue is false and no fields are excluded, so the setters called by the
        // model's constructor leave the builder's values in place.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PushRuleEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy managedCopy = new org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy();
        realmObject = managedCopy;
        // Cleared right after construction so that the next proxy built on this thread does not
        // pick up this row.
        objectContext.clear();
        // The cache entry is stored before the conditions are copied, so a condition that leads
        // back to this object resolves to this copy instead of recursing.
        cache.put(object, managedCopy);
        RealmList<PushConditionEntity> conditionsRealmList = object.realmGet$conditions();
        if (conditionsRealmList != null) {
            RealmList<PushConditionEntity> conditionsManagedCopy = realmObject.realmGet$conditions();
            // The new row's list is cleared and then filled in source order. Each element comes
            // from the cache if present, otherwise from PushConditionEntity's copyOrUpdate with
            // the same cache and flags.
            conditionsManagedCopy.clear();
            for (int i = 0; i < conditionsRealmList.size(); i++) {
                PushConditionEntity conditionsItem = conditionsRealmList.get(i);
                PushConditionEntity cachepushConditionEntity = (PushConditionEntity) cache.get(conditionsItem);
                if (cachepushConditionEntity != null) {
                    conditionsManagedCopy.add(cachepushConditionEntity);
                } else {
                    conditionsManagedCopy.add(org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class), conditionsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes the object as a new row without creating a proxy, and returns the row's object key. A
     * managed object from a Realm at the same path returns its existing key instead.
     */
    public static long insert(Realm realm, PushRuleEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PushRuleEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRuleEntityColumnInfo columnInfo = (PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class);
        long objKey = OsObject.createRow(table);
        // Cached before the links are written, so a cycle back to this object reuses objKey.
        cache.put(object, objKey);
        String realmGet$actionsStr = object.realmGet$actionsStr();
        // Null strings are skipped, leaving the column at its default, unlike insertOrUpdate,
        // which writes null explicitly.
        if (realmGet$actionsStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionsStrColKey, objKey, realmGet$actionsStr, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.realmGet$enabled(), false);
        String realmGet$ruleId = object.realmGet$ruleId();
        if (realmGet$ruleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ruleIdColKey, objKey, realmGet$ruleId, false);
        }

        RealmList<PushConditionEntity> conditionsList = object.realmGet$conditions();
        if (conditionsList != null) {
            // Each condition's key is appended in source order. Conditions seen earlier in the
            // same call reuse their cached key, and the rest are inserted through
            // PushConditionEntity's insert.
            OsList conditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conditionsColKey);
            for (PushConditionEntity pushConditionEntityItem : conditionsList) {
                Long cachePushConditionEntity = cache.get(pushConditionEntityItem);
                if (cachePushConditionEntity == null) {
                    cachePushConditionEntity = org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insert(realm, pushConditionEntityItem, cache);
                }
                conditionsOsList.addRow(cachePushConditionEntity);
            }
        }

        String realmGet$pattern = object.realmGet$pattern();
        if (realmGet$pattern != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objKey, realmGet$pattern, false);
        }
        return objKey;
    }

    /**
     * Like insert, but each nullable column gets an explicit null, and the conditions are
     * rewritten with the same equal-length rule as realmSet$conditions. The row is always created
     * with OsObject.createRow; no existing row is looked up by value.
     */
    public static long insertOrUpdate(Realm realm, PushRuleEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PushRuleEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRuleEntityColumnInfo columnInfo = (PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$actionsStr = object.realmGet$actionsStr();
        if (realmGet$actionsStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionsStrColKey, objKey, realmGet$actionsStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionsStrColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.realmGet$enabled(), false);
        String realmGet$ruleId = object.realmGet$ruleId();
        if (realmGet$ruleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ruleIdColKey, objKey, realmGet$ruleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ruleIdColKey, objKey, false);
        }

        OsList conditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conditionsColKey);
        RealmList<PushConditionEntity> conditionsList = object.realmGet$conditions();
        // Equal lengths overwrite each slot in place. Otherwise the list is emptied and, unless
        // the source list is null, rebuilt in order.
        if (conditionsList != null && conditionsList.size() == conditionsOsList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = conditionsList.size();
            for (int i = 0; i < objects; i++) {
                PushConditionEntity pushConditionEntityItem = conditionsList.get(i);
                Long cachePushConditionEntity = cache.get(pushConditionEntityItem);
                if (cachePushConditionEntity == null) {
                    cachePushConditionEntity = org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insertOrUpdate(realm, pushConditionEntityItem, cache);
                }
                conditionsOsList.setRow(i, cachePushConditionEntity);
            }
        } else {
            conditionsOsList.removeAll();
            if (conditionsList != null) {
                for (PushConditionEntity pushConditionEntityItem : conditionsList) {
                    Long cachePushConditionEntity = cache.get(pushConditionEntityItem);
                    if (cachePushConditionEntity == null) {
                        cachePushConditionEntity = org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insertOrUpdate(realm, pushConditionEntityItem, cache);
                    }
                    conditionsOsList.addRow(cachePushConditionEntity);
                }
            }
        }

        String realmGet$pattern = object.realmGet$pattern();
        if (realmGet$pattern != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objKey, realmGet$pattern, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate that reads the table, native pointer and column info once for
     * the whole iterator. Each element must be a PushRuleEntity, or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PushRuleEntity.class);
        long tableNativePtr = table.getNativePtr();
        PushRuleEntityColumnInfo columnInfo = (PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class);
        PushRuleEntity object = null;
        while (objects.hasNext()) {
            object = (PushRuleEntity) objects.next();
            // An object already written in this batch, or reached through another object's links,
            // is skipped, so duplicates in the iterator produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is recorded under its existing key, so
                    // later links to it resolve without writing it again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Values are read through the proxy interface, which both unmanaged models and proxies
            // implement.
            String realmGet$actionsStr = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$actionsStr();
            if (realmGet$actionsStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionsStrColKey, objKey, realmGet$actionsStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actionsStrColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$enabled(), false);
            String realmGet$ruleId = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$ruleId();
            if (realmGet$ruleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ruleIdColKey, objKey, realmGet$ruleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ruleIdColKey, objKey, false);
            }

            OsList conditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conditionsColKey);
            RealmList<PushConditionEntity> conditionsList = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$conditions();
            if (conditionsList != null && conditionsList.size() == conditionsOsList.size()) {
                int objectsCount = conditionsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PushConditionEntity pushConditionEntityItem = conditionsList.get(i);
                    Long cachePushConditionEntity = cache.get(pushConditionEntityItem);
                    if (cachePushConditionEntity == null) {
                        cachePushConditionEntity = org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insertOrUpdate(realm, pushConditionEntityItem, cache);
                    }
                    conditionsOsList.setRow(i, cachePushConditionEntity);
                }
            } else {
                conditionsOsList.removeAll();
                if (conditionsList != null) {
                    for (PushConditionEntity pushConditionEntityItem : conditionsList) {
                        Long cachePushConditionEntity = cache.get(pushConditionEntityItem);
                        if (cachePushConditionEntity == null) {
                            cachePushConditionEntity = org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.insertOrUpdate(realm, pushConditionEntityItem, cache);
                        }
                        conditionsOsList.addRow(cachePushConditionEntity);
                    }
                }
            }

            String realmGet$pattern = ((org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface) object).realmGet$pattern();
            if (realmGet$pattern != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objKey, realmGet$pattern, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged PushRuleEntity holding the managed object's values, following conditions
     * to at most maxDepth. A null input, or a depth beyond maxDepth, returns null.
     */
    public static PushRuleEntity createDetachedCopy(PushRuleEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the shallowest depth at which an object was copied, so repeated
        // references share one unmanaged instance.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        PushRuleEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PushRuleEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already reaches at least as far, so it
            // is returned as is. If the earlier copy was deeper, it is refilled from this
            // shallower depth so its links go further. For example, with maxDepth 2, an object
            // first met at depth 2 and then at depth 1 is refilled, and its conditions are now
            // copied at depth 2.
            if (currentDepth >= cachedObject.minDepth){
                return (PushRuleEntity) cachedObject.object;
            }
            unmanagedObject = (PushRuleEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PushRuleEntity unmanagedCopy = unmanagedObject;
        PushRuleEntity realmSource = realmObject;

        unmanagedCopy.realmSet$actionsStr(realmSource.realmGet$actionsStr());
        unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
        unmanagedCopy.realmSet$ruleId(realmSource.realmGet$ruleId());

        // At maxDepth the links are set to null rather than to an empty list, so a null conditions
        // list marks where copying stopped.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$conditions(null);
        } else {
            RealmList<PushConditionEntity> managedconditionsList = realmSource.realmGet$conditions();
            RealmList<PushConditionEntity> unmanagedconditionsList = new RealmList<PushConditionEntity>();
            // The empty list is attached before it is filled. Each condition is copied one level
            // deeper through PushConditionEntity's createDetachedCopy with the same cache, and any
            // null it returns is added as a null element.
            unmanagedCopy.realmSet$conditions(unmanagedconditionsList);
            int nextDepth = currentDepth + 1;
            int size = managedconditionsList.size();
            for (int i = 0; i < size; i++) {
                PushConditionEntity item = org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.createDetachedCopy(managedconditionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedconditionsList.add(item);
            }
        }
        unmanagedCopy.realmSet$pattern(realmSource.realmGet$pattern());

        return unmanagedObject;
    }
}
