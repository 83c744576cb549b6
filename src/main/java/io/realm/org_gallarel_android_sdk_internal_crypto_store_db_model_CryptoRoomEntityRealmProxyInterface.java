/*
 * Declares the paired read and write accessors for a room entity's stored fields. A managed proxy
 * can then send each get and set to a database column instead of a Java field.
 */
package io.realm;

import org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity;

public interface org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxyInterface {
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$algorithm();
    public void realmSet$algorithm(String value);
    /**
     * shouldEncryptForInvitedMembers is a boxed Boolean and may be null, unlike the primitive
     * blacklistUnverifiedDevices.
     */
    public Boolean realmGet$shouldEncryptForInvitedMembers();
    public void realmSet$shouldEncryptForInvitedMembers(Boolean value);
    public boolean realmGet$blacklistUnverifiedDevices();
    public void realmSet$blacklistUnverifiedDevices(boolean value);
    public OutboundGroupSessionInfoEntity realmGet$outboundSessionInfo();
    public void realmSet$outboundSessionInfo(OutboundGroupSessionInfoEntity value);
}
