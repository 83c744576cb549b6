/*
 * Declares the accessor pairs a proxy for the preview URL cache entity must provide: read and
 * write methods for six nullable string fields and one primitive long timestamp, each named
 * realmGet$ or realmSet$ plus the field.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$urlFromServer();
    public void realmSet$urlFromServer(String value);
    public String realmGet$siteName();
    public void realmSet$siteName(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$mxcUrl();
    public void realmSet$mxcUrl(String value);
    public long realmGet$lastUpdatedTimestamp();
    public void realmSet$lastUpdatedTimestamp(long value);
}
