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
import org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity;

public class org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy extends DeviceInfoEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface {

    public static final class DeviceInfoEntityColumnInfo extends ColumnInfo {

        public DeviceInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(0, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeviceInfoEntity");
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private DeviceInfoEntityColumnInfo columnInfo;
    private ProxyState<DeviceInfoEntity> proxyState;

    org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeviceInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DeviceInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DeviceInfoEntity", false, 0, 0);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeviceInfoEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    public static DeviceInfoEntity copyOrUpdate(Realm realm, DeviceInfoEntityColumnInfo columnInfo, DeviceInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeviceInfoEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static DeviceInfoEntity copy(Realm realm, DeviceInfoEntityColumnInfo columnInfo, DeviceInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DeviceInfoEntity.class), flags);
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, DeviceInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        DeviceInfoEntityColumnInfo columnInfo = (DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, DeviceInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        DeviceInfoEntityColumnInfo columnInfo = (DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            DeviceInfoEntity object = (DeviceInfoEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static DeviceInfoEntity createDetachedCopy(DeviceInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DeviceInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DeviceInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (DeviceInfoEntity) cachedObject.object;
            }
            unmanagedObject = (DeviceInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
