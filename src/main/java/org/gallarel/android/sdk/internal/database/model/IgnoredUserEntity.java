/*
 * Records a single user id as a Realm row; the constructor attaches a Realm proxy to its context,
 * and the accessor pair reads and writes the userId field on an unmanaged instance.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IgnoredUserEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface {
    private String userId;

    public IgnoredUserEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        this.userId = value;
    }
}
