/*
 * Records in Realm a session whose keys were withheld. It holds the room, algorithm, session id,
 * sender key, a code string and a reason, all as nullable strings. The class does no checking, so
 * codeString and reason are kept exactly as they are set. On a managed object, Realm's proxy
 * overrides every realmGet$/realmSet$ pair to use the database.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WithHeldSessionEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxyInterface {
    private String roomId;
    private String algorithm;
    private String sessionId;
    private String senderKey;
    private String codeString;
    private String reason;

    /**
     * Injects the Realm object context only when this instance is a proxy; otherwise it stays
     * unmanaged.
     */
    public WithHeldSessionEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$roomId() {
        return roomId;
    }

    @Override
    public void realmSet$roomId(String value) {
        this.roomId = value;
    }

    @Override
    public String realmGet$algorithm() {
        return algorithm;
    }

    @Override
    public void realmSet$algorithm(String value) {
        this.algorithm = value;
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

    /**
     * The code is kept as a free-form String, so any mapping to known codes is done outside this
     * class.
     */
    @Override
    public String realmGet$codeString() {
        return codeString;
    }

    @Override
    public void realmSet$codeString(String value) {
        this.codeString = value;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public void realmSet$reason(String value) {
        this.reason = value;
    }
}
