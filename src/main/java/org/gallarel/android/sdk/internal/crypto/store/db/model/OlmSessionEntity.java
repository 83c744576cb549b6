/*
 * Persists one olm session in Realm: a String primary key, the session id, the device key and the
 * session data as strings, and the time of the last received message. That time is a primitive
 * long, so an unmanaged instance starts at 0 and it can never be null. Realm's proxy takes over
 * the realmGet$ and realmSet$ accessors on managed objects.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class OlmSessionEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxyInterface {
    private String primaryKey;
    private String sessionId;
    private String deviceKey;
    private String olmSessionData;
    private long lastReceivedMessageTs;

    /**
     * Only a Realm proxy gets its object context injected here; a plain instance keeps its field
     * defaults.
     */
    public OlmSessionEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String value) {
        this.primaryKey = value;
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
    public String realmGet$deviceKey() {
        return deviceKey;
    }

    @Override
    public void realmSet$deviceKey(String value) {
        this.deviceKey = value;
    }

    @Override
    public String realmGet$olmSessionData() {
        return olmSessionData;
    }

    @Override
    public void realmSet$olmSessionData(String value) {
        this.olmSessionData = value;
    }

    /**
     * This returns the primitive long, so 0 is the value both before any set and after a set of 0.
     */
    @Override
    public long realmGet$lastReceivedMessageTs() {
        return lastReceivedMessageTs;
    }

    @Override
    public void realmSet$lastReceivedMessageTs(long value) {
        this.lastReceivedMessageTs = value;
    }
}
