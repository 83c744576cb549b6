package io.realm;

public interface org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface {
    public String realmGet$homeServerConnectionConfigJson();
    public void realmSet$homeServerConnectionConfigJson(String value);
    public String realmGet$clientSecret();
    public void realmSet$clientSecret(String value);
    public int realmGet$sendAttempt();
    public void realmSet$sendAttempt(int value);
    public String realmGet$resetPasswordDataJson();
    public void realmSet$resetPasswordDataJson(String value);
    public String realmGet$currentSession();
    public void realmSet$currentSession(String value);
    public boolean realmGet$isRegistrationStarted();
    public void realmSet$isRegistrationStarted(boolean value);
    public String realmGet$currentThreePidDataJson();
    public void realmSet$currentThreePidDataJson(String value);
}
