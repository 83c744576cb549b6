/*
 * Realm entity holding the state of one login or registration still in progress: the homeserver
 * config and other data kept as strings, a client secret with its send attempt count, the current
 * session and a flag for a started registration. Each field has a realmGet$/realmSet$ pair that
 * reads or writes the plain field directly, with no checks. AuthRealmModule lists this class, so
 * it belongs to the auth Realm's schema.
 */
package org.gallarel.android.sdk.internal.auth.db;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PendingSessionEntity extends RealmObject implements org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface {
    private String homeServerConnectionConfigJson = "";
    private String clientSecret = "";
    /**
     * A new object starts with sendAttempt 0 and isRegistrationStarted false, and
     * resetPasswordDataJson, currentSession and currentThreePidDataJson start as null.
     */
    private int sendAttempt;
    private String resetPasswordDataJson;
    private String currentSession;
    private boolean isRegistrationStarted;
    private String currentThreePidDataJson;

    /**
     * Only a RealmObjectProxy instance, the kind Realm uses for managed objects, gets
     * realm$injectObjectContext called here; a plain new object skips it.
     */
    public PendingSessionEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$homeServerConnectionConfigJson() {
        return homeServerConnectionConfigJson;
    }

    @Override
    public void realmSet$homeServerConnectionConfigJson(String value) {
        this.homeServerConnectionConfigJson = value;
    }

    @Override
    public String realmGet$clientSecret() {
        return clientSecret;
    }

    @Override
    public void realmSet$clientSecret(String value) {
        this.clientSecret = value;
    }

    @Override
    public int realmGet$sendAttempt() {
        return sendAttempt;
    }

    @Override
    public void realmSet$sendAttempt(int value) {
        this.sendAttempt = value;
    }

    @Override
    public String realmGet$resetPasswordDataJson() {
        return resetPasswordDataJson;
    }

    @Override
    public void realmSet$resetPasswordDataJson(String value) {
        this.resetPasswordDataJson = value;
    }

    @Override
    public String realmGet$currentSession() {
        return currentSession;
    }

    @Override
    public void realmSet$currentSession(String value) {
        this.currentSession = value;
    }

    @Override
    public boolean realmGet$isRegistrationStarted() {
        return isRegistrationStarted;
    }

    @Override
    public void realmSet$isRegistrationStarted(boolean value) {
        this.isRegistrationStarted = value;
    }

    @Override
    public String realmGet$currentThreePidDataJson() {
        return currentThreePidDataJson;
    }

    @Override
    public void realmSet$currentThreePidDataJson(String value) {
        this.currentThreePidDataJson = value;
    }
}
