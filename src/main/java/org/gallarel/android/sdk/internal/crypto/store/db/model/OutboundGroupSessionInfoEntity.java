/*
 * Keeps an outbound group session in Realm as one serialized string, together with its creation
 * time as a nullable Long. On managed objects, Realm's proxy overrides these accessors to use the
 * database.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class OutboundGroupSessionInfoEntity extends RealmObject implements org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface {
    private String serializedOutboundSessionData;
    private Long creationTime;

    /**
     * Injects the Realm object context only for a proxy instance.
     */
    public OutboundGroupSessionInfoEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$serializedOutboundSessionData() {
        return serializedOutboundSessionData;
    }

    @Override
    public void realmSet$serializedOutboundSessionData(String value) {
        this.serializedOutboundSessionData = value;
    }

    /**
     * A null creationTime means no time was stored; this is different from a time of 0.
     */
    @Override
    public Long realmGet$creationTime() {
        return creationTime;
    }

    @Override
    public void realmSet$creationTime(Long value) {
        this.creationTime = value;
    }
}
