/*
 * Declares getter and setter pairs for four fields: a base64 public key string, a RealmList of
 * usage strings, a signatures string and a linked TrustLevelEntity.
 */
package io.realm;

import org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity;

public interface org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface {
    public String realmGet$publicKeyBase64();
    public void realmSet$publicKeyBase64(String value);
    public RealmList<String> realmGet$usages();
    public void realmSet$usages(RealmList<String> value);
    public String realmGet$signatures();
    public void realmSet$signatures(String value);
    public TrustLevelEntity realmGet$trustLevelEntity();
    public void realmSet$trustLevelEntity(TrustLevelEntity value);
}
