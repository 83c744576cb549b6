/*
 * Backs RoomMemberSummaryEntity objects with rows of a Realm table of the same name: getters read
 * the current row and setters write it, apart from primaryKey, which cannot change.
 * RoomMemberSummaryEntityColumnInfo resolves each property name to a column key once per schema.
 * Each proxy holds that column info and a ProxyState whose realm, row and flags come from the
 * thread's BaseRealm.objectContext in realm$injectObjectContext. The static copyOrUpdate and
 * insertOrUpdate methods move unmanaged or foreign objects into a Realm, matching existing rows by
 * the string primaryKey column; copyOrUpdate returns live proxies, while insertOrUpdate writes
 * through native table calls and returns object keys. equals and hashCode identify a proxy by
 * Realm path, table name and object key, not by field values.
 */
package io.realm;

import com.android.tools.r8.GeneratedOutlineSupport;

import io.realm.internal.ColumnInfo;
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

/**
 * Extends the model class so a proxy can stand wherever a RoomMemberSummaryEntity is expected. The
 * static methods cast any RoomMemberSummaryEntity, managed or not, to the proxy interface to read
 * its fields through the realmGet$ accessors.
 */
public class org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy extends org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface {

    /**
     * Maps each property to its column key in the RoomMemberSummaryEntity table. The keys are
     * looked up by name from one schema when the instance is built and are valid only for that
     * schema; copy overwrites them from another instance of this class.
     */
    public static final class RoomMemberSummaryEntityColumnInfo extends ColumnInfo {
        /**
         * Column keys, one per persisted property, filled by addColumnDetails. Every getter,
         * setter and builder call below addresses its column through one of these.
         */
        public long membershipStrColKey;
        public long primaryKeyColKey;
        public long userIdColKey;
        public long roomIdColKey;
        public long displayNameColKey;
        public long avatarUrlColKey;
        public long reasonColKey;
        public long isDirectColKey;

        public RoomMemberSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the eight columns registered below.
            super(8, true);
            // Looks up the table's schema by class name, which must match the name declared in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomMemberSummaryEntity");
            // Each call registers the Java field name against the stored column name, identical
            // here, and returns that column's key.
            this.membershipStrColKey = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.reasonColKey = addColumnDetails("reason", "reason", objectSchemaInfo);
            this.isDirectColKey = addColumnDetails("isDirect", "isDirect", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RoomMemberSummaryEntityColumnInfo src_ = (RoomMemberSummaryEntityColumnInfo) src;
            final RoomMemberSummaryEntityColumnInfo dst_ = (RoomMemberSummaryEntityColumnInfo) dst;
            dst_.membershipStrColKey = src_.membershipStrColKey;
            dst_.primaryKeyColKey = src_.primaryKeyColKey;
            dst_.userIdColKey = src_.userIdColKey;
            dst_.roomIdColKey = src_.roomIdColKey;
            dst_.displayNameColKey = src_.displayNameColKey;
            dst_.avatarUrlColKey = src_.avatarUrlColKey;
            dst_.reasonColKey = src_.reasonColKey;
            dst_.isDirectColKey = src_.isDirectColKey;
        }
    }

