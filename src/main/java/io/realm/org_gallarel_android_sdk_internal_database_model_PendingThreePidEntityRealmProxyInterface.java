/*
 * Declares the realmGet$ and realmSet$ accessor pairs that a generated proxy implements for each
 * persisted field of PendingThreePidEntity. There are five string fields and one int field, and
 * generic code can read and write them through the proxy.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxyInterface {
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$msisdn();
    public void realmSet$msisdn(String value);
    public String realmGet$clientSecret();
    public void realmSet$clientSecret(String value);
    public int realmGet$sendAttempt();
    public void realmSet$sendAttempt(int value);
    public String realmGet$sid();
    public void realmSet$sid(String value);
    public String realmGet$submitUrl();
    public void realmSet$submitUrl(String value);
}
