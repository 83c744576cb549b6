/*
 * Declares a Realm object type with no stored fields of its own.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChunkEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface {
    public ChunkEntity() {
        // Only a Realm-managed instance binds to its Realm context here; one made with new stays
        // unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
