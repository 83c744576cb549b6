/*
 * Declares the property accessors that the proxy for a CryptoMetadataEntity must provide, one
 * realmGet$ and one realmSet$ per stored field. Each getter reads the current value of one column
 * of the entity's row, and each setter writes it, so code that holds this interface works on the
 * stored object without knowing the concrete proxy class.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$olmAccountData();
    public void realmSet$olmAccountData(String value);
    public String realmGet$deviceSyncToken();
    public void realmSet$deviceSyncToken(String value);
    /**
     * The two flag properties use primitive boolean rather than a boxed type, so they cannot be
     * read or written as null, unlike the String properties.
     */
    public boolean realmGet$globalBlacklistUnverifiedDevices();
    public void realmSet$globalBlacklistUnverifiedDevices(boolean value);
    public String realmGet$backupVersion();
    public void realmSet$backupVersion(String value);
    public boolean realmGet$deviceKeysSentToServer();
    public void realmSet$deviceKeysSentToServer(boolean value);
    public String realmGet$xSignMasterPrivateKey();
    public void realmSet$xSignMasterPrivateKey(String value);
    public String realmGet$xSignUserPrivateKey();
    public void realmSet$xSignUserPrivateKey(String value);
    public String realmGet$xSignSelfSignedPrivateKey();
    public void realmSet$xSignSelfSignedPrivateKey(String value);
    public String realmGet$keyBackupRecoveryKey();
    public void realmSet$keyBackupRecoveryKey(String value);
    public String realmGet$keyBackupRecoveryKeyVersion();
    public void realmSet$keyBackupRecoveryKeyVersion(String value);
}
