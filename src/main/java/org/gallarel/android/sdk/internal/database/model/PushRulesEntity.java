/*
 * Groups push rules for Realm under a kindStr and a scope, holding PushRuleEntity rows in its
 * pushRules list. The three-argument constructor fills kindStr and scope unless a bit in its mask
 * asks for the default. Both constructors attach a Realm proxy to its context.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PushRulesEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface {
    private String kindStr;
    private RealmList<PushRuleEntity> pushRules = new RealmList<>();
    private String scope = "";

    public PushRulesEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The Kotlin default-arguments form: each set bit of {@code defaults} (bit 0 for the first
     * parameter) leaves that field at its default instead of the value given.
     */
    public PushRulesEntity(String kindStr, String scope, int defaults) {
        // Running the no-argument constructor first performs the proxy context injection and
        // leaves scope at "" and pushRules empty before either argument is applied.
        this();
        // For example, defaults = 2 sets kindStr to the argument and keeps scope at "", while
        // defaults = 3 keeps kindStr null and scope "" whatever is passed.
        if ((defaults & 1) == 0) {
            this.kindStr = kindStr;
        }
        if ((defaults & 2) == 0) {
            this.scope = scope;
        }
    }

    @Override
    public String realmGet$kindStr() {
        return kindStr;
    }

    @Override
    public void realmSet$kindStr(String value) {
        this.kindStr = value;
    }

    @Override
    public RealmList<PushRuleEntity> realmGet$pushRules() {
        return pushRules;
    }

    @Override
    public void realmSet$pushRules(RealmList<PushRuleEntity> value) {
        this.pushRules = value;
    }

    @Override
    public String realmGet$scope() {
        return scope;
    }

    @Override
    public void realmSet$scope(String value) {
        this.scope = value;
    }
}
