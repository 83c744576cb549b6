/*
 * Declares the accessor pairs a push rule proxy provides: string fields, a primitive boolean
 * enabled flag, and a RealmList of condition entities. It also declares a parent accessor that
 * yields RealmResults of PushRulesEntity instead of a single object.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity;

public interface org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface {
    public String realmGet$actionsStr();
    public void realmSet$actionsStr(String value);
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
    public String realmGet$ruleId();
    public void realmSet$ruleId(String value);
    public RealmList<PushConditionEntity> realmGet$conditions();
    public void realmSet$conditions(RealmList<PushConditionEntity> value);
    public String realmGet$pattern();
    public void realmSet$pattern(String value);
    public RealmResults<PushRulesEntity> realmGet$parent();
    public void realmSet$parent(RealmResults<PushRulesEntity> value);
}
