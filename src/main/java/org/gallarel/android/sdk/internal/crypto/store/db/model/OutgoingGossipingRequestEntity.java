/*
 * Records an outgoing gossiping request in Realm as five plain strings: its state, id, recipients
 * data, requested info and type. This class does no parsing or checking of any of them, so every
 * value, including null, is stored exactly as it is set. On a managed object, Realm's proxy
 * overrides the realmGet$/realmSet$ pairs so they read and write the database.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class OutgoingGossipingRequestEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxyInterface {
    private String requestStateStr;
    private String requestId;
    private String recipientsData;
    private String requestedInfoStr;
    private String typeStr;

    /**
     * Only a proxy instance has the Realm object context injected; an instance made with `new`
     * stays unmanaged.
     */
    public OutgoingGossipingRequestEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The state is kept as a String, so a caller must convert it both when writing and when
     * reading.
     */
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
    public String realmGet$recipientsData() {
        return recipientsData;
    }

    /**
     * recipientsData is a single opaque string, so all the recipients are stored and replaced
     * together.
     */
    @Override
    public void realmSet$recipientsData(String value) {
        this.recipientsData = value;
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
    public String realmGet$typeStr() {
        return typeStr;
    }

    @Override
    public void realmSet$typeStr(String value) {
        this.typeStr = value;
    }
}
