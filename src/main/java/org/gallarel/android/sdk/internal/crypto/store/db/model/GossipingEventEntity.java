/*
 * Realm entity for a gossiping event kept as strings: its send state, type, raw content and
 * sender, plus a decryption result or error code and a local timestamp. Nothing here links it to
 * other entities or checks that a result and an error code are not both set.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GossipingEventEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxyInterface {
    /**
     * The send state is kept as a plain string. This class does not check it against any set of
     * values, so any string or null can be stored.
     */
    private String sendStateStr;
    private String type;
    private String content;
    private String sender;
    private String decryptionResultJson;
    private String decryptionErrorCode;
    /**
     * Boxed Long, so the column is nullable and an event can have no timestamp. On a new unmanaged
     * object it starts as null.
     */
    private Long ageLocalTs;

    public GossipingEventEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$sendStateStr() {
        return sendStateStr;
    }

    @Override
    public void realmSet$sendStateStr(String value) {
        this.sendStateStr = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public String realmGet$sender() {
        return sender;
    }

    @Override
    public void realmSet$sender(String value) {
        this.sender = value;
    }

    @Override
    public String realmGet$decryptionResultJson() {
        return decryptionResultJson;
    }

    @Override
    public void realmSet$decryptionResultJson(String value) {
        this.decryptionResultJson = value;
    }

    @Override
    public String realmGet$decryptionErrorCode() {
        return decryptionErrorCode;
    }

    @Override
    public void realmSet$decryptionErrorCode(String value) {
        this.decryptionErrorCode = value;
    }

    @Override
    public Long realmGet$ageLocalTs() {
        return ageLocalTs;
    }

    @Override
    public void realmSet$ageLocalTs(Long value) {
        this.ageLocalTs = value;
    }
}
