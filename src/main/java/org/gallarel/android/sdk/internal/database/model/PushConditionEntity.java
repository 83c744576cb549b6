/*
 * Stores one push condition as a Realm row of four nullable strings: kind, key, pattern and iz.
 * The constructor attaches a Realm proxy to its database context, and the accessor pairs use the
 * fields directly on an unmanaged instance. PushRuleEntity holds these rows in its conditions
 * list.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PushConditionEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxyInterface {
    /**
     * None of the four fields has an initializer, so a fresh unmanaged instance returns null from
     * every getter.
     */
    private String kind;
    private String key;
    private String pattern;
    private String iz;

    public PushConditionEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$kind() {
        return kind;
    }

    @Override
    public void realmSet$kind(String value) {
        this.kind = value;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String value) {
        this.key = value;
    }

    @Override
    public String realmGet$pattern() {
        return pattern;
    }

    @Override
    public void realmSet$pattern(String value) {
        this.pattern = value;
    }

    @Override
    public String realmGet$iz() {
        return iz;
    }

    @Override
    public void realmSet$iz(String value) {
        this.iz = value;
    }
}
