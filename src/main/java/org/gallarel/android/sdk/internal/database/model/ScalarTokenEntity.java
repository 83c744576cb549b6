/*
 * Stores a token paired with the server URL it belongs to, as a Realm row of two nullable strings.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ScalarTokenEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxyInterface {
    private String serverUrl;
    private String token;

    /**
     * Only a proxy instance created by Realm attaches its object context here. An object built
     * with new stays unmanaged until it is copied into a Realm.
     */
    public ScalarTokenEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$serverUrl() {
        return serverUrl;
    }

    @Override
    public void realmSet$serverUrl(String value) {
        this.serverUrl = value;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$token(String value) {
        this.token = value;
    }
}
