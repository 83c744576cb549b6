/*
 * Declares getter and setter pairs for the url, data and lastUpdatedTimestamp values that a proxy
 * reads from and writes to its row.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
    public long realmGet$lastUpdatedTimestamp();
    public void realmSet$lastUpdatedTimestamp(long value);
}
