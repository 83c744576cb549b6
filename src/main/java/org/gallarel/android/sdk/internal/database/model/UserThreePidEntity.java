/*
 * Records one UserThreePidEntity entry as a Realm row, made of medium and address strings plus two
 * long values, validatedAt and addedAt.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserThreePidEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxyInterface {
    /**
     * medium and address stay null until their setters run.
     */
    private String medium;
    private String address;
    /**
     * These are primitive longs, so an unset validatedAt or addedAt reads 0 rather than null, and
     * an unset value cannot be told apart from a stored 0.
     */
    private long validatedAt;
    private long addedAt;

    /**
     * Only a Realm-created proxy injects its context here.
     */
    public UserThreePidEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$medium() {
        return medium;
    }

    @Override
    public void realmSet$medium(String value) {
        this.medium = value;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public long realmGet$validatedAt() {
        return validatedAt;
    }

    @Override
    public void realmSet$validatedAt(long value) {
        this.validatedAt = value;
    }

    @Override
    public long realmGet$addedAt() {
        return addedAt;
    }

    @Override
    public void realmSet$addedAt(long value) {
        this.addedAt = value;
    }
}
