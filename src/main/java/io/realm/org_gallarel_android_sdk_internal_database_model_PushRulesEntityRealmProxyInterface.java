/*
 * Declares accessor pairs for two string fields and for a RealmList of PushRuleEntity, which holds
 * the rules the entity owns.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;

public interface org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxyInterface {
    public String realmGet$kindStr();
    public void realmSet$kindStr(String value);
    public RealmList<PushRuleEntity> realmGet$pushRules();
    public void realmSet$pushRules(RealmList<PushRuleEntity> value);
    public String realmGet$scope();
    public void realmSet$scope(String value);
}
