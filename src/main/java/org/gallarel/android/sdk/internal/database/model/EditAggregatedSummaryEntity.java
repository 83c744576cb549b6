/*
 * Holds a message's combined edit state as a Realm object: the merged content as a string, the ids
 * of the edit events behind it with stored and local-echo ones kept apart, and the last edit time.
 * TimelineEventMapper parses aggregatedContent with EventMapper.contentFromJson and uses it only
 * when the last id in sourceEvents belongs to a stored event from the message's sender.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EditAggregatedSummaryEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxyInterface {
    private String aggregatedContent;
    /**
     * Order matters, as the last id here is the one TimelineEventMapper checks; both lists start
     * empty, never null, on a new object.
     */
    private RealmList<String> sourceEvents = new RealmList<>();
    private RealmList<String> sourceLocalEchoEvents = new RealmList<>();
    /**
     * A primitive long, so it reads 0 until set.
     */
    private long lastEditTs;

    public EditAggregatedSummaryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$aggregatedContent() {
        return aggregatedContent;
    }

    @Override
    public void realmSet$aggregatedContent(String value) {
        this.aggregatedContent = value;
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
    public RealmList<String> realmGet$sourceLocalEchoEvents() {
        return sourceLocalEchoEvents;
    }

    @Override
    public void realmSet$sourceLocalEchoEvents(RealmList<String> value) {
        this.sourceLocalEchoEvents = value;
    }

    @Override
    public long realmGet$lastEditTs() {
        return lastEditTs;
    }

    @Override
    public void realmSet$lastEditTs(long value) {
        this.lastEditTs = value;
    }
}
