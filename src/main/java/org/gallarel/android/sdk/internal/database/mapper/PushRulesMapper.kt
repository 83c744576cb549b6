/*
 * Converts push rules three ways: ruleSet parses the spec's map of scopes into a RuleSet, save
 * writes a RuleSet as linked Realm rows (one PushRulesEntity per kind, holding PushRuleEntity rows
 * that hold PushConditionEntity rows), and map turns one stored rule back into a PushRule. Actions
 * travel as a JSON string through the shared untyped list adapter, written by save and parsed back
 * by map. save must run inside a Realm write transaction, as createObject and deleteFromRealm
 * require one.
 */
package org.gallarel.android.sdk.internal.database.mapper

import io.realm.Realm
import org.gallarel.android.sdk.api.pushrules.RuleSetKey
import org.gallarel.android.sdk.api.pushrules.rest.PushCondition
import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.pushrules.rest.RuleSet
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity
import org.gallarel.android.sdk.internal.di.MoshiProvider

/**
 * Push rules between their JSON, their stored entities (with their conditions) and their model.
 */
internal object PushRulesMapper {

    /**
     * Untyped list adapter, so actions come back as plain JSON values such as strings, maps and
     * numbers rather than typed objects.
     */
    private val actionsAdapter = MoshiProvider.providesMoshi().adapter(List::class.java)
    private val ruleAdapter = MoshiProvider.providesMoshi().adapter(PushRule::class.java)

    /** The rules of one scope of the spec's JSON ({"override": [...], "content": [...], ...}). */
    fun ruleSet(json: Map<*, *>): RuleSet {
        // A kind whose key is absent or not a list yields null; inside a list, an element that
        // throws while parsing or parses to null is dropped, so one bad rule never loses the rest.
        fun rules(kind: RuleSetKey) =
                (json[kind.value] as? List<*>)?.mapNotNull { runCatching { ruleAdapter.fromJsonValue(it) }.getOrNull() }
        return RuleSet(content = rules(RuleSetKey.CONTENT), override = rules(RuleSetKey.OVERRIDE), room = rules(RuleSetKey.ROOM),
                sender = rules(RuleSetKey.SENDER), underride = rules(RuleSetKey.UNDERRIDE))
    }

    /**
     * A null actions string reads as "[]", and JSON that fails to parse or is not a list gives an
     * empty action list instead of an error; a condition with no stored kind gets "".
     */
    @Suppress("UNCHECKED_CAST")
    fun map(entity: PushRuleEntity) = PushRule(
            actions = (runCatching { actionsAdapter.fromJson(entity.`realmGet$actionsStr`() ?: "[]") }.getOrNull() as? List<Any>).orEmpty(),
            enabled = entity.`realmGet$enabled`(),
            ruleId = entity.`realmGet$ruleId`(),
            conditions = entity.`realmGet$conditions`().map {
                PushCondition(it.`realmGet$kind`() ?: "", it.`realmGet$key`(), it.`realmGet$pattern`(), it.`realmGet$iz`())
            },
            pattern = entity.`realmGet$pattern`())

    /** Stores the rules of [ruleSet] as those of [scope], in place of the stored ones. */
    fun save(realm: Realm, scope: String, ruleSet: RuleSet) {
        // Removes the scope's old rows children first, conditions then rules then the holder,
        // since deleting a Realm object leaves the objects it links to in place.
        realm.where(PushRulesEntity::class.java).equalTo("scope", scope).findAll().forEach {
            it.`realmGet$pushRules`().forEach { rule -> rule.`realmGet$conditions`().deleteAllFromRealm() }
            it.`realmGet$pushRules`().deleteAllFromRealm()
            it.deleteFromRealm()
        }
        // One holder per RuleSetKey is created even when that kind has no rules; kindStr stores
        // the enum name, not the JSON key kind.value that ruleSet reads.
        RuleSetKey.values().forEach { kind ->
            val rulesEntity = realm.createObject(PushRulesEntity::class.java)
            rulesEntity.`realmSet$scope`(scope)
            rulesEntity.`realmSet$kindStr`(kind.name)
            ruleSet.rulesOf(kind).orEmpty().forEach { rule ->
                val ruleEntity = realm.createObject(PushRuleEntity::class.java)
                ruleEntity.`realmSet$ruleId`(rule.ruleId)
                ruleEntity.`realmSet$enabled`(rule.enabled)
                ruleEntity.`realmSet$pattern`(rule.pattern)
                ruleEntity.`realmSet$actionsStr`(actionsAdapter.toJson(rule.actions))
                rule.conditions.orEmpty().forEach { condition ->
                    ruleEntity.`realmGet$conditions`().add(realm.createObject(PushConditionEntity::class.java).apply {
                        `realmSet$kind`(condition.kind)
                        `realmSet$key`(condition.key)
                        `realmSet$pattern`(condition.pattern)
                        `realmSet$iz`(condition.iz)
                    })
                }
                rulesEntity.`realmGet$pushRules`().add(ruleEntity)
            }
        }
    }
}
