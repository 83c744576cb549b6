/*
 * Declares the accessor pair for each persisted field of the integration manager config row: its
 * id, apiUrl and uiUrl.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$apiUrl();
    public void realmSet$apiUrl(String value);
    public String realmGet$uiUrl();
    public void realmSet$uiUrl(String value);
}
