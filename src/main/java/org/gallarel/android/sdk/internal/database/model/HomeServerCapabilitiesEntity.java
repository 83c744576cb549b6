/*
 * Stores the capabilities reported for a home server as one Realm row: two flags, an upload size
 * limit, a URL string and an update timestamp. The constructor attaches a proxy to its Realm
 * context. On an unmanaged instance each realmGet$/realmSet$ pair reads and writes the matching
 * field directly.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HomeServerCapabilitiesEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface {
    /**
     * Primitive columns take Java defaults on a fresh unmanaged instance: both flags false and
     * both long values 0, so an unset value cannot be told apart from a stored false or 0.
     */
    private boolean canChangePassword;
    private long maxUploadFileSize;
    private boolean lastVersionIdentityServerSupported;
    /**
     * The only nullable column in this class; it stays null until set.
     */
    private String defaultIdentityServerUrl;
    private long lastUpdatedTimestamp;

    public HomeServerCapabilitiesEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean realmGet$canChangePassword() {
        return canChangePassword;
    }

    @Override
    public void realmSet$canChangePassword(boolean value) {
        this.canChangePassword = value;
    }

    @Override
    public long realmGet$maxUploadFileSize() {
        return maxUploadFileSize;
    }

    @Override
    public void realmSet$maxUploadFileSize(long value) {
        this.maxUploadFileSize = value;
    }

    @Override
    public boolean realmGet$lastVersionIdentityServerSupported() {
        return lastVersionIdentityServerSupported;
    }

    @Override
    public void realmSet$lastVersionIdentityServerSupported(boolean value) {
        this.lastVersionIdentityServerSupported = value;
    }

    @Override
    public String realmGet$defaultIdentityServerUrl() {
        return defaultIdentityServerUrl;
    }

    @Override
    public void realmSet$defaultIdentityServerUrl(String value) {
        this.defaultIdentityServerUrl = value;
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
