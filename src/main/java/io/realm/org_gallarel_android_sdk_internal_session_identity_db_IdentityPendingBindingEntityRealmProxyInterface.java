/*
 * Declares a getter and setter pair for each of four persisted fields, three strings and the int
 * sendAttempt, which the Realm proxy of the matching entity class implements.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface {
    public String realmGet$threePid();
    public void realmSet$threePid(String value);
    public String realmGet$clientSecret();
    public void realmSet$clientSecret(String value);
    public int realmGet$sendAttempt();
    public void realmSet$sendAttempt(int value);
    public String realmGet$sid();
    public void realmSet$sid(String value);
}
