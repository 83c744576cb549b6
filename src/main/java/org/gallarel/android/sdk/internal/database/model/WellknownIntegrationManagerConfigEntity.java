/*
 * Stores an integration manager configuration as a Realm row, made of a numeric id with an API URL
 * and a UI URL.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WellknownIntegrationManagerConfigEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface {
    /**
     * A primitive long, so a new entity's id is 0 until realmSet$id is called.
     */
    private long id;
    /**
     * Both URLs start as the empty string, so a fresh entity reads non-null URLs even before they
     * are set. A null can still be stored through the setter.
     */
    private String apiUrl = "";
    private String uiUrl = "";

    public WellknownIntegrationManagerConfigEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public String realmGet$apiUrl() {
        return apiUrl;
    }

    @Override
    public void realmSet$apiUrl(String value) {
        this.apiUrl = value;
    }

    @Override
    public String realmGet$uiUrl() {
        return uiUrl;
    }

    @Override
    public void realmSet$uiUrl(String value) {
        this.uiUrl = value;
    }
}
