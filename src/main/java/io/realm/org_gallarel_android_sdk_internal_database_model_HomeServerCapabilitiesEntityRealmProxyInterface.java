/*
 * Declares the getter and setter pairs for the five HomeServerCapabilitiesEntity properties, so
 * insertOrUpdate can read values from any entity object through a single interface cast.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface {
    public boolean realmGet$canChangePassword();
    public void realmSet$canChangePassword(boolean value);
    public long realmGet$maxUploadFileSize();
    public void realmSet$maxUploadFileSize(long value);
    public boolean realmGet$lastVersionIdentityServerSupported();
    public void realmSet$lastVersionIdentityServerSupported(boolean value);
    public String realmGet$defaultIdentityServerUrl();
    public void realmSet$defaultIdentityServerUrl(String value);
    public long realmGet$lastUpdatedTimestamp();
    public void realmSet$lastUpdatedTimestamp(long value);
}
