/*
 * Declares the getter and setter pairs a session parameters proxy implements: four String fields
 * (sessionId, userId, credentialsJson, homeServerConnectionConfigJson) and the boolean
 * isTokenValid.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface {
    public String realmGet$sessionId();
    public void realmSet$sessionId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$credentialsJson();
    public void realmSet$credentialsJson(String value);
    public String realmGet$homeServerConnectionConfigJson();
    public void realmSet$homeServerConnectionConfigJson(String value);
    public boolean realmGet$isTokenValid();
    public void realmSet$isTokenValid(boolean value);
}
