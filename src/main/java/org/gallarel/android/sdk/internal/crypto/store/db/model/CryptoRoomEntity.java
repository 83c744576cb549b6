/*
 * Realm entity with per-room crypto settings keyed by a room id string. It holds an algorithm
 * name, two encryption flags and an optional link to an OutboundGroupSessionInfoEntity.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CryptoRoomEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxyInterface {
    private String roomId;
    private String algorithm;
    /**
     * Boxed Boolean gives a nullable column, so this has three states: null, true and false. The
     * primitive flag below, by contrast, always has a value.
     */
    private Boolean shouldEncryptForInvitedMembers;
    private boolean blacklistUnverifiedDevices;
    /**
     * A Realm link, where null means no session info. Removing this room object does not remove
     * the linked entity, since Realm links do not cascade.
     */
    private OutboundGroupSessionInfoEntity outboundSessionInfo;

    public CryptoRoomEntity() {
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
    public Boolean realmGet$shouldEncryptForInvitedMembers() {
        return shouldEncryptForInvitedMembers;
    }

    @Override
    public void realmSet$shouldEncryptForInvitedMembers(Boolean value) {
        this.shouldEncryptForInvitedMembers = value;
    }

    @Override
    public boolean realmGet$blacklistUnverifiedDevices() {
        return blacklistUnverifiedDevices;
    }

    @Override
    public void realmSet$blacklistUnverifiedDevices(boolean value) {
        this.blacklistUnverifiedDevices = value;
    }

    @Override
    public OutboundGroupSessionInfoEntity realmGet$outboundSessionInfo() {
        return outboundSessionInfo;
    }

    @Override
    public void realmSet$outboundSessionInfo(OutboundGroupSessionInfoEntity value) {
        this.outboundSessionInfo = value;
    }
}
