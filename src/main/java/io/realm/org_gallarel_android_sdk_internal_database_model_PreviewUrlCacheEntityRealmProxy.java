/*
 * Maps PreviewUrlCacheEntity to a Realm table keyed by its url string, with five nullable string
 * columns and a required long timestamp. The column info resolves each property's column key from
 * the opened schema, and the getters and setters use those keys on the proxy's bound row. A proxy
 * is made through newProxyInstance, which fills the thread-local object context that
 * realm$injectObjectContext then reads. Until the constructor finishes, setters write only when
 * default values are accepted, and the url setter ignores assignments. insertOrUpdate upserts by
 * url and overwrites every other column.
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
import org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity;

public class org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy extends PreviewUrlCacheEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface {

    /**
     * Column keys are looked up by property name when this is built, so they follow the schema of
     * the Realm file actually opened.
     */
    public static final class PreviewUrlCacheEntityColumnInfo extends ColumnInfo {
        public long urlColKey;
        public long urlFromServerColKey;
        public long siteNameColKey;
        public long titleColKey;
        public long descriptionColKey;
        public long mxcUrlColKey;
        public long lastUpdatedTimestampColKey;

        public PreviewUrlCacheEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the number of addColumnDetails calls below and must change with them.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PreviewUrlCacheEntity");
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.urlFromServerColKey = addColumnDetails("urlFromServer", "urlFromServer", objectSchemaInfo);
            this.siteNameColKey = addColumnDetails("siteName", "siteName", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.mxcUrlColKey = addColumnDetails("mxcUrl", "mxcUrl", objectSchemaInfo);
            this.lastUpdatedTimestampColKey = addColumnDetails("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);
        }

        /**
         * Must transfer every column key field; a field left out here would keep its old key after
         * the column info is refreshed.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PreviewUrlCacheEntityColumnInfo src = (PreviewUrlCacheEntityColumnInfo) rawSrc;
            final PreviewUrlCacheEntityColumnInfo dst = (PreviewUrlCacheEntityColumnInfo) rawDst;
            dst.urlColKey = src.urlColKey;
            dst.urlFromServerColKey = src.urlFromServerColKey;
            dst.siteNameColKey = src.siteNameColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.mxcUrlColKey = src.mxcUrlColKey;
            dst.lastUpdatedTimestampColKey = src.lastUpdatedTimestampColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned only in realm$injectObjectContext, and every accessor below depends
     * on them being set.
     */
    private PreviewUrlCacheEntityColumnInfo columnInfo;
    private ProxyState<PreviewUrlCacheEntity> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have set it from
     * the context newProxyInstance prepared. After this call the setters stop taking their
     * construction-time branch.
     */
    org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a repeated call never swaps the proxy's Realm, row or
        // column info.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PreviewUrlCacheEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PreviewUrlCacheEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$url() {
        // checkIfValid runs before the row is read, so an invalid Realm is reported before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // Assignments made during construction are ignored without error. After construction every
        // call throws once the Realm is confirmed valid, because url is the primary key.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$urlFromServer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlFromServerColKey);
    }

    @Override
    public void realmSet$urlFromServer(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, writes happen only if the context accepted default values.
            // newProxyInstance passes false, so proxies it creates keep whatever the row already
            // stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table with the final flag set
            // to true. A null value maps to setNull because the column is nullable.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlFromServerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlFromServerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction a null value clears the column through setNull rather than being
        // passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlFromServerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlFromServerColKey, value);
    }

    @Override
    public String realmGet$siteName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.siteNameColKey);
    }

    @Override
    public void realmSet$siteName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siteNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.siteNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.siteNameColKey, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    public String realmGet$mxcUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mxcUrlColKey);
    }

    @Override
    public void realmSet$mxcUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mxcUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mxcUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mxcUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mxcUrlColKey, value);
    }

    @Override
    public long realmGet$lastUpdatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads a required integer column, so there is no null case to handle.
        return proxyState.getRow$realm().getLong(columnInfo.lastUpdatedTimestampColKey);
    }

    @Override
    public void realmSet$lastUpdatedTimestamp(long value) {
        // A primitive long cannot be null, so unlike the string setters there is no null branch;
        // the schema declares this column required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastUpdatedTimestampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdatedTimestampColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 matches the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PreviewUrlCacheEntity", false, 7, 0);
        // The flags after the type are primary key, indexed and required. url is the indexed
        // primary key and may be null, which is why insertOrUpdate can look it up with
        // findFirstNull.
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("urlFromServer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("siteName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mxcUrl", RealmFieldType.STRING, false, false, false);
        // Only the timestamp is required, matching its primitive long accessors.
        builder.addPersistedProperty("lastUpdatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PreviewUrlCacheEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PreviewUrlCacheEntityColumnInfo(schemaInfo);
    }

    /**
     * Passes acceptDefaultValue false and no excluded fields. The finally block clears the
     * thread-local context even if construction throws, so no stale Realm or row leaks to the next
     * proxy built on this thread.
     */
    private static org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PreviewUrlCacheEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Upserts by url and returns the row's object key. An object already managed by this same
     * Realm file returns its key without any writes; frozen or unmanaged objects are written out.
     */
    public static long insertOrUpdate(Realm realm, PreviewUrlCacheEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PreviewUrlCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        PreviewUrlCacheEntityColumnInfo columnInfo = (PreviewUrlCacheEntityColumnInfo) realm.getSchema().getColumnInfo(PreviewUrlCacheEntity.class);
        long pkColumnKey = columnInfo.urlColKey;
        String primaryKeyValue = object.realmGet$url();
        // A null url is matched with findFirstNull because the key column is nullable. For
        // example, if url "a" is already stored at key 5, objKey is 5 and the writes below
        // overwrite that row.
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        // No row has this url, so one is created with the url as its primary key; later calls with
        // the same url then find it.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before the fields are written, so the iterator overload skips this
        // object if it appears again.
        cache.put(object, objKey);
        // Every column is written on both insert and update. A null field stores null instead of
        // keeping the old value, so the row ends up matching the object.
        String urlFromServerValue = object.realmGet$urlFromServer();
        if (urlFromServerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlFromServerColKey, objKey, urlFromServerValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlFromServerColKey, objKey, false);
        }
        String siteNameValue = object.realmGet$siteName();
        if (siteNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteNameColKey, objKey, siteNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteNameColKey, objKey, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String mxcUrlValue = object.realmGet$mxcUrl();
        if (mxcUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mxcUrlColKey, objKey, mxcUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mxcUrlColKey, objKey, false);
        }
        // The timestamp is always written, since it cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, objKey, object.realmGet$lastUpdatedTimestamp(), false);
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so an instance repeated in the iterator is written
     * only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PreviewUrlCacheEntity object = (PreviewUrlCacheEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns the binding set by realm$injectObjectContext; it stays null if that method has not
     * run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
