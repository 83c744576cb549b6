/*
 * Declares the getter and setter pair for a timeline event's root EventEntity link.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.EventEntity;

public interface org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface {
    public EventEntity realmGet$root();
    public void realmSet$root(EventEntity value);
}
