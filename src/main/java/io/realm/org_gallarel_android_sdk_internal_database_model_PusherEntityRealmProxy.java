/*
 * Maps PusherEntity objects onto rows of a Realm table with eight nullable string columns and one
 * link to a PusherDataEntity row. PusherEntityColumnInfo resolves each property name to a column
 * key, and every accessor reads or writes the row that proxyState holds through those keys.
 * Proxies are built only by newProxyInstance, which fills the thread-local object context that
 * realm$injectObjectContext then reads. copyOrUpdate/copy turn unmanaged objects into managed
 * proxies through OsObjectBuilder, while insertOrUpdate writes straight through native table calls
 * and returns object keys. Both paths share a per-call identity cache, so an object reached twice,
 * such as through the data link, is written only once.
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
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;
import org.gallarel.android.sdk.internal.database.model.PusherEntity;

public class org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy extends PusherEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxyInterface {

    /**
     * Holds the column key of each PusherEntity property, looked up once from the schema so the
     * accessors can index the row without searching by name.
     */
    public static final class PusherEntityColumnInfo extends ColumnInfo {
        public long stateStrColKey;
        public long pushKeyColKey;
        public long kindColKey;
        public long appIdColKey;
        public long appDisplayNameColKey;
        public long deviceDisplayNameColKey;
        public long profileTagColKey;
        public long langColKey;
        public long dataColKey;

        /**
         * Each key comes from the "PusherEntity" object schema; the property name and the column
         * name passed here are identical for every field.
         */
        public PusherEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the nine properties registered below; the count must change together with
            // the list of addColumnDetails calls.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PusherEntity");
            this.stateStrColKey = addColumnDetails("stateStr", "stateStr", objectSchemaInfo);
            this.pushKeyColKey = addColumnDetails("pushKey", "pushKey", objectSchemaInfo);
            this.kindColKey = addColumnDetails("kind", "kind", objectSchemaInfo);
            this.appIdColKey = addColumnDetails("appId", "appId", objectSchemaInfo);
            this.appDisplayNameColKey = addColumnDetails("appDisplayName", "appDisplayName", objectSchemaInfo);
            this.deviceDisplayNameColKey = addColumnDetails("deviceDisplayName", "deviceDisplayName", objectSchemaInfo);
            this.profileTagColKey = addColumnDetails("profileTag", "profileTag", objectSchemaInfo);
            this.langColKey = addColumnDetails("lang", "lang", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
        }

        /**
         * Copies every key from another instance; both casts throw ClassCastException if either
         * argument is a ColumnInfo of another model class.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PusherEntityColumnInfo src = (PusherEntityColumnInfo) rawSrc;
            final PusherEntityColumnInfo dst = (PusherEntityColumnInfo) rawDst;
            dst.stateStrColKey = src.stateStrColKey;
            dst.pushKeyColKey = src.pushKeyColKey;
            dst.kindColKey = src.kindColKey;
            dst.appIdColKey = src.appIdColKey;
            dst.appDisplayNameColKey = src.appDisplayNameColKey;
            dst.deviceDisplayNameColKey = src.deviceDisplayNameColKey;
            dst.profileTagColKey = src.profileTagColKey;
            dst.langColKey = src.langColKey;
            dst.dataColKey = src.dataColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext; every accessor indexes the row
     * through these keys.
     */
    private PusherEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, so any accessor called before then throws
     * NullPointerException.
     */
    private ProxyState<PusherEntity> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext, using the context
     * newProxyInstance prepared, before this body runs; otherwise the call below throws. Marking
     * construction finished switches the setters from their default-value branch to the normal
     * write path.
     */
    org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields from the calling
     * thread's object context, which newProxyInstance fills just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so a proxy is never moved to another row after it has been
        // bound once.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PusherEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PusherEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so a read on a closed Realm, or from the wrong
     * thread, fails early.
     */
    @Override
    public String realmGet$stateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateStrColKey);
    }

    /**
     * Null is written with setNull because the column is nullable in the schema below. Every other
     * string setter in this class follows this same pattern on its own column key.
     */
    @Override
    public void realmSet$stateStr(String value) {
        // While the proxy is still under construction, writes are dropped unless the context
        // accepted default values. newProxyInstance always passes false, so values assigned during
        // construction of the proxies it builds never reach the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Default values are written through the table with the trailing true flag set,
            // instead of through the row as ordinary updates are.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateStrColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, writes need a valid Realm and go through the row, which is expected
        // to be inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateStrColKey, value);
    }

    /**
     * Reads pushKey the same way stateStr is read, through pushKeyColKey.
     */
    @Override
    public String realmGet$pushKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pushKeyColKey);
    }

    /**
     * Same construction and null handling as realmSet$stateStr, applied to pushKeyColKey.
     */
    @Override
    public void realmSet$pushKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pushKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pushKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pushKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pushKeyColKey, value);
    }

    /**
     * Reads kind through kindColKey after the validity check.
     */
    @Override
    public String realmGet$kind() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kindColKey);
    }

    /**
     * Same write pattern as the other string setters; null clears the kind column.
     */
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

    /**
     * Reads appId through appIdColKey after the validity check.
     */
    @Override
    public String realmGet$appId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appIdColKey);
    }

    /**
     * Same write pattern as the other string setters; null clears the appId column.
     */
    @Override
    public void realmSet$appId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appIdColKey, value);
    }

    /**
     * Reads appDisplayName through its column key after the validity check.
     */
    @Override
    public String realmGet$appDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appDisplayNameColKey);
    }

    /**
     * Same write pattern as the other string setters, on appDisplayNameColKey.
     */
    @Override
    public void realmSet$appDisplayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appDisplayNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appDisplayNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appDisplayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appDisplayNameColKey, value);
    }

    /**
     * Reads deviceDisplayName through its column key after the validity check.
     */
    @Override
    public String realmGet$deviceDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceDisplayNameColKey);
    }

    /**
     * Same write pattern as the other string setters, on deviceDisplayNameColKey.
     */
    @Override
    public void realmSet$deviceDisplayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceDisplayNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceDisplayNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceDisplayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceDisplayNameColKey, value);
    }

    /**
     * Reads profileTag through its column key after the validity check.
     */
    @Override
    public String realmGet$profileTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profileTagColKey);
    }

    /**
     * Same write pattern as the other string setters, on profileTagColKey.
     */
    @Override
    public void realmSet$profileTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileTagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileTagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileTagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileTagColKey, value);
    }

    /**
     * Reads lang through langColKey after the validity check.
     */
    @Override
    public String realmGet$lang() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.langColKey);
    }

    /**
     * Same write pattern as the other string setters, on langColKey; it is the last plain string
     * column before the data link.
     */
    @Override
    public void realmSet$lang(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.langColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.langColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.langColKey, value);
    }

    /**
     * Follows the data link and returns a managed PusherDataEntity proxy for the target row, or
     * null when no link is stored.
     */
    @Override
    public PusherDataEntity realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link is checked first, so getLink is only called when a target exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataColKey)) {
            return null;
        }
        // The linked object key is wrapped by the Realm with default values off and no excluded
        // fields, so every call builds a proxy for the same target row.
        return proxyState.getRealm$realm().get(PusherDataEntity.class, proxyState.getRow$realm().getLink(columnInfo.dataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to value's row. Unlike the string setters, the construction branch does not
     * return early; it falls through to the normal write path below.
     */
    @Override
    public void realmSet$data(PusherDataEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The caller can exclude the data field from default values, and then the link is left
            // as it is.
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // During construction an unmanaged target is first copied into this Realm, so the link
            // can point at a real row. The cast assumes the proxy lives in a Realm instance rather
            // than another BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        // Outside construction an unmanaged value is not copied; it reaches checkValidObject
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dataColKey);
            return;
        }
        // The target is vetted before its object key is taken through the RealmObjectProxy cast on
        // the next line.
        proxyState.checkValidObject(value);
        // Only the target's object key is stored, so later changes to that PusherDataEntity are
        // seen through this link.
        proxyState.getRow$realm().setLink(columnInfo.dataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table layout this class expects: the eight strings have no primary key, no
     * index and are not required, so each may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Nine persisted properties and no computed ones; the count must match the number of
        // properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PusherEntity", false, 9, 0);
        builder.addPersistedProperty("stateStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pushKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("kind", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appDisplayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceDisplayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profileTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lang", RealmFieldType.STRING, false, false, false);
        // The link property names the target class by its schema name, "PusherDataEntity", which
        // must match that class's own schema.
        builder.addPersistedLinkProperty("data", RealmFieldType.OBJECT, "PusherDataEntity");
        return builder.build();
    }

    /**
     * Returns the shared description built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for the given schema; callers cast the result back to
     * PusherEntityColumnInfo when they fetch it from the Realm schema.
     */
    public static PusherEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PusherEntityColumnInfo(schemaInfo);
    }

    /**
     * The only way a proxy is built here: the thread-local context must be filled before the
     * constructor runs, because realm$injectObjectContext reads it during construction.
     */
    private static org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are rejected and no fields are excluded, so the new proxy only reflects
        // what is already in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PusherEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns a managed PusherEntity for object. The update flag is only passed on to the linked
     * PusherDataEntity; this class has no primary key, so there is no existing row to match and a
     * non-managed input always gets a new row.
     */
    public static PusherEntity copyOrUpdate(Realm realm, PusherEntityColumnInfo columnInfo, PusherEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects take this branch; frozen or unmanaged objects go straight to
        // the cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm opened on another thread is rejected outright rather
            // than copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already stored in the same Realm file is returned as it is; one from
            // another file on this thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the proxies made in this call. For example, one
        // unmanaged entity passed twice in a list yields one row, and the second call returns the
        // first proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PusherEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the eight strings in one builder pass, then sets the data link on the finished proxy,
     * because a link needs the target row to exist first.
     */
    private static PusherEntity copy(Realm realm, PusherEntityColumnInfo columnInfo, PusherEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PusherEntity.class), flags);
        builder.addString(columnInfo.stateStrColKey, newObject.realmGet$stateStr());
        builder.addString(columnInfo.pushKeyColKey, newObject.realmGet$pushKey());
        builder.addString(columnInfo.kindColKey, newObject.realmGet$kind());
        builder.addString(columnInfo.appIdColKey, newObject.realmGet$appId());
        builder.addString(columnInfo.appDisplayNameColKey, newObject.realmGet$appDisplayName());
        builder.addString(columnInfo.deviceDisplayNameColKey, newObject.realmGet$deviceDisplayName());
        builder.addString(columnInfo.profileTagColKey, newObject.realmGet$profileTag());
        builder.addString(columnInfo.langColKey, newObject.realmGet$lang());
        // The row is created with all string columns filled at once; the link column stays unset
        // until the step below.
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // The new proxy is cached before the link is followed, so a chain that leads back to
        // newObject resolves to this proxy and does not recurse forever.
        cache.put(newObject, managedCopy);
        PusherDataEntity dataObj = newObject.realmGet$data();
        // managedCopy is already fully constructed, so realmSet$data takes its normal path and
        // expects a managed target or null.
        if (dataObj == null) {
            managedCopy.realmSet$data(null);
        } else {
            // A PusherDataEntity already copied in this call is reused; otherwise it is copied or
            // updated through its own proxy class with the same cache and flags.
            PusherDataEntity cachedata = (PusherDataEntity) cache.get(dataObj);
            managedCopy.realmSet$data(cachedata != null ? cachedata : org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class), dataObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * Writes object straight to the native table and returns its object key. No proxy is built and
     * there is no primary key to match, so a new row is always created unless object already
     * belongs to this Realm file.
     */
    public static long insertOrUpdate(Realm realm, PusherEntity object, Map<RealmModel, Long> cache) {
        // A live managed object from the same Realm file already has a row, and its key is
        // returned without writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PusherEntity.class);
        long tableNativePtr = table.getNativePtr();
        PusherEntityColumnInfo columnInfo = (PusherEntityColumnInfo) realm.getSchema().getColumnInfo(PusherEntity.class);
        // Creates the row first because every native setter below needs its object key.
        long objKey = OsObject.createRow(table);
        // Caching the key before the link is followed lets a cycle back to this object reuse
        // objKey.
        cache.put(object, objKey);
        // Each string column is written even when null, with setNull, so the new row holds exactly
        // the object's current values. The trailing false marks these as ordinary writes, not
        // defaults.
        String stateStrValue = object.realmGet$stateStr();
        if (stateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateStrColKey, objKey, stateStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateStrColKey, objKey, false);
        }
        String pushKeyValue = object.realmGet$pushKey();
        if (pushKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushKeyColKey, objKey, pushKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pushKeyColKey, objKey, false);
        }
        String kindValue = object.realmGet$kind();
        if (kindValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, objKey, kindValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kindColKey, objKey, false);
        }
        String appIdValue = object.realmGet$appId();
        if (appIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, appIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appIdColKey, objKey, false);
        }
        String appDisplayNameValue = object.realmGet$appDisplayName();
        if (appDisplayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDisplayNameColKey, objKey, appDisplayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appDisplayNameColKey, objKey, false);
        }
        String deviceDisplayNameValue = object.realmGet$deviceDisplayName();
        if (deviceDisplayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceDisplayNameColKey, objKey, deviceDisplayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceDisplayNameColKey, objKey, false);
        }
        String profileTagValue = object.realmGet$profileTag();
        if (profileTagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileTagColKey, objKey, profileTagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileTagColKey, objKey, false);
        }
        String langValue = object.realmGet$lang();
        if (langValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langColKey, objKey, langValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langColKey, objKey, false);
        }
        PusherDataEntity dataObj = object.realmGet$data();
        if (dataObj != null) {
            // The target's key comes from the cache when it was written earlier in this batch;
            // otherwise it is written now through its own proxy class, which also caches it.
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                cachedata = org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.insertOrUpdate(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, objKey, cachedata, false);
        } else {
            // A null data field leaves the link column explicitly empty.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, objKey);
        }
        return objKey;
    }

    /**
     * Writes each object in turn with one shared cache, so links between objects of the batch
     * resolve to the same rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PusherEntity object = (PusherEntity) objects.next();
            // Objects already in the cache were written earlier in the batch, possibly as a link
            // target, and are skipped. For example, the list [a, a] produces one row.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null on a proxy that has not yet been bound by realm$injectObjectContext.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
