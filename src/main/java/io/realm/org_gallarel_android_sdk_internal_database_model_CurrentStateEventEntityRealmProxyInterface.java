/*
 * Declares the accessors a proxy implements for CurrentStateEventEntity: four string fields and
 * the root link to an EventEntity, each as a get/set pair used by the proxy and insert code.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.EventEntity;

public interface org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface {
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public EventEntity realmGet$root();
    public void realmSet$root(EventEntity value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$stateKey();
    public void realmSet$stateKey(String value);
}
