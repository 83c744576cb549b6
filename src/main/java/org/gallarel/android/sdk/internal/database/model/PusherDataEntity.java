/*
 * Stores two nullable strings, url and format, as one Realm row; PusherEntity refers to a row of
 * this type through its data field. The constructor attaches a Realm proxy to its context, and the
 * accessors use the fields directly on an unmanaged instance.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PusherDataEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface {
    private String url;
    private String format;

    public PusherDataEntity() {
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

    @Override
    public String realmGet$format() {
        return format;
    }

    @Override
    public void realmSet$format(String value) {
        this.format = value;
    }
}
