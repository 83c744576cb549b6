/*
 * Realm entity for an incoming gossiping request. It holds strings for the state, id, type and
 * requested info, plus the other side's user and device ids and a local creation time. The Str
 * fields store values as text, so the class accepts any string, including null, and leaves
 * interpretation to its readers.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IncomingGossipingRequestEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxyInterface {
    private String requestStateStr;
    /**
     * requestId is an ordinary column with no uniqueness rule in this class, so the same id can be
     * written on several objects.
     */
    private String requestId;
    private String typeStr;
    private String otherUserId;
    private String requestedInfoStr;
    private String otherDeviceId;
    /**
     * Nullable boxed Long, so a new unmanaged object starts with null rather than zero. Any
     * ordering by this time must handle missing values.
     */
    private Long localCreationTimestamp;

    public IncomingGossipingRequestEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$requestStateStr() {
        return requestStateStr;
    }

    @Override
    public void realmSet$requestStateStr(String value) {
        this.requestStateStr = value;
    }

    @Override
    public String realmGet$requestId() {
        return requestId;
    }

    @Override
    public void realmSet$requestId(String value) {
        this.requestId = value;
    }

    @Override
    public String realmGet$typeStr() {
        return typeStr;
    }

    @Override
    public void realmSet$typeStr(String value) {
        this.typeStr = value;
    }

    @Override
    public String realmGet$otherUserId() {
        return otherUserId;
    }

    @Override
    public void realmSet$otherUserId(String value) {
        this.otherUserId = value;
    }

    @Override
    public String realmGet$requestedInfoStr() {
        return requestedInfoStr;
    }

    @Override
    public void realmSet$requestedInfoStr(String value) {
        this.requestedInfoStr = value;
    }

    @Override
    public String realmGet$otherDeviceId() {
        return otherDeviceId;
    }

    @Override
    public void realmSet$otherDeviceId(String value) {
        this.otherDeviceId = value;
    }

    @Override
    public Long realmGet$localCreationTimestamp() {
        return localCreationTimestamp;
    }

    @Override
    public void realmSet$localCreationTimestamp(Long value) {
        this.localCreationTimestamp = value;
    }
}
