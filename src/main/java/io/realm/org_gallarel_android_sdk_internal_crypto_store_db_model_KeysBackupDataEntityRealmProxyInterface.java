/*
 * Declares getter and setter pairs for an int primary key, a nullable string hash and a nullable
 * Long key count.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxyInterface {
    public int realmGet$primaryKey();
    public void realmSet$primaryKey(int value);
    public String realmGet$backupLastServerHash();
    public void realmSet$backupLastServerHash(String value);
    public Long realmGet$backupLastServerNumberOfKeys();
    public void realmSet$backupLastServerNumberOfKeys(Long value);
}
