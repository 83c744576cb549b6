/*
 * Holds an aggregated summary for one eventId as a Realm row: a content string and two string
 * lists, sourceEvents and sourceLocalEcho. The constructor attaches a Realm proxy to its database
 * context. On an unmanaged instance each accessor pair uses its field directly.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ReferencesAggregatedSummaryEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface {
    /**
     * eventId defaults to the empty string and both lists to empty lists, so getters on a fresh
     * unmanaged instance return non-null values; content alone starts null.
     */
    private String eventId = "";
    private String content;
    private RealmList<String> sourceEvents = new RealmList<>();
    private RealmList<String> sourceLocalEcho = new RealmList<>();

    public ReferencesAggregatedSummaryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String value) {
        this.eventId = value;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public RealmList<String> realmGet$sourceEvents() {
        return sourceEvents;
    }

    @Override
    public void realmSet$sourceEvents(RealmList<String> value) {
        this.sourceEvents = value;
    }

    @Override
    public RealmList<String> realmGet$sourceLocalEcho() {
        return sourceLocalEcho;
    }

    @Override
    public void realmSet$sourceLocalEcho(RealmList<String> value) {
        this.sourceLocalEcho = value;
    }
}
