/*
 * Realm row for one stored session, built by SessionParamsMapper. RealmSessionParamsStore queries
 * sessionId through its SESSION_ID name, so renaming the field breaks those queries.
 * credentialsJson and homeServerConnectionConfigJson hold Moshi JSON. userId is stored but the
 * mapper never reads it back. isTokenValid is false on a new object until it is set.
 */
package org.gallarel.android.sdk.internal.auth.db;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SessionParamsEntity extends RealmObject implements org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface {
    private String sessionId;
    private String userId;
    private String credentialsJson;
    private String homeServerConnectionConfigJson;
    private boolean isTokenValid;

    /**
     * The context is injected only for the RealmObjectProxy instances that Realm uses for managed
     * rows.
     */
    public SessionParamsEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$sessionId() {
        return sessionId;
    }

    @Override
    public void realmSet$sessionId(String value) {
        this.sessionId = value;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        this.userId = value;
    }

    @Override
    public String realmGet$credentialsJson() {
        return credentialsJson;
    }

    @Override
    public void realmSet$credentialsJson(String value) {
        this.credentialsJson = value;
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
    public boolean realmGet$isTokenValid() {
        return isTokenValid;
    }

    @Override
    public void realmSet$isTokenValid(boolean value) {
        this.isTokenValid = value;
    }
}
