/*
 * Backs a HomeServerCapabilitiesEntity with a row in a Realm table, so its five fields are read
 * from and written to the database instead of Java fields. A column-info object resolves each
 * property name to a column key from the live schema. realm$injectObjectContext must run first: it
 * attaches that column info, the owning Realm and the row to proxyState, which every accessor then
 * uses. Setters take one of two write paths depending on whether the object is still under
 * construction. insertOrUpdate copies an entity's values into a row, while equals and hashCode
 * identify a proxy by Realm path, table name and object key rather than by field values.
 */
package io.realm;


import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Map;

import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity;

public class org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy extends HomeServerCapabilitiesEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted properties, looked up once by name so the
     * accessors can address columns by key.
     */
    public static final class HomeServerCapabilitiesEntityColumnInfo extends ColumnInfo {
        public long canChangePasswordColKey;
        public long maxUploadFileSizeColKey;
        public long lastVersionIdentityServerSupportedColKey;
        public long defaultIdentityServerUrlColKey;
        public long lastUpdatedTimestampColKey;

        public HomeServerCapabilitiesEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five columns registered below.
            super(5, true);
            // All keys come from the schema entry named HomeServerCapabilitiesEntity, and each
            // addColumnDetails call passes the same name as both the Java-side and the schema-side
            // name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeServerCapabilitiesEntity");
            this.canChangePasswordColKey = addColumnDetails("canChangePassword", "canChangePassword", objectSchemaInfo);
            this.maxUploadFileSizeColKey = addColumnDetails("maxUploadFileSize", "maxUploadFileSize", objectSchemaInfo);
            this.lastVersionIdentityServerSupportedColKey = addColumnDetails("lastVersionIdentityServerSupported", "lastVersionIdentityServerSupported", objectSchemaInfo);
            this.defaultIdentityServerUrlColKey = addColumnDetails("defaultIdentityServerUrl", "defaultIdentityServerUrl", objectSchemaInfo);
            this.lastUpdatedTimestampColKey = addColumnDetails("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both arguments must be this column-info type,
         * or the casts throw ClassCastException. Adding a property means adding its key here too,
         * or dst keeps a stale value.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            HomeServerCapabilitiesEntityColumnInfo src = (HomeServerCapabilitiesEntityColumnInfo) rawSrc;
            HomeServerCapabilitiesEntityColumnInfo dst = (HomeServerCapabilitiesEntityColumnInfo) rawDst;
            dst.canChangePasswordColKey = src.canChangePasswordColKey;
            dst.maxUploadFileSizeColKey = src.maxUploadFileSizeColKey;
            dst.lastVersionIdentityServerSupportedColKey = src.lastVersionIdentityServerSupportedColKey;
            dst.defaultIdentityServerUrlColKey = src.defaultIdentityServerUrlColKey;
            dst.lastUpdatedTimestampColKey = src.lastUpdatedTimestampColKey;
        }
    }

    /**
     * Built once at class initialization and describes the table layout this proxy expects to
     * find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static HomeServerCapabilitiesEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeServerCapabilitiesEntityColumnInfo(schemaInfo);
    }

    /**
     * Marking construction finished means later setter calls take the validity-checked row write
     * rather than the default-value branch.
     */
    public org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    public HomeServerCapabilitiesEntityColumnInfo columnInfo;
    public ProxyState<HomeServerCapabilitiesEntity> proxyState;

    /**
     * Returns early if proxyState is already set, so repeated calls keep the first context.
     * Otherwise it takes the column info, Realm, row, default-value flag and excluded fields from
     * BaseRealm.objectContext.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeServerCapabilitiesEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomeServerCapabilitiesEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid before reading, so a closed or invalid Realm raises an error
     * instead of returning a row value.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$canChangePassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canChangePasswordColKey);
    }

    /**
     * While the object is under construction, the value is written only if the context accepts
     * default values, and it goes through the table with the default flag set to true. After
     * construction, the Realm is validated and the row is written directly. For example, a field
     * initializer running while acceptDefaultValue is false is dropped, and the stored value is
     * left as it was.
     */
    public void realmSet$canChangePassword(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canChangePasswordColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.canChangePasswordColKey, value);
    }

    /**
     * Read from an INTEGER column and returned as the full 64-bit long.
     */
    @SuppressWarnings("cast")
    public long realmGet$maxUploadFileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxUploadFileSizeColKey);
    }

    /**
     * Same two-path write as realmSet$canChangePassword, using setLong for the integer column.
     */
    public void realmSet$maxUploadFileSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxUploadFileSizeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.maxUploadFileSizeColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$lastVersionIdentityServerSupported() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.lastVersionIdentityServerSupportedColKey);
    }

    /**
     * Same two-path logic as the other boolean setter, aimed at this property's column.
     */
    public void realmSet$lastVersionIdentityServerSupported(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.lastVersionIdentityServerSupportedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.lastVersionIdentityServerSupportedColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$defaultIdentityServerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultIdentityServerUrlColKey);
    }

    /**
     * This is the only nullable property, so both paths send null to setNull instead of setString;
     * any non-null value is stored as a string.
     */
    public void realmSet$defaultIdentityServerUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultIdentityServerUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.defaultIdentityServerUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.defaultIdentityServerUrlColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.defaultIdentityServerUrlColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$lastUpdatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdatedTimestampColKey);
    }

    /**
     * Same write paths as realmSet$maxUploadFileSize, aimed at the timestamp column.
     */
    public void realmSet$lastUpdatedTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastUpdatedTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.lastUpdatedTimestampColKey, value);
    }

    /**
     * Declares four required properties and one optional string, defaultIdentityServerUrl, which
     * matches the null handling in its setter and in insertOrUpdate. The builder is sized for five
     * persisted properties and zero computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HomeServerCapabilitiesEntity", false, 5, 0);
        builder.addPersistedProperty("canChangePassword", RealmFieldType.BOOLEAN, Property.REQUIRED);
        builder.addPersistedProperty("maxUploadFileSize", RealmFieldType.INTEGER, Property.REQUIRED);
        builder.addPersistedProperty("lastVersionIdentityServerSupported", RealmFieldType.BOOLEAN, Property.REQUIRED);
        builder.addPersistedProperty("defaultIdentityServerUrl", RealmFieldType.STRING, Property.NOT_REQUIRED);
        builder.addPersistedProperty("lastUpdatedTimestamp", RealmFieldType.INTEGER, Property.REQUIRED);
        return builder.build();
    }

    /**
     * If the object is already an unfrozen proxy whose Realm has the same path, its existing
     * object key is returned and nothing is written. Any other object, including a frozen proxy or
     * one from a different Realm file, gets a new row with all five values copied in.
     */
    public static long insertOrUpdate(Realm realm, HomeServerCapabilitiesEntity object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeServerCapabilitiesEntity.class);
        long tableNativePtr = table.getNativePtr();
        HomeServerCapabilitiesEntityColumnInfo columnInfo = (HomeServerCapabilitiesEntityColumnInfo) realm.getSchema().getColumnInfo(HomeServerCapabilitiesEntity.class);
        long objKey = OsObject.createRow(table);
        // Records the new key in the caller's cache before the fields are written, so the mapping
        // exists as soon as the row does.
        cache.put(object, objKey);
        // Values are read through the proxy interface, so plain entities and proxies from other
        // Realms can be copied alike. The trailing false writes them as ordinary values, not
        // defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangePasswordColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface)object).realmGet$canChangePassword(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadFileSizeColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface)object).realmGet$maxUploadFileSize(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lastVersionIdentityServerSupportedColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface)object).realmGet$lastVersionIdentityServerSupported(), false);
        // The nullable URL column needs a separate null write, while the other four columns are
        // required and written unconditionally.
        String realmGet$defaultIdentityServerUrl = ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface)object).realmGet$defaultIdentityServerUrl();
        if (realmGet$defaultIdentityServerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultIdentityServerUrlColKey, objKey, realmGet$defaultIdentityServerUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultIdentityServerUrlColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampColKey, objKey, ((org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface)object).realmGet$lastUpdatedTimestamp(), false);
        return objKey;
    }

    /**
     * An invalid object prints as the fixed text Invalid object. Otherwise the output looks like
     * HomeServerCapabilitiesEntity = proxy[{canChangePassword:true},{maxUploadFileSize:100},...],
     * with a null URL shown as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HomeServerCapabilitiesEntity = proxy[");
        stringBuilder.append("{canChangePassword:");
        stringBuilder.append(realmGet$canChangePassword());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxUploadFileSize:");
        stringBuilder.append(realmGet$maxUploadFileSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastVersionIdentityServerSupported:");
        stringBuilder.append(realmGet$lastVersionIdentityServerSupported());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultIdentityServerUrl:");
        stringBuilder.append(realmGet$defaultIdentityServerUrl() != null ? realmGet$defaultIdentityServerUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdatedTimestamp:");
        stringBuilder.append(realmGet$lastUpdatedTimestamp());
        stringBuilder.append("}");
        return stringBuilder.append("]").toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, so two proxies for the same row hash
     * alike whatever their field values. The key is folded to 32 bits by XOR-ing its halves; for
     * key 5 the high half is 0, so it contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires exactly the same proxy class, then compares the Realm path, frozen state, Realm
     * version, table name and object key in turn; field contents are never compared. As a result,
     * a live proxy and a frozen proxy of the same row are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy aHomeServerCapabilitiesEntity = (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHomeServerCapabilitiesEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aHomeServerCapabilitiesEntity.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies of the same row in the same file but at different Realm versions compare unequal
        // here.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aHomeServerCapabilitiesEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHomeServerCapabilitiesEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aHomeServerCapabilitiesEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
