/*
 * Holds one event as a Realm object: its identity (eventId, roomId, type, sender, stateKey), its
 * bodies and metadata as strings, its timestamps as nullable Longs, and decryption details as
 * strings. TimelineEventMapper queries it by roomId and type, turns it into the domain event with
 * asDomain, compares sender to check edits, and collects redacts from redaction events to drop
 * redacted reactions.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EventEntity extends RealmObject implements org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface {
    private String sendStateStr;
    /**
     * Compared by equality in the reaction and edit lookups; an unset id maps to "" in
     * TimelineEventMapper.
     */
    private String eventId;
    private String roomId;
    /**
     * Holds the event's own type, so an encrypted reaction is stored as encrypted; a query on type
     * alone cannot find it, which is why reactionsTo also loads encrypted events.
     */
    private String type;
    private String content;
    private String prevContent;
    /**
     * A primitive, so it reads false until set.
     */
    private boolean isUseless;
    private String stateKey;
    /**
     * Null when unknown; reactionsTo sorts such an event as time 0, before every timed one.
     */
    private Long originServerTs;
    private String sender;
    /**
     * age and ageLocalTs, like originServerTs, are boxed Longs and read null when unset.
     */
    private Long age;
    private String unsignedData;
    /**
     * For a redaction, the id of the event it removes; reactionsTo gathers these from the room's
     * redaction events.
     */
    private String redacts;
    private String decryptionResultJson;
    private String decryptionErrorCode;
    private String decryptionErrorReason;
    private Long ageLocalTs;

    public EventEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$sendStateStr() {
        return sendStateStr;
    }

    @Override
    public void realmSet$sendStateStr(String value) {
        this.sendStateStr = value;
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
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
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
    public String realmGet$prevContent() {
        return prevContent;
    }

    @Override
    public void realmSet$prevContent(String value) {
        this.prevContent = value;
    }

    @Override
    public boolean realmGet$isUseless() {
        return isUseless;
    }

    @Override
    public void realmSet$isUseless(boolean value) {
        this.isUseless = value;
    }

    @Override
    public String realmGet$stateKey() {
        return stateKey;
    }

    @Override
    public void realmSet$stateKey(String value) {
        this.stateKey = value;
    }

    @Override
    public Long realmGet$originServerTs() {
        return originServerTs;
    }

    @Override
    public void realmSet$originServerTs(Long value) {
        this.originServerTs = value;
    }

    @Override
    public String realmGet$sender() {
        return sender;
    }

    @Override
    public void realmSet$sender(String value) {
        this.sender = value;
    }

    @Override
    public Long realmGet$age() {
        return age;
    }

    @Override
    public void realmSet$age(Long value) {
        this.age = value;
    }

    @Override
    public String realmGet$unsignedData() {
        return unsignedData;
    }

    @Override
    public void realmSet$unsignedData(String value) {
        this.unsignedData = value;
    }

    @Override
    public String realmGet$redacts() {
        return redacts;
    }

    @Override
    public void realmSet$redacts(String value) {
        this.redacts = value;
    }

    @Override
    public String realmGet$decryptionResultJson() {
        return decryptionResultJson;
    }

    @Override
    public void realmSet$decryptionResultJson(String value) {
        this.decryptionResultJson = value;
    }

    @Override
    public String realmGet$decryptionErrorCode() {
        return decryptionErrorCode;
    }

    @Override
    public void realmSet$decryptionErrorCode(String value) {
        this.decryptionErrorCode = value;
    }

    @Override
    public String realmGet$decryptionErrorReason() {
        return decryptionErrorReason;
    }

    @Override
    public void realmSet$decryptionErrorReason(String value) {
        this.decryptionErrorReason = value;
    }

    @Override
    public Long realmGet$ageLocalTs() {
        return ageLocalTs;
    }

    @Override
    public void realmSet$ageLocalTs(Long value) {
        this.ageLocalTs = value;
    }
}
