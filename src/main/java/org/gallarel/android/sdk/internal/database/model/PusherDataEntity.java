package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PusherDataEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface {
    public PusherDataEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
