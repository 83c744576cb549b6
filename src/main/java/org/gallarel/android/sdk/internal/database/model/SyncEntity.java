/*
 * Keeps a sync batch marker and an id in a Realm row. The second constructor lets Kotlin-style
 * callers skip either field.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SyncEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface {
    private String nextBatch;
    private long id;

    public SyncEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The Kotlin default-arguments form: each set bit of {@code defaults} (bit 0 for the first
     * parameter) leaves that field at its default instead of the value given.
     */
    public SyncEntity(String nextBatch, long id, int defaults) {
        // Delegating first runs the Realm context injection before either field is assigned.
        this();
        // Example: defaults = 2 gives 2 & 1 = 0, so nextBatch takes the argument, and 2 & 2 = 2,
        // so id stays at 0. With defaults = 3 both fields keep their defaults.
        if ((defaults & 1) == 0) {
            this.nextBatch = nextBatch;
        }
        if ((defaults & 2) == 0) {
            this.id = id;
        }
    }

    @Override
    public String realmGet$nextBatch() {
        return nextBatch;
    }

    @Override
    public void realmSet$nextBatch(String value) {
        this.nextBatch = value;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }
}
