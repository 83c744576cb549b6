/*
 * Caches a data string for a url as a Realm row, with a last-update timestamp. The constructor
 * attaches a Realm proxy to its context, and on an unmanaged instance the accessors use the fields
 * directly.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RawCacheEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface {
    private String url;
    private String data;
    /**
     * Starts at 0; this class only stores the value and never compares it with the clock.
     */
    private long lastUpdatedTimestamp;

    public RawCacheEntity() {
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
    public String realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(String value) {
        this.data = value;
    }

    @Override
    public long realmGet$lastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    @Override
    public void realmSet$lastUpdatedTimestamp(long value) {
        this.lastUpdatedTimestamp = value;
    }
}
