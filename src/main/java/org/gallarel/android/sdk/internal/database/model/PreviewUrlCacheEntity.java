/*
 * Keeps a cached preview as one Realm row: url and urlFromServer, siteName, title, description,
 * mxcUrl and a long lastUpdatedTimestamp. The constructor attaches a proxy to its Realm context.
 * The accessor pairs read and write these fields directly on an unmanaged instance.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PreviewUrlCacheEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface {
    private String url;
    /**
     * url and urlFromServer are separate nullable strings; nothing in this class keeps them equal
     * or checks either one.
     */
    private String urlFromServer;
    private String siteName;
    private String title;
    private String description;
    private String mxcUrl;
    /**
     * Starts at 0 on a new unmanaged instance; this class only stores the value and never compares
     * it with the current time or expires the row.
     */
    private long lastUpdatedTimestamp;

    public PreviewUrlCacheEntity() {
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
    public String realmGet$urlFromServer() {
        return urlFromServer;
    }

    @Override
    public void realmSet$urlFromServer(String value) {
        this.urlFromServer = value;
    }

    @Override
    public String realmGet$siteName() {
        return siteName;
    }

    @Override
    public void realmSet$siteName(String value) {
        this.siteName = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$mxcUrl() {
        return mxcUrl;
    }

    @Override
    public void realmSet$mxcUrl(String value) {
        this.mxcUrl = value;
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
