/*
 * Stores a user's id, display name and avatar URL as one Realm row, each read and written through
 * its realmGet$/realmSet$ pair.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxyInterface {
    /**
     * All three fields start null, and no check here requires userId to be set or unique.
     */
    private String userId;
    private String displayName;
    private String avatarUrl;

    /**
     * The instanceof test is true only for a Realm-managed proxy, which then attaches its Realm
     * context.
     */
    public UserEntity() {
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

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        this.avatarUrl = value;
    }
}
