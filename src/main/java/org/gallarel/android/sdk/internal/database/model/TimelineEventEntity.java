/*
 * Wraps one EventEntity as a timeline entry, stored as a Realm link to that event's row rather
 * than as a copy of its fields.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimelineEventEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface {
    /**
     * Null until set. On a managed entity it reads whichever EventEntity row the link points to.
     */
    private EventEntity root;

    public TimelineEventEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public EventEntity realmGet$root() {
        return root;
    }

    @Override
    public void realmSet$root(EventEntity value) {
        this.root = value;
    }
}
