/*
 * Makes an EditAggregatedSummaryEntity readable and writable through a row in a Realm database.
 * The entity has an optional string, two lists of nullable strings and a required long. The
 * column-info class resolves each field's column key from the schema, and every accessor on a
 * proxy reads or writes its bound row through those keys. The static insert, insertOrUpdate and
 * copyOrUpdate methods move plain objects into a Realm, and createDetachedCopy moves a managed one
 * back out into a plain object. A proxy must get its realm, row and column info from the
 * thread-local object context before its constructor body runs, which newProxyInstance arranges.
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
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;

/**
 * Managed subclass of the entity: each realmGet$/realmSet$ override goes to the database row held
 * in proxyState instead of to the superclass fields.
 */
public class org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy extends EditAggregatedSummaryEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted fields, so accessors can address columns
     * by key instead of looking them up by name on every call.
     */
    public static final class EditAggregatedSummaryEntityColumnInfo extends ColumnInfo {
        public long aggregatedContentColKey;
        public long sourceEventsColKey;
        public long sourceLocalEchoEventsColKey;
        public long lastEditTsColKey;

        /**
         * Looks up each field in the "EditAggregatedSummaryEntity" object schema; the Java field
         * name and the stored column name are the same for all four fields.
         */
        public EditAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the number of columns registered below and must change with them.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EditAggregatedSummaryEntity");
            this.aggregatedContentColKey = addColumnDetails("aggregatedContent", "aggregatedContent", objectSchemaInfo);
            this.sourceEventsColKey = addColumnDetails("sourceEvents", "sourceEvents", objectSchemaInfo);
            this.sourceLocalEchoEventsColKey = addColumnDetails("sourceLocalEchoEvents", "sourceLocalEchoEvents", objectSchemaInfo);
            this.lastEditTsColKey = addColumnDetails("lastEditTs", "lastEditTs", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the destination with the source's, so a holder already given to
         * proxies can take in keys from a refreshed schema.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EditAggregatedSummaryEntityColumnInfo src = (EditAggregatedSummaryEntityColumnInfo) rawSrc;
            final EditAggregatedSummaryEntityColumnInfo dst = (EditAggregatedSummaryEntityColumnInfo) rawDst;
            dst.aggregatedContentColKey = src.aggregatedContentColKey;
            dst.sourceEventsColKey = src.sourceEventsColKey;
            dst.sourceLocalEchoEventsColKey = src.sourceLocalEchoEventsColKey;
            dst.lastEditTsColKey = src.lastEditTsColKey;
        }
    }

    /**
     * Schema that the table is expected to have, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static EditAggregatedSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EditAggregatedSummaryEntityColumnInfo(schemaInfo);
    }

    /**
     * Set by realm$injectObjectContext; every accessor uses these keys to address columns.
     */
    public EditAggregatedSummaryEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; a non-null value marks the proxy as already
     * bound.
     */
    public ProxyState<EditAggregatedSummaryEntity> proxyState;
    /**
     * Cached wrapper for the sourceEvents list column, created on the first read; the same applies
     * to the next field for sourceLocalEchoEvents.
     */
    public RealmList<String> sourceEventsRealmList;
    public RealmList<String> sourceLocalEchoEventsRealmList;

    /**
     * proxyState must already be set from the object context when this body runs, or this call
     * fails on null; marking construction finished sends later setter calls down the normal write
     * path.
     */
    public org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields in
     * the thread-local context that newProxyInstance fills in.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early so that a second call cannot replace a state that is already bound.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it only holds this proxy's data while its creator has set
        // it and not yet cleared it.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (EditAggregatedSummaryEntityColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Reads the nullable string column straight from the row; checkIfValid throws first if the
     * Realm can no longer be used.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$aggregatedContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aggregatedContentColKey);
    }

    @Override
    public void realmSet$aggregatedContent(String value) {
        // While under construction, writes go straight to the table with the default flag set, and
        // only if default values are accepted. A proxy made by newProxyInstance has that flag
        // false, so its setter calls are ignored.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A null value clears the column rather than storing text, which the schema allows
            // because this field is not required.
            if (value == null) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.aggregatedContentColKey, row.getObjectKey(), true);
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setString(columnInfo.aggregatedContentColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, every write checks the Realm first and then goes through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aggregatedContentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aggregatedContentColKey, value);
    }

    /**
     * Returns the same RealmList on every call after the first, built on the row's string-list
     * column and this proxy's Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$sourceEvents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sourceEventsRealmList != null) {
            return sourceEventsRealmList;
        } else {
            // STRING_LIST tells the row to hand back the column as a list of primitive strings
            // rather than of linked objects.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceEventsColKey, RealmFieldType.STRING_LIST);
            sourceEventsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return sourceEventsRealmList;
        }
    }

    /**
     * Replaces the whole stored list with the given elements. During construction, it is skipped
     * when defaults are not accepted or when "sourceEvents" is one of the excluded fields.
     */
    @Override
    public void realmSet$sourceEvents(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // We must check if the field is included in the excludeFields Set before we can
            // determine if
            // the setter was called from the constructor.
            Set<String> excludeFields = proxyState.getExcludeFields$realm();
            // The field name must match the column name exactly for the exclusion to take effect.
            if (excludeFields.contains("sourceEvents")) {
                return;
            }
        }
        // Outside the construction checks, the validity check applies to every call that goes on
        // to write.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceEventsColKey, RealmFieldType.STRING_LIST);
        // Existing elements are removed first, so the result is a replacement and not an append.
        // With a null value the stored list ends up empty, not null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Copies the elements in order and keeps nulls as null entries. For ["a", null, "b"] the
        // stored list becomes ["a", null, "b"].
        Iterator<java.lang.String> it = value.iterator();
        java.lang.String linkedObject;
        while (it.hasNext()) {
            linkedObject = it.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Same caching as the sourceEvents getter, but on the sourceLocalEchoEvents column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$sourceLocalEchoEvents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sourceLocalEchoEventsRealmList != null) {
            return sourceLocalEchoEventsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceLocalEchoEventsColKey, RealmFieldType.STRING_LIST);
            sourceLocalEchoEventsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return sourceLocalEchoEventsRealmList;
        }
    }

    /**
     * Same replace-all rules as the sourceEvents setter. The exclusion check here uses the name
     * "sourceLocalEchoEvents".
     */
    @Override
    public void realmSet$sourceLocalEchoEvents(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // We must check if the field is included in the excludeFields Set before we can
            // determine if
            // the setter was called from the constructor.
            Set<String> excludeFields = proxyState.getExcludeFields$realm();
            if (excludeFields.contains("sourceLocalEchoEvents")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceLocalEchoEventsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<java.lang.String> it = value.iterator();
        java.lang.String linkedObject;
        while (it.hasNext()) {
            linkedObject = it.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * The column is required, so getLong always gives a number; the cast to long is a no-op.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$lastEditTs() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastEditTsColKey);
    }

    /**
     * There is no null branch because a primitive long cannot be null.
     */
    @Override
    public void realmSet$lastEditTs(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks the value as a default, as in the other construction-time
            // writes.
            row.getTable().setLong(columnInfo.lastEditTsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastEditTsColKey, value);
    }

    /**
     * Gives other Realm code access to the bound realm and row; insert and copyOrUpdate call it to
     * tell whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes 4 persisted and 0 computed properties. The builder count must match the properties
     * added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EditAggregatedSummaryEntity", false, 4, 0);
        builder.addPersistedProperty("aggregatedContent", RealmFieldType.STRING, false, false, false);
        // The third argument false makes the list elements nullable, which the setters rely on
        // when they call addNull.
        builder.addPersistedValueListProperty("sourceEvents", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("sourceLocalEchoEvents", RealmFieldType.STRING_LIST, false);
        // The trailing true makes lastEditTs a required column, while aggregatedContent above is
        // optional.
        builder.addPersistedProperty("lastEditTs", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Writes a plain object into a new row and returns its object key. If the object is already a
     * live proxy in a Realm at the same path, its existing key comes back and nothing is written.
     */
    public static long insert(Realm realm, EditAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
        // Frozen proxies and proxies from another file fail this test, so their values are copied
        // into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EditAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        EditAggregatedSummaryEntityColumnInfo columnInfo = (EditAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EditAggregatedSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        // The cache maps each inserted object to its key before the fields are written.
        cache.put(object, objKey);
        java.lang.String realmGet$aggregatedContent = object.realmGet$aggregatedContent();
        // A null string is skipped, so the column keeps the value the new row was created with.
        if (realmGet$aggregatedContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aggregatedContentColKey, objKey, realmGet$aggregatedContent, false);
        }
        RealmList<java.lang.String> sourceEventsList = object.realmGet$sourceEvents();
        if (sourceEventsList != null) {
            OsList sourceEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sourceEventsColKey);
            for (java.lang.String sourceEventsItem : sourceEventsList) {
                if (sourceEventsItem == null) {
                    sourceEventsOsList.addNull();
                } else {
                    sourceEventsOsList.addString(sourceEventsItem);
                }
            }
        }
        RealmList<java.lang.String> sourceLocalEchoEventsList = object.realmGet$sourceLocalEchoEvents();
        if (sourceLocalEchoEventsList != null) {
            OsList sourceLocalEchoEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sourceLocalEchoEventsColKey);
            for (java.lang.String sourceLocalEchoEventsItem : sourceLocalEchoEventsList) {
                if (sourceLocalEchoEventsItem == null) {
                    sourceLocalEchoEventsOsList.addNull();
                } else {
                    sourceLocalEchoEventsOsList.addString(sourceLocalEchoEventsItem);
                }
            }
        }
        // The primitive long is written every time; an unset field stores 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastEditTsColKey, objKey, object.realmGet$lastEditTs(), false);
        return objKey;
    }

    /**
     * Creates a new row the same way as insert, but writes every column explicitly: a null string
     * is stored as null and each list is cleared before it is filled.
     */
    public static long insertOrUpdate(Realm realm, EditAggregatedSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EditAggregatedSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        EditAggregatedSummaryEntityColumnInfo columnInfo = (EditAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EditAggregatedSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.lang.String realmGet$aggregatedContent = object.realmGet$aggregatedContent();
        if (realmGet$aggregatedContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aggregatedContentColKey, objKey, realmGet$aggregatedContent, false);
        } else {
            // Here a null is written explicitly, while insert leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.aggregatedContentColKey, objKey, false);
        }
        // The list column is cleared even when the source list is null, so a null source gives an
        // empty stored list.
        OsList sourceEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sourceEventsColKey);
        sourceEventsOsList.removeAll();
        RealmList<java.lang.String> sourceEventsList = object.realmGet$sourceEvents();
        if (sourceEventsList != null) {
            for (java.lang.String sourceEventsItem : sourceEventsList) {
                if (sourceEventsItem == null) {
                    sourceEventsOsList.addNull();
                } else {
                    sourceEventsOsList.addString(sourceEventsItem);
                }
            }
        }
        OsList sourceLocalEchoEventsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sourceLocalEchoEventsColKey);
        sourceLocalEchoEventsOsList.removeAll();
        RealmList<java.lang.String> sourceLocalEchoEventsList = object.realmGet$sourceLocalEchoEvents();
        if (sourceLocalEchoEventsList != null) {
            for (java.lang.String sourceLocalEchoEventsItem : sourceLocalEchoEventsList) {
                if (sourceLocalEchoEventsItem == null) {
                    sourceLocalEchoEventsOsList.addNull();
                } else {
                    sourceLocalEchoEventsOsList.addString(sourceLocalEchoEventsItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastEditTsColKey, objKey, object.realmGet$lastEditTs(), false);
        return objKey;
    }

    /**
     * Builds an unmanaged copy. It returns null when the object is null or currentDepth is beyond
     * maxDepth. With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static EditAggregatedSummaryEntity createDetachedCopy(EditAggregatedSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth limit matters for entities that link to others; this entity has only value
        // fields, so a single level copies everything.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EditAggregatedSummaryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EditAggregatedSummaryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object reached again at the same depth or deeper reuses its earlier copy. If it
            // was cached at minDepth 2 and is now reached at depth 3, the cached copy comes back
            // unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (EditAggregatedSummaryEntity) cachedObject.object;
            }
            // Reached at a shallower depth, for example depth 1 after 2, the copy is refilled and
            // minDepth is lowered, so a later limit check sees the smaller depth.
            unmanagedObject = (EditAggregatedSummaryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$aggregatedContent(realmObject.realmGet$aggregatedContent());
        // Fresh RealmLists are filled with the elements, so the copy holds its own lists that are
        // not tied to the Realm.
        unmanagedObject.realmSet$sourceEvents(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$sourceEvents().addAll(realmObject.realmGet$sourceEvents());
        unmanagedObject.realmSet$sourceLocalEchoEvents(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$sourceLocalEchoEvents().addAll(realmObject.realmGet$sourceLocalEchoEvents());
        unmanagedObject.realmSet$lastEditTs(realmObject.realmGet$lastEditTs());
        return unmanagedObject;
    }

    /**
     * Copies a plain object into the given Realm and returns the managed proxy. An object already
     * managed by a Realm at the same path is returned as it is.
     */
    public static EditAggregatedSummaryEntity copyOrUpdate(Realm realm, EditAggregatedSummaryEntityColumnInfo columnInfo, EditAggregatedSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object from a Realm on another thread causes an exception instead of a copy.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            // Same-thread objects from a different Realm file fall through and are copied like
            // plain objects.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the proxy already made for this object during the current operation, so an
        // object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EditAggregatedSummaryEntity) cachedRealmObject;
        }
        EditAggregatedSummaryEntity realmObject = null;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (EditAggregatedSummaryEntity) cachedRealmObject;
        } else {
            Table table = realm.getTable(EditAggregatedSummaryEntity.class);
            // Collects all four values in the builder and creates the row in one step with
            // createNewObject, honouring the import flags.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.addString(columnInfo.aggregatedContentColKey, object.realmGet$aggregatedContent());
            osObjectBuilder.addStringList(columnInfo.sourceEventsColKey, object.realmGet$sourceEvents());
            osObjectBuilder.addStringList(columnInfo.sourceLocalEchoEventsColKey, object.realmGet$sourceLocalEchoEvents());
            osObjectBuilder.addInteger(columnInfo.lastEditTsColKey, object.realmGet$lastEditTs());
            UncheckedRow uncheckedRow = osObjectBuilder.createNewObject();
            realmObject = newProxyInstance(realm, uncheckedRow);
            // Stores the proxy under the original object so later lookups in the same operation
            // find it.
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * Sets the thread-local context, constructs a proxy, which binds itself from that context, and
     * then clears the context. The false flag makes setter calls during construction ignored.
     */
    private static org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy picks up its realm, row and column info from the thread-local object context.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        ColumnInfo columnInfo = realm.getSchema().getColumnInfo(EditAggregatedSummaryEntity.class);
        // An empty excluded-fields list, since no setter writes take place with defaults turned
        // off.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy result = new org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy();
        // Clearing stops a proxy built later on this thread from picking up this realm and row.
        objectContext.clear();
        return result;
    }

    /**
     * Derives the hash from the Realm path, table name and object key, which are the values equals
     * compares. It does not use field contents, so proxies of one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 2^32+1 gives (2^32+1)^1 =
        // 2^32, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share path, frozen state, Realm version, table name and
     * object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy aEditAggregatedSummaryEntity = (org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEditAggregatedSummaryEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are not equal.
        if (proxyState.getRealm$realm().isFrozen() != aEditAggregatedSummaryEntity.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies read at different versions of the Realm are not equal, even for the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aEditAggregatedSummaryEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEditAggregatedSummaryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEditAggregatedSummaryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns "Invalid object" for a deleted or closed proxy rather than reading from it.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("EditAggregatedSummaryEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("aggregatedContent:");
        stringBuilder.append(realmGet$aggregatedContent() != null ? realmGet$aggregatedContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceEvents:");
        // Lists appear only as their sizes; for a three-element list this prints
        // RealmList<String>[3].
        stringBuilder.append("RealmList<String>[").append(realmGet$sourceEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceLocalEchoEvents:");
        stringBuilder.append("RealmList<String>[").append(realmGet$sourceLocalEchoEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastEditTs:");
        stringBuilder.append(realmGet$lastEditTs());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