    /**
     * Built once, when the class loads. It describes the table layout this proxy expects to find
     * in the Realm schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolves column keys against the given schema. Callers keep the result and pass it to
     * copyOrUpdate, and to new proxies through the object context.
     */
    public static RoomMemberSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoomMemberSummaryEntityColumnInfo(schemaInfo);
    }

    /**
     * Set in realm$injectObjectContext, not in the constructor. All getters and setters index the
     * row through these keys.
     */
    public RoomMemberSummaryEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, the backing row and the construction flags. It stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity> proxyState;

    public org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy() {
        // proxyState must already be non-null here, as realm$injectObjectContext leaves it;
        // otherwise this line throws NullPointerException. Marking construction finished moves
        // every setter from its construction path to the checked path that calls checkIfValid.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must fill it on the same thread that constructs
        // the proxy, and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomMemberSummaryEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$membershipStr() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.membershipStrColKey);
    }

    @Override
    public void realmSet$membershipStr(String value) {
        // Example: when copyOrUpdate wraps an existing row, it sets acceptDefaultValue to false. A
        // setter call made during that construction then returns without writing, and the row
        // keeps its stored value.
        if (proxyState.underConstruction) {
            // default value of the field was used and is already set.
            if (!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.membershipStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.membershipStrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.membershipStrColKey);
            return;
        }
        proxyState.row.setString(columnInfo.membershipStrColKey, value);
    }

    @Override
    public String realmGet$primaryKey() {
        // primaryKey is a required column in the schema, so a valid row does not return null here.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // The primary key can only be set while the object is being constructed.
        if (!proxyState.underConstruction) {
            // The call returns the exception that is thrown here, built from the Realm and the
            // message, so this method never returns normally after construction.
            throw GeneratedOutlineSupport.outline7(proxyState.realm, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$userId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.underConstruction) {
            // default value of the field was used and is already set.
            if (!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.row.setString(columnInfo.userIdColKey, value);
    }

    @Override
    public String realmGet$roomId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.roomIdColKey);
    }

    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.underConstruction) {
            // default value of the field was used and is already set.
            if (!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
        }
        proxyState.row.setString(columnInfo.roomIdColKey, value);
    }

    @Override
    public String realmGet$displayName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.displayNameColKey);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.underConstruction) {
            // default value of the field was used and is already set.
            if (!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.displayNameColKey);
            return;
        }
        proxyState.row.setString(columnInfo.displayNameColKey, value);
    }

    @Override
    public String realmGet$avatarUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.avatarUrlColKey);
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        if (proxyState.underConstruction) {
            // default value of the field was used and is already set.
            if (!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.avatarUrlColKey);
            return;
        }
        proxyState.row.setString(columnInfo.avatarUrlColKey, value);
    }

    @Override
    public String realmGet$reason() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.reasonColKey);
    }

    @Override
    public void realmSet$reason(String value) {
        if (proxyState.underConstruction) {
            // default value of the field was used and is already set.
            if (!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.reasonColKey);
            return;
        }
        proxyState.row.setString(columnInfo.reasonColKey, value);
    }

    @Override
    public boolean realmGet$isDirect() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isDirectColKey);
    }

    @Override
    public void realmSet$isDirect(boolean value) {
        if (proxyState.underConstruction) {
            // default value of the field was used and is already set.
            if (!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isDirectColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isDirectColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Names the table and reserves space for eight persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RoomMemberSummaryEntity", false, 8, 0);
        // The three flags are primary key, indexed and required. membershipStr, avatarUrl and
        // reason are plain nullable strings. primaryKey is the required primary key. userId and
        // roomId are indexed and required. displayName is indexed but nullable. isDirect is a
        // required boolean. The setters above follow these rules.
        builder.addPersistedProperty("membershipStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDirect", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Makes object managed by realm and returns the managed instance. A live proxy from the same
     * Realm file is returned unchanged, and one from another thread throws. With update true, a
     * row with the same primaryKey has all eight columns overwritten; otherwise, or when no row
     * matches, a new row is created. cache maps each source to its result, so a source reached
     * twice is copied once.
     */
    public static org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity copyOrUpdate(Realm realm, RoomMemberSummaryEntityColumnInfo columnInfo, org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this check and fall through to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same canonical path mean the object already lives in this Realm, so
            // nothing is copied.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the copy made earlier in the same operation for this source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity) cachedRealmObject;
        }

        org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class);
            // findFirstString returns -1 when no row has this key, which turns the update into an
            // insert.
            long rowIndex = table.findFirstString(columnInfo.primaryKeyColKey, ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$primaryKey());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    // Fills the thread's object context, from which the proxy constructor picks up
                    // this row through realm$injectObjectContext. acceptDefaultValue false stops
                    // construction from writing over the row's existing values.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String>emptyList();
                    realmObject = new io.realm.org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a failure while building the proxy does not leave
                    // this row in the thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }

        org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object;
        // Every column, the primary key included, is collected into the builder and written to the
        // row matched by primary key. The proxy built above already points at that row, so it sees
        // the new values.
        if (canUpdate) {
            Table table = realm.schema.getTable(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.membershipStrColKey, realmObjectSource.realmGet$membershipStr());
            builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
            builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
            builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
            builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
            builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
            builder.addString(columnInfo.reasonColKey, realmObjectSource.realmGet$reason());
            builder.addBoolean(columnInfo.isDirectColKey, realmObjectSource.realmGet$isDirect());
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity) cachedCopy;
            } else {
                Table table = realm.schema.getTable(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.membershipStrColKey, realmObjectSource.realmGet$membershipStr());
                builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
                builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
                builder.addString(columnInfo.roomIdColKey, realmObjectSource.realmGet$roomId());
                builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
                builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
                builder.addString(columnInfo.reasonColKey, realmObjectSource.realmGet$reason());
                builder.addBoolean(columnInfo.isDirectColKey, realmObjectSource.realmGet$isDirect());
                // createNewObject inserts the row with all collected values at once and returns
                // it.
                UncheckedRow row = builder.createNewObject();

                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // Refreshes the column keys and reads them from the schema for the new proxy,
                // instead of using the columnInfo argument.
                schema.checkColumnKeys();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class);
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = Collections.<String>emptyList();
                realmObject = new io.realm.org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy();
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes object into realm without building a proxy and returns the row's object key. A
     * managed proxy of the same Realm file just returns its own key. Otherwise the row is found by
     * primaryKey or created, and every non-key column is overwritten with the object's value, so a
     * matching row keeps none of its old column values.
     */
    public static long insertOrUpdate(Realm realm, org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class);
        // Native table pointer used by the static native set calls below, which write without
        // going through Row objects.
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        // Makes sure the column keys are current before they are read from the schema's column
        // indices.
        schema.checkColumnKeys();
        RoomMemberSummaryEntityColumnInfo columnInfo = (RoomMemberSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long rowIndex = -1L;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$primaryKey();
        // A null key skips the lookup and leaves rowIndex at -1, so a new row is created with that
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Recorded before the columns are written. The map lets callers find the key assigned to
        // each source object.
        cache.put(object, rowIndex);
        // Each string column follows the same pattern: nativeSetString for a value, nativeSetNull
        // for null.
        String realmGet$membershipStr = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$membershipStr();
        if (realmGet$membershipStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, realmGet$membershipStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, false);
        }
        String realmGet$userId = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowIndex, false);
        }
        String realmGet$displayName = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
        }
        String realmGet$avatarUrl = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
        }
        String realmGet$reason = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
        }
        // isDirect is a primitive, so it is written without a null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$isDirect(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table, pointer and column info once, then
     * applies the same per-object logic to each element. Objects already in cache are skipped, so
     * a source seen earlier keeps its first result. Managed proxies of the same Realm file only
     * have their object key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        schema.checkColumnKeys();
        RoomMemberSummaryEntityColumnInfo columnInfo = (RoomMemberSummaryEntityColumnInfo) schema.columnIndices.getColumnInfo(org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity object = null;
        while (objects.hasNext()) {
            // The cast expects every element to be a RoomMemberSummaryEntity; any other type
            // throws ClassCastException.
            object = (org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                } else {
                    long rowIndex = -1L;
                    String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$primaryKey();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$membershipStr = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$membershipStr();
                    if (realmGet$membershipStr != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, realmGet$membershipStr, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, false);
                    }
                    String realmGet$userId = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$userId();
                    if (realmGet$userId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
                    }
                    String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$roomId();
                    if (realmGet$roomId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowIndex, realmGet$roomId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowIndex, false);
                    }
                    String realmGet$displayName = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$displayName();
                    if (realmGet$displayName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
                    }
                    String realmGet$avatarUrl = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$avatarUrl();
                    if (realmGet$avatarUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
                    }
                    String realmGet$reason = ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$reason();
                    if (realmGet$reason != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, rowIndex, ((org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface) object).realmGet$isDirect(), false);
                }
            }
        }
    }

    /**
     * Renders each property as {name:value} inside proxy[...], in schema order, for example
     * RoomMemberSummaryEntity = proxy[{membershipStr:null},{primaryKey:k},...,{isDirect:false}].
     * An invalid object, such as one whose row was deleted, returns Invalid object without reading
     * any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RoomMemberSummaryEntity = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("membershipStr:");
            // Nullable columns are printed as the text null explicitly. Each getter call here
            // reads the row again.
            stringBuilder.append(realmGet$membershipStr() != null ? realmGet$membershipStr() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("primaryKey:");
            stringBuilder.append(realmGet$primaryKey());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("userId:");
            stringBuilder.append(realmGet$userId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("roomId:");
            stringBuilder.append(realmGet$roomId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("displayName:");
            stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("avatarUrl:");
            stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("reason:");
            stringBuilder.append(realmGet$reason() != null ? realmGet$reason() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("isDirect:");
            stringBuilder.append(realmGet$isDirect());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5. Key 4294967297 (2^32+1) gives (2^32+1)
        // XOR 1 = 2^32, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain unmanaged RoomMemberSummaryEntity never equals
        // a proxy.
        if (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.class != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy aRoomMemberSummaryEntity = (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRoomMemberSummaryEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions, such as two frozen copies taken at different times, make otherwise
        // identical rows unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRoomMemberSummaryEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and same object key means the same stored object; this is the last condition
        // checked.
        if (proxyState.row.getObjectKey() != aRoomMemberSummaryEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
