/*
 * Realm entity for one cross-signing key row that CrossSigningKeysMapper.map reads. It holds the
 * public key, its usage strings, its signatures as JSON text and an optional TrustLevelEntity
 * link.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class KeyInfoEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface {
    private String publicKeyBase64;
    /**
     * Starts as an empty list, so a new key has no usages rather than null. The mapper copies it
     * with toList.
     */
    private RealmList<String> usages = new RealmList<>();
    /**
     * JSON of a map of maps of strings, written by serializeSignatures and read by
     * deserializeSignatures; null stays null both ways.
     */
    private String signatures;
    private TrustLevelEntity trustLevelEntity;

    public KeyInfoEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$publicKeyBase64() {
        return publicKeyBase64;
    }

    @Override
    public void realmSet$publicKeyBase64(String value) {
        this.publicKeyBase64 = value;
    }

    @Override
    public RealmList<String> realmGet$usages() {
        return usages;
    }

    @Override
    public void realmSet$usages(RealmList<String> value) {
        this.usages = value;
    }

    @Override
    public String realmGet$signatures() {
        return signatures;
    }

    @Override
    public void realmSet$signatures(String value) {
        this.signatures = value;
    }

    @Override
    public TrustLevelEntity realmGet$trustLevelEntity() {
        return trustLevelEntity;
    }

    @Override
    public void realmSet$trustLevelEntity(TrustLevelEntity value) {
        this.trustLevelEntity = value;
    }
}
