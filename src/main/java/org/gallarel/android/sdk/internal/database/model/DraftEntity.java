/*
 * Declares a Realm object type that holds no fields of its own.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DraftEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxyInterface {
    /**
     * The constructor's only work is to join a Realm-managed instance to its Realm context.
     */
    public DraftEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
