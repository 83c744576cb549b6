/*
 * Realm entity with twelve columns: the user and device ids, the account data, a sync token,
 * backup and recovery-key strings, three cross-signing private keys and two flags. Each field is
 * read and written only through its realmGet$ and realmSet$ pair. On a managed object, Realm's
 * proxy subclass overrides these pairs to read and write the database, so the plain fields are
 * used only while the object is unmanaged.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CryptoMetadataEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxyInterface {
    private String userId;
    private String deviceId;
    private String olmAccountData;
    private String deviceSyncToken;
    /**
     * Primitive, like deviceKeysSentToServer, so Realm keeps it in a required column that is never
     * null. Both start false on a new object.
     */
    private boolean globalBlacklistUnverifiedDevices;
    private String backupVersion;
    private boolean deviceKeysSentToServer;
    /**
     * The three cross-signing private keys are plain strings set one by one, and nothing here
     * requires all three to be present together.
     */
    private String xSignMasterPrivateKey;
    private String xSignUserPrivateKey;
    private String xSignSelfSignedPrivateKey;
    /**
     * The recovery key and its version are independent fields; setting one leaves the other
     * unchanged.
     */
    private String keyBackupRecoveryKey;
    private String keyBackupRecoveryKeyVersion;

    /**
     * When the instance is a Realm proxy, its object context is set up here before any accessor
     * runs. A plain new instance skips this and keeps its values in the fields until it is copied
     * into a Realm.
     */
    public CryptoMetadataEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public void realmSet$deviceId(String value) {
        this.deviceId = value;
    }

    @Override
    public String realmGet$olmAccountData() {
        return olmAccountData;
    }

    @Override
    public void realmSet$olmAccountData(String value) {
        this.olmAccountData = value;
    }

    @Override
    public String realmGet$deviceSyncToken() {
        return deviceSyncToken;
    }

    @Override
    public void realmSet$deviceSyncToken(String value) {
        this.deviceSyncToken = value;
    }

    @Override
    public boolean realmGet$globalBlacklistUnverifiedDevices() {
        return globalBlacklistUnverifiedDevices;
    }

    @Override
    public void realmSet$globalBlacklistUnverifiedDevices(boolean value) {
        this.globalBlacklistUnverifiedDevices = value;
    }

    @Override
    public String realmGet$backupVersion() {
        return backupVersion;
    }

    @Override
    public void realmSet$backupVersion(String value) {
        this.backupVersion = value;
    }

    @Override
    public boolean realmGet$deviceKeysSentToServer() {
        return deviceKeysSentToServer;
    }

    @Override
    public void realmSet$deviceKeysSentToServer(boolean value) {
        this.deviceKeysSentToServer = value;
    }

    @Override
    public String realmGet$xSignMasterPrivateKey() {
        return xSignMasterPrivateKey;
    }

    @Override
    public void realmSet$xSignMasterPrivateKey(String value) {
        this.xSignMasterPrivateKey = value;
    }

    @Override
    public String realmGet$xSignUserPrivateKey() {
        return xSignUserPrivateKey;
    }

    @Override
    public void realmSet$xSignUserPrivateKey(String value) {
        this.xSignUserPrivateKey = value;
    }

    @Override
    public String realmGet$xSignSelfSignedPrivateKey() {
        return xSignSelfSignedPrivateKey;
    }

    @Override
    public void realmSet$xSignSelfSignedPrivateKey(String value) {
        this.xSignSelfSignedPrivateKey = value;
    }

    @Override
    public String realmGet$keyBackupRecoveryKey() {
        return keyBackupRecoveryKey;
    }

    @Override
    public void realmSet$keyBackupRecoveryKey(String value) {
        this.keyBackupRecoveryKey = value;
    }

    @Override
    public String realmGet$keyBackupRecoveryKeyVersion() {
        return keyBackupRecoveryKeyVersion;
    }

    @Override
    public void realmSet$keyBackupRecoveryKeyVersion(String value) {
        this.keyBackupRecoveryKeyVersion = value;
    }
}
