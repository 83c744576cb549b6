/*
 * Getter and setter pairs that a references summary proxy implements: string eventId and content,
 * plus two RealmList<String> fields, sourceEvents and sourceLocalEcho, each read and assigned as a
 * whole list.
 */
package io.realm;

public interface org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface {
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public RealmList<String> realmGet$sourceEvents();
    public void realmSet$sourceEvents(RealmList<String> value);
    public RealmList<String> realmGet$sourceLocalEcho();
    public void realmSet$sourceLocalEcho(RealmList<String> value);
}
