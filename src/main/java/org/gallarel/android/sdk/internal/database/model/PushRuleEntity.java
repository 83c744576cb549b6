/*
 * Stores one push rule for Realm: actionsStr, an enabled flag, ruleId, pattern and a list of
 * PushConditionEntity rows, plus a parent result set of PushRulesEntity. PushRulesEntity lists
 * these rules in its pushRules field. The constructor attaches a Realm proxy to its context, and
 * on an unmanaged instance each accessor pair uses its field directly.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PushRuleEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxyInterface {
    private String actionsStr;
    private boolean enabled;
    /**
     * Defaults to the empty string rather than null, so an unmanaged rule built without an id
     * still returns a non-null ruleId.
     */
    private String ruleId = "";
    private RealmList<PushConditionEntity> conditions = new RealmList<>();
    private String pattern;
    /**
     * Realm accepts a RealmResults field on a model only as an inverse link, computed from the
     * rows that reference this one rather than stored; on an unmanaged instance it is null unless
     * set.
     */
    private RealmResults<PushRulesEntity> parent;

    public PushRuleEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$actionsStr() {
        return actionsStr;
    }

    @Override
    public void realmSet$actionsStr(String value) {
        this.actionsStr = value;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public void realmSet$enabled(boolean value) {
        this.enabled = value;
    }

    @Override
    public String realmGet$ruleId() {
        return ruleId;
    }

    @Override
    public void realmSet$ruleId(String value) {
        this.ruleId = value;
    }

    @Override
    public RealmList<PushConditionEntity> realmGet$conditions() {
        return conditions;
    }

    @Override
    public void realmSet$conditions(RealmList<PushConditionEntity> value) {
        this.conditions = value;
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
    public RealmResults<PushRulesEntity> realmGet$parent() {
        return parent;
    }

    @Override
    public void realmSet$parent(RealmResults<PushRulesEntity> value) {
        this.parent = value;
    }
}
