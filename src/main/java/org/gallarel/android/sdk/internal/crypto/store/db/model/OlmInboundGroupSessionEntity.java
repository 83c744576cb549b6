/*
 * Persists an inbound group session in Realm as strings: a String primary key, the session id, the
 * sender key and the session data, plus a backedUp flag. The flag is a primitive boolean, so it
 * can never be null, and an unmanaged instance starts at false. On a managed object, Realm's proxy
 * routes the realmGet$ and realmSet$ accessors to the database; an unmanaged object keeps its
 * values in these fields.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class OlmInboundGroupSessionEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxyInterface {
    private String primaryKey;
    private String sessionId;
    private String senderKey;
    private String olmInboundGroupSessionData;
    private boolean backedUp;

    /**
     * Injects the Realm object context only when this instance is a proxy; otherwise the object
     * stays unmanaged.
     */
    public OlmInboundGroupSessionEntity() {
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
    public String realmGet$senderKey() {
        return senderKey;
    }

    @Override
    public void realmSet$senderKey(String value) {
        this.senderKey = value;
    }

    @Override
    public String realmGet$olmInboundGroupSessionData() {
        return olmInboundGroupSessionData;
    }

    @Override
    public void realmSet$olmInboundGroupSessionData(String value) {
        this.olmInboundGroupSessionData = value;
    }

    /**
     * This returns the primitive field, so a fresh unmanaged entity reports false, never null.
     */
    @Override
    public boolean realmGet$backedUp() {
        return backedUp;
    }

    @Override
    public void realmSet$backedUp(boolean value) {
        this.backedUp = value;
    }
}
