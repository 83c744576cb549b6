/*
 * Holds a user's list of DraftEntity rows as one Realm list field.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserDraftsEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxyInterface {
    /**
     * Starts as an empty unmanaged list, so an entity built with new can take drafts before it is
     * copied into a Realm. The setter swaps the whole list rather than merging into it.
     */
    private RealmList<DraftEntity> userDrafts = new RealmList<>();

    public UserDraftsEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList<DraftEntity> realmGet$userDrafts() {
        return userDrafts;
    }

    @Override
    public void realmSet$userDrafts(RealmList<DraftEntity> value) {
        this.userDrafts = value;
    }
}
