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
import org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity;

public class org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy extends SessionParamsEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface {

    public static final class SessionParamsEntityColumnInfo extends ColumnInfo {
        public long sessionIdColKey;
        public long userIdColKey;
        public long credentialsJsonColKey;
        public long homeServerConnectionConfigJsonColKey;
        public long isTokenValidColKey;

        public SessionParamsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionParamsEntity");
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.credentialsJsonColKey = addColumnDetails("credentialsJson", "credentialsJson", objectSchemaInfo);
            this.homeServerConnectionConfigJsonColKey = addColumnDetails("homeServerConnectionConfigJson", "homeServerConnectionConfigJson", objectSchemaInfo);
            this.isTokenValidColKey = addColumnDetails("isTokenValid", "isTokenValid", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SessionParamsEntityColumnInfo src = (SessionParamsEntityColumnInfo) rawSrc;
            final SessionParamsEntityColumnInfo dst = (SessionParamsEntityColumnInfo) rawDst;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.credentialsJsonColKey = src.credentialsJsonColKey;
            dst.homeServerConnectionConfigJsonColKey = src.homeServerConnectionConfigJsonColKey;
            dst.isTokenValidColKey = src.isTokenValidColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SessionParamsEntityColumnInfo columnInfo;
    private ProxyState<SessionParamsEntity> proxyState;

    org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SessionParamsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SessionParamsEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionIdColKey);
    }

    @Override
    public void realmSet$sessionId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'sessionId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    @Override
    public String realmGet$credentialsJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.credentialsJsonColKey);
    }

    @Override
    public void realmSet$credentialsJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.credentialsJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.credentialsJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.credentialsJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.credentialsJsonColKey, value);
    }

    @Override
    public String realmGet$homeServerConnectionConfigJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.homeServerConnectionConfigJsonColKey);
    }

    @Override
    public void realmSet$homeServerConnectionConfigJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.homeServerConnectionConfigJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.homeServerConnectionConfigJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.homeServerConnectionConfigJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.homeServerConnectionConfigJsonColKey, value);
    }

    @Override
    public boolean realmGet$isTokenValid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isTokenValidColKey);
    }

    @Override
    public void realmSet$isTokenValid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTokenValidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTokenValidColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SessionParamsEntity", false, 5, 0);
        builder.addPersistedProperty("sessionId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("credentialsJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("homeServerConnectionConfigJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isTokenValid", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SessionParamsEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    public static long insert(Realm realm, SessionParamsEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SessionParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityColumnInfo) realm.getSchema().getColumnInfo(SessionParamsEntity.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        String primaryKeyValue = object.realmGet$sessionId();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        String credentialsJsonValue = object.realmGet$credentialsJson();
        if (credentialsJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.credentialsJsonColKey, objKey, credentialsJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.credentialsJsonColKey, objKey, false);
        }
        String homeServerConnectionConfigJsonValue = object.realmGet$homeServerConnectionConfigJson();
        if (homeServerConnectionConfigJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, objKey, homeServerConnectionConfigJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTokenValidColKey, objKey, object.realmGet$isTokenValid(), false);
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, SessionParamsEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SessionParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityColumnInfo) realm.getSchema().getColumnInfo(SessionParamsEntity.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        String primaryKeyValue = object.realmGet$sessionId();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        String credentialsJsonValue = object.realmGet$credentialsJson();
        if (credentialsJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.credentialsJsonColKey, objKey, credentialsJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.credentialsJsonColKey, objKey, false);
        }
        String homeServerConnectionConfigJsonValue = object.realmGet$homeServerConnectionConfigJson();
        if (homeServerConnectionConfigJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, objKey, homeServerConnectionConfigJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeServerConnectionConfigJsonColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTokenValidColKey, objKey, object.realmGet$isTokenValid(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SessionParamsEntity object = (SessionParamsEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
