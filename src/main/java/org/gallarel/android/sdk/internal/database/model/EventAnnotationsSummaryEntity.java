/*
 * Gathers what is attached to one event, found by eventId and roomId: a link to its edit summary,
 * a list of reaction summaries, and links to its reference and poll-response summaries.
 * TimelineEventMapper finds it with findFirst on eventId and reads only editSummary; the reactions
 * it shows come from scanning the room's events, not from reactionsSummary.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EventAnnotationsSummaryEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface {
    /**
     * Matched by equality in queries; if two summaries share an eventId, the first one found is
     * used.
     */
    private String eventId;
    private String roomId;
    /**
     * Null when the event has no edit summary, and the timeline then shows no edit content.
     */
    private EditAggregatedSummaryEntity editSummary;
    /**
     * Starts as an empty list, never null, on a new object.
     */
    private RealmList<ReactionAggregatedSummaryEntity> reactionsSummary = new RealmList<>();
    private ReferencesAggregatedSummaryEntity referencesSummaryEntity;
    /**
     * Like editSummary and referencesSummaryEntity, a single link that reads null until set.
     */
    private PollResponseAggregatedSummaryEntity pollResponseSummary;

    public EventAnnotationsSummaryEntity() {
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
    public String realmGet$roomId() {
        return roomId;
    }

    @Override
    public void realmSet$roomId(String value) {
        this.roomId = value;
    }

    @Override
    public EditAggregatedSummaryEntity realmGet$editSummary() {
        return editSummary;
    }

    @Override
    public void realmSet$editSummary(EditAggregatedSummaryEntity value) {
        this.editSummary = value;
    }

    @Override
    public RealmList<ReactionAggregatedSummaryEntity> realmGet$reactionsSummary() {
        return reactionsSummary;
    }

    @Override
    public void realmSet$reactionsSummary(RealmList<ReactionAggregatedSummaryEntity> value) {
        this.reactionsSummary = value;
    }

    @Override
    public ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity() {
        return referencesSummaryEntity;
    }

    @Override
    public void realmSet$referencesSummaryEntity(ReferencesAggregatedSummaryEntity value) {
        this.referencesSummaryEntity = value;
    }

    @Override
    public PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary() {
        return pollResponseSummary;
    }

    @Override
    public void realmSet$pollResponseSummary(PollResponseAggregatedSummaryEntity value) {
        this.pollResponseSummary = value;
    }
}
