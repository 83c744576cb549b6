/*
 * Records a single url string as a Realm row; the constructor attaches a Realm proxy to its
 * context, and the accessor pair reads and writes the url field on an unmanaged instance.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class KnownServerUrlEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface {
    private String url;

    public KnownServerUrlEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }
}
