/*
 * Binds the IdentityDataEntity model to its Realm table. It declares the expected five-column
 * schema and resolves the column keys. It also serves as the managed proxy, whose getters and
 * setters read and write the backing row directly. Proxies are built only through
 * newProxyInstance, which fills the thread-local object context that realm$injectObjectContext
 * consumes during construction and then clears it. Unmanaged objects enter the Realm through
 * copyOrUpdate, which builds a row with OsObjectBuilder, or through insert and insertOrUpdate,
 * which write columns with native table calls and return only the object key. createDetachedCopy
 * goes the other way, turning a managed object into a plain IdentityDataEntity.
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
import org.gallarel.android.sdk.internal.session.identity.db.IdentityDataEntity;

public class org_gallarel_android_sdk_internal_session_identity_db_IdentityDataEntityRealmProxy extends IdentityDataEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_session_identity_db_IdentityDataEntityRealmProxyInterface {

    /**
     * Holds the column keys of the IdentityDataEntity table, looked up by property name in the
     * live schema, so every accessor can address its column without a name lookup.
     */
    public static final class IdentityDataEntityColumnInfo extends ColumnInfo {
        public long identityServerUrlColKey;
        public long tokenColKey;
        public long hashLookupPepperColKey;
        public long hashLookupAlgorithmColKey;
        public long userConsentColKey;

        public IdentityDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 5 matches the five addColumnDetails calls below. A new property needs
            // both a higher count and its own registration here.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IdentityDataEntity");
            this.identityServerUrlColKey = addColumnDetails("identityServerUrl", "identityServerUrl", objectSchemaInfo);
            this.tokenColKey = addColumnDetails("token", "token", objectSchemaInfo);
            this.hashLookupPepperColKey = addColumnDetails("hashLookupPepper", "hashLookupPepper", objectSchemaInfo);
            this.hashLookupAlgorithmColKey = addColumnDetails("hashLookupAlgorithm", "hashLookupAlgorithm", objectSchemaInfo);
            this.userConsentColKey = addColumnDetails("userConsent", "userConsent", objectSchemaInfo);
        }

        /**
         * Copies every key field from one holder into another. A new column key field must be
         * copied here too, or the destination would keep a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IdentityDataEntityColumnInfo src = (IdentityDataEntityColumnInfo) rawSrc;
            final IdentityDataEntityColumnInfo dst = (IdentityDataEntityColumnInfo) rawDst;
            dst.identityServerUrlColKey = src.identityServerUrlColKey;
            dst.tokenColKey = src.tokenColKey;
            dst.hashLookupPepperColKey = src.hashLookupPepperColKey;
            dst.hashLookupAlgorithmColKey = src.hashLookupAlgorithmColKey;
            dst.userConsentColKey = src.userConsentColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * describes the table this proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread-local context; every accessor takes its
     * column keys from here.
     */
    private IdentityDataEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then carries the Realm, the row, the
     * default-value flag and the excluded field names for this proxy.
     */
    private ProxyState<IdentityDataEntity> proxyState;
    /**
     * Lazily created wrapper over the native string list, reused by every later
     * realmGet$hashLookupAlgorithm call on this proxy.
     */
    private RealmList<String> hashLookupAlgorithmRealmList;

    /**
     * proxyState must already have been filled by realm$injectObjectContext when this body runs,
     * otherwise this call throws NullPointerException. Once construction is marked finished,
     * setters stop taking their under-construction branch and write through the live row.
     */
    org_gallarel_android_sdk_internal_session_identity_db_IdentityDataEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column keys, default-value flag and excluded field names out of
     * BaseRealm.objectContext, which newProxyInstance sets just before constructing the proxy. The
     * early return makes any second call a no-op, so the state taken on first use is never
     * replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IdentityDataEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IdentityDataEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before every read, so a getter fails instead of reading through a
     * Realm that can no longer be used.
     */
    @Override
    public String realmGet$identityServerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identityServerUrlColKey);
    }

    /**
     * During construction a value is written only if default values are accepted, and then as a
     * default through the table; after construction it goes to the live row. A null value stores
     * null in the column rather than being skipped.
     */
    @Override
    public void realmSet$identityServerUrl(String value) {
        // newProxyInstance passes false for default values, so calls made while wrapping an
        // existing row return here and leave its stored data untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identityServerUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.identityServerUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identityServerUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.identityServerUrlColKey, value);
    }

    @Override
    public String realmGet$token() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenColKey);
    }

    /**
     * Same two-phase rule as realmSet$identityServerUrl, applied to the token column: ignored
     * during construction unless defaults are accepted, and null becomes a null column.
     */
    @Override
    public void realmSet$token(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tokenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tokenColKey, value);
    }

    @Override
    public String realmGet$hashLookupPepper() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hashLookupPepperColKey);
    }

    /**
     * Same two-phase rule again for the hashLookupPepper column; only the column key differs from
     * the other string setters.
     */
    @Override
    public void realmSet$hashLookupPepper(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hashLookupPepperColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hashLookupPepperColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hashLookupPepperColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hashLookupPepperColKey, value);
    }

    /**
     * Returns a RealmList bound to this row's native string list. It is created on the first call
     * and cached in hashLookupAlgorithmRealmList, so repeated calls hand back the same live list
     * and changes made to it reach the database.
     */
    @Override
    public RealmList<String> realmGet$hashLookupAlgorithm() {
        proxyState.getRealm$realm().checkIfValid();
        if (hashLookupAlgorithmRealmList == null) {
            hashLookupAlgorithmRealmList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.hashLookupAlgorithmColKey, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
        }
        return hashLookupAlgorithmRealmList;
    }

    /**
     * Replaces the whole stored list: it empties the native list, then appends each element in
     * order and keeps null elements as null entries. Example: a value of ["a", null, "b"] leaves
     * three entries with the middle one null, and a null value leaves the list empty.
     */
    @Override
    public void realmSet$hashLookupAlgorithm(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction, a field named in the exclude list is skipped. Otherwise
            // construction falls through to the same write path a managed object uses.
            if (proxyState.getExcludeFields$realm().contains("hashLookupAlgorithm")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hashLookupAlgorithmColKey, RealmFieldType.STRING_LIST);
        // Emptying before the null check is what makes a null argument clear the list rather than
        // keep the old entries.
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
    public boolean realmGet$userConsent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.userConsentColKey);
    }

    /**
     * Unlike the string setters there is no null branch: the column is declared required, and a
     * primitive boolean always has a value to store.
     */
    @Override
    public void realmSet$userConsent(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.userConsentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.userConsentColKey, value);
    }

    /**
     * Declares the table shape this proxy expects. The three strings are optional (last argument
     * false), the list holds strings, and userConsent is required. No property is a primary key or
     * indexed, so the table has no primary key. Names here must match those looked up in
     * IdentityDataEntityColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IdentityDataEntity", false, 5, 0);
        builder.addPersistedProperty("identityServerUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hashLookupPepper", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("hashLookupAlgorithm", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("userConsent", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static IdentityDataEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IdentityDataEntityColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a managed proxy. It loads the thread-local object context that the
     * constructor chain reads, with default values turned off and no excluded fields. The finally
     * block clears the context even if construction throws, so a later proxy on this thread cannot
     * pick up this row.
     */
    private static org_gallarel_android_sdk_internal_session_identity_db_IdentityDataEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IdentityDataEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_session_identity_db_IdentityDataEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns the argument itself when it is already a live proxy of the same Realm file, and
     * fails for a proxy owned by a Realm on another thread. Frozen objects and proxies of other
     * files fall through and are copied. With no primary key, update is never used to find an
     * existing row, so every copy creates a new row.
     */
    public static IdentityDataEntity copyOrUpdate(Realm realm, IdentityDataEntityColumnInfo columnInfo, IdentityDataEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice yields one row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IdentityDataEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all five column values in an OsObjectBuilder, creates the row in one step and then
     * wraps it with newProxyInstance. Caching the result lets later references to newObject
     * resolve to this same copy.
     */
    private static IdentityDataEntity copy(Realm realm, IdentityDataEntityColumnInfo columnInfo, IdentityDataEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(IdentityDataEntity.class), flags);
        builder.addString(columnInfo.identityServerUrlColKey, newObject.realmGet$identityServerUrl());
        builder.addString(columnInfo.tokenColKey, newObject.realmGet$token());
        builder.addString(columnInfo.hashLookupPepperColKey, newObject.realmGet$hashLookupPepper());
        builder.addStringList(columnInfo.hashLookupAlgorithmColKey, newObject.realmGet$hashLookupAlgorithm());
        builder.addBoolean(columnInfo.userConsentColKey, newObject.realmGet$userConsent());
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_session_identity_db_IdentityDataEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes an unmanaged object straight into a new row with native setters and returns its
     * object key, without building a proxy. An object already managed by this Realm file just has
     * its existing key returned. Without a primary key, each call on an unmanaged object adds
     * another row.
     */
    public static long insert(Realm realm, IdentityDataEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(IdentityDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        IdentityDataEntityColumnInfo columnInfo = (IdentityDataEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityDataEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String identityServerUrlValue = object.realmGet$identityServerUrl();
        // Null and non-null strings go through separate native calls. The final false marks these
        // as ordinary writes, unlike the true the setters pass for defaults during construction.
        if (identityServerUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityServerUrlColKey, objKey, identityServerUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identityServerUrlColKey, objKey, false);
        }
        String tokenValue = object.realmGet$token();
        if (tokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, tokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, objKey, false);
        }
        String hashLookupPepperValue = object.realmGet$hashLookupPepper();
        if (hashLookupPepperValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashLookupPepperColKey, objKey, hashLookupPepperValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashLookupPepperColKey, objKey, false);
        }
        // Opens the list column of the new row, empties it, and copies the source elements in
        // order, null elements included. A null source list leaves the column empty.
        OsList hashLookupAlgorithmOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hashLookupAlgorithmColKey);
        hashLookupAlgorithmOsList.removeAll();
        if (object.realmGet$hashLookupAlgorithm() != null) {
            for (String item : object.realmGet$hashLookupAlgorithm()) {
                if (item == null) {
                    hashLookupAlgorithmOsList.addNull();
                } else {
                    hashLookupAlgorithmOsList.addString(item);
                }
            }
        }
        // The boolean is written unconditionally, since a primitive always has a value for the
        // required column.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userConsentColKey, objKey, object.realmGet$userConsent(), false);
        return objKey;
    }

    /**
     * Follows the same steps as insert. With no primary key there is no existing row to look up,
     * so this too creates a new row for every unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, IdentityDataEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(IdentityDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        IdentityDataEntityColumnInfo columnInfo = (IdentityDataEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityDataEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String identityServerUrlValue = object.realmGet$identityServerUrl();
        if (identityServerUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityServerUrlColKey, objKey, identityServerUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identityServerUrlColKey, objKey, false);
        }
        String tokenValue = object.realmGet$token();
        if (tokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, tokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, objKey, false);
        }
        String hashLookupPepperValue = object.realmGet$hashLookupPepper();
        if (hashLookupPepperValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashLookupPepperColKey, objKey, hashLookupPepperValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashLookupPepperColKey, objKey, false);
        }
        OsList hashLookupAlgorithmOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hashLookupAlgorithmColKey);
        hashLookupAlgorithmOsList.removeAll();
        if (object.realmGet$hashLookupAlgorithm() != null) {
            for (String item : object.realmGet$hashLookupAlgorithm()) {
                if (item == null) {
                    hashLookupAlgorithmOsList.addNull();
                } else {
                    hashLookupAlgorithmOsList.addString(item);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userConsentColKey, objKey, object.realmGet$userConsent(), false);
        return objKey;
    }

    /**
     * Writes each object from the iterator unless the cache already holds it, so an instance
     * appearing twice is written once. Example: an iterator yielding unmanaged a, b, a writes two
     * rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            IdentityDataEntity object = (IdentityDataEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds a plain IdentityDataEntity from a managed one, returning null past maxDepth or for
     * null input. With maxDepth 0 the object is copied at currentDepth 0 but not at 1. The cache
     * keeps one unmanaged copy per source together with the shallowest depth it was filled at. A
     * later request at the same or a deeper depth reuses that copy, while a shallower one refills
     * its fields and lowers minDepth.
     */
    public static IdentityDataEntity createDetachedCopy(IdentityDataEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IdentityDataEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IdentityDataEntity();
            // Registering the copy before filling its fields lets a repeated visit to the same
            // source find it in the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (IdentityDataEntity) cachedObject.object;
            }
            unmanagedObject = (IdentityDataEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$identityServerUrl(realmObject.realmGet$identityServerUrl());
        unmanagedObject.realmSet$token(realmObject.realmGet$token());
        unmanagedObject.realmSet$hashLookupPepper(realmObject.realmGet$hashLookupPepper());
        // A fresh unmanaged RealmList receives copies of the managed elements, so the detached
        // object does not share the live list with the database.
        unmanagedObject.realmSet$hashLookupAlgorithm(new RealmList<String>());
        unmanagedObject.realmGet$hashLookupAlgorithm().addAll(realmObject.realmGet$hashLookupAlgorithm());
        unmanagedObject.realmSet$userConsent(realmObject.realmGet$userConsent());
        return unmanagedObject;
    }

    /**
     * Exposes the proxy state that copyOrUpdate, insert and insertOrUpdate inspect to tell whether
     * an object is already managed, and by which Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
