/*
 * Keeps key-backup bookkeeping as one Realm row: an int primary key, plus a hash and a key count
 * that are both nullable. Realm's proxy subclass overrides the realmGet$ and realmSet$ accessors
 * on a managed object, so reads and writes go to the database there. On an unmanaged instance the
 * accessors only touch the fields below.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class KeysBackupDataEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxyInterface {
    private int primaryKey;
    private String backupLastServerHash;
    private Long backupLastServerNumberOfKeys;

    /**
     * Realm builds managed objects through this no-argument constructor. A proxy instance gets its
     * object context injected before any field is used; a plain `new` instance skips this step and
     * stays unmanaged.
     */
    public KeysBackupDataEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The Kotlin default-arguments form: each set bit of {@code defaults} (bit 0 for the first
     * parameter) leaves that field at its default instead of the value given.
     */
    public KeysBackupDataEntity(int primaryKey, String backupLastServerHash, Long backupLastServerNumberOfKeys, int defaults) {
        this();
        // The fields have no initializers, so a field whose bit is set keeps 0 or null. For
        // example, defaults = 6 sets bits 1 and 2, so only primaryKey is assigned and the hash and
        // key count stay null. With defaults = 0, all three fields are assigned.
        if ((defaults & 1) == 0) {
            this.primaryKey = primaryKey;
        }
        if ((defaults & 2) == 0) {
            this.backupLastServerHash = backupLastServerHash;
        }
        if ((defaults & 4) == 0) {
            this.backupLastServerNumberOfKeys = backupLastServerNumberOfKeys;
        }
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(int value) {
        this.primaryKey = value;
    }

    @Override
    public String realmGet$backupLastServerHash() {
        return backupLastServerHash;
    }

    @Override
    public void realmSet$backupLastServerHash(String value) {
        this.backupLastServerHash = value;
    }

    @Override
    public Long realmGet$backupLastServerNumberOfKeys() {
        return backupLastServerNumberOfKeys;
    }

    @Override
    public void realmSet$backupLastServerNumberOfKeys(Long value) {
        this.backupLastServerNumberOfKeys = value;
    }
}
