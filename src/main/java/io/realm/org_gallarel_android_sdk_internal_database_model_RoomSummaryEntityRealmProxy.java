/*
 * Maps RoomSummaryEntity objects onto rows of a native table, so field reads and writes go to the
 * stored row instead of Java fields. RoomSummaryEntityColumnInfo resolves the column key of each
 * field from the schema, and every accessor uses those keys against the row held in proxyState. A
 * proxy is built by newProxyInstance, which fills a per-thread object context that
 * realm$injectObjectContext reads; that context must be filled before construction. copyOrUpdate
 * and copy turn an unmanaged object into a new managed row through an object builder, while insert
 * and insertOrUpdate write rows with static native table calls and return the new object key. All
 * of these share an identity cache, so linked drafts, tags and events met several times in one
 * pass resolve through it.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;

/**
 * Subclasses RoomSummaryEntity so callers keep using the model type, while every field accessor is
 * overridden to read or write the row instead of the inherited fields.
 */
public class org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy extends RoomSummaryEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the 29 persisted fields, looked up by name in the object
     * schema, so accessors can address a column by key instead of by name.
     */
    public static final class RoomSummaryEntityColumnInfo extends ColumnInfo {
        public long roomIdColKey;
        public long displayNameColKey;
        public long nameColKey;
        public long topicColKey;
        public long avatarUrlColKey;
        public long membershipStrColKey;
        public long heroesColKey;
        public long versioningStateStrColKey;
        public long hasUnreadMessagesColKey;
        public long hasFailedSendingColKey;
        public long aliasesColKey;
        public long joinedMembersCountColKey;
        public long invitedMembersCountColKey;
        public long inviterIdColKey;
        public long directUserIdColKey;
        public long isDirectColKey;
        public long otherMemberIdsColKey;
        public long readMarkerIdColKey;
        public long notificationCountColKey;
        public long highlightCountColKey;
        public long userDraftsColKey;
        public long flatAliasesColKey;
        public long tagsColKey;
        public long breadcrumbsIndexColKey;
        public long canonicalAliasColKey;
        public long isEncryptedColKey;
        public long encryptionEventTsColKey;
        public long roomEncryptionTrustLevelStrColKey;
        public long latestPreviewableEventColKey;

        public RoomSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 29 passed up equals the number of addColumnDetails calls below; adding a
            // persisted field means adding a key field, a call here, a line in copy and a new
            // count.
            super(29, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomSummaryEntity");
            // Each call returns the key of the named column in this schema and records the
            // field-to-column pairing; the Java field name and the stored column name are
            // identical for every field here.
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.topicColKey = addColumnDetails("topic", "topic", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.membershipStrColKey = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
            this.heroesColKey = addColumnDetails("heroes", "heroes", objectSchemaInfo);
            this.versioningStateStrColKey = addColumnDetails("versioningStateStr", "versioningStateStr", objectSchemaInfo);
            this.hasUnreadMessagesColKey = addColumnDetails("hasUnreadMessages", "hasUnreadMessages", objectSchemaInfo);
            this.hasFailedSendingColKey = addColumnDetails("hasFailedSending", "hasFailedSending", objectSchemaInfo);
            this.aliasesColKey = addColumnDetails("aliases", "aliases", objectSchemaInfo);
            this.joinedMembersCountColKey = addColumnDetails("joinedMembersCount", "joinedMembersCount", objectSchemaInfo);
            this.invitedMembersCountColKey = addColumnDetails("invitedMembersCount", "invitedMembersCount", objectSchemaInfo);
            this.inviterIdColKey = addColumnDetails("inviterId", "inviterId", objectSchemaInfo);
            this.directUserIdColKey = addColumnDetails("directUserId", "directUserId", objectSchemaInfo);
            this.isDirectColKey = addColumnDetails("isDirect", "isDirect", objectSchemaInfo);
            this.otherMemberIdsColKey = addColumnDetails("otherMemberIds", "otherMemberIds", objectSchemaInfo);
            this.readMarkerIdColKey = addColumnDetails("readMarkerId", "readMarkerId", objectSchemaInfo);
            this.notificationCountColKey = addColumnDetails("notificationCount", "notificationCount", objectSchemaInfo);
            this.highlightCountColKey = addColumnDetails("highlightCount", "highlightCount", objectSchemaInfo);
            this.userDraftsColKey = addColumnDetails("userDrafts", "userDrafts", objectSchemaInfo);
            this.flatAliasesColKey = addColumnDetails("flatAliases", "flatAliases", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.breadcrumbsIndexColKey = addColumnDetails("breadcrumbsIndex", "breadcrumbsIndex", objectSchemaInfo);
            this.canonicalAliasColKey = addColumnDetails("canonicalAlias", "canonicalAlias", objectSchemaInfo);
            this.isEncryptedColKey = addColumnDetails("isEncrypted", "isEncrypted", objectSchemaInfo);
            this.encryptionEventTsColKey = addColumnDetails("encryptionEventTs", "encryptionEventTs", objectSchemaInfo);
            this.roomEncryptionTrustLevelStrColKey = addColumnDetails("roomEncryptionTrustLevelStr", "roomEncryptionTrustLevelStr", objectSchemaInfo);
            this.latestPreviewableEventColKey = addColumnDetails("latestPreviewableEvent", "latestPreviewableEvent", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RoomSummaryEntityColumnInfo src = (RoomSummaryEntityColumnInfo) rawSrc;
            final RoomSummaryEntityColumnInfo dst = (RoomSummaryEntityColumnInfo) rawDst;
            dst.roomIdColKey = src.roomIdColKey;
            dst.displayNameColKey = src.displayNameColKey;
            dst.nameColKey = src.nameColKey;
            dst.topicColKey = src.topicColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.membershipStrColKey = src.membershipStrColKey;
            dst.heroesColKey = src.heroesColKey;
            dst.versioningStateStrColKey = src.versioningStateStrColKey;
            dst.hasUnreadMessagesColKey = src.hasUnreadMessagesColKey;
            dst.hasFailedSendingColKey = src.hasFailedSendingColKey;
            dst.aliasesColKey = src.aliasesColKey;
            dst.joinedMembersCountColKey = src.joinedMembersCountColKey;
            dst.invitedMembersCountColKey = src.invitedMembersCountColKey;
            dst.inviterIdColKey = src.inviterIdColKey;
            dst.directUserIdColKey = src.directUserIdColKey;
            dst.isDirectColKey = src.isDirectColKey;
            dst.otherMemberIdsColKey = src.otherMemberIdsColKey;
            dst.readMarkerIdColKey = src.readMarkerIdColKey;
            dst.notificationCountColKey = src.notificationCountColKey;
            dst.highlightCountColKey = src.highlightCountColKey;
            dst.userDraftsColKey = src.userDraftsColKey;
            dst.flatAliasesColKey = src.flatAliasesColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.breadcrumbsIndexColKey = src.breadcrumbsIndexColKey;
            dst.canonicalAliasColKey = src.canonicalAliasColKey;
            dst.isEncryptedColKey = src.isEncryptedColKey;
            dst.encryptionEventTsColKey = src.encryptionEventTsColKey;
            dst.roomEncryptionTrustLevelStrColKey = src.roomEncryptionTrustLevelStrColKey;
            dst.latestPreviewableEventColKey = src.latestPreviewableEventColKey;
        }
    }

    /**
     * Schema this proxy expects the stored table to match, built once when the class loads by
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the realm that owns this proxy's row, taken from the object context when the
     * proxy is injected.
     */
    private RoomSummaryEntityColumnInfo columnInfo;
    /**
     * Connects the proxy to its realm, row, default-value flag and excluded fields. It stays null
     * until realm$injectObjectContext runs, and copyOrUpdate and insert read it to see whether an
     * object is managed and by which realm.
     */
    private ProxyState<RoomSummaryEntity> proxyState;
    /**
     * Lazily created list wrappers, one per list field, built on the first getter call and
     * returned on later calls of the same proxy.
     */
    private RealmList<String> heroesRealmList;
    private RealmList<String> aliasesRealmList;
    private RealmList<String> otherMemberIdsRealmList;
    private RealmList<RoomTagEntity> tagsRealmList;

    /**
     * Relies on proxyState having been set from the context that newProxyInstance fills. After
     * this call the proxy is no longer under construction, so setters stop taking their
     * construction-time branch.
     */
    org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection is idempotent: once proxyState exists, later calls keep the first realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The context holds values only while newProxyInstance has set it around the constructor;
        // the column info is cast to this class's type, so a context prepared for another class
        // would throw ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoomSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is stored as an explicit null, and the getter returns it as null.
            if (value == null) {
                row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
    }

    @Override
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$topic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topicColKey);
    }

    @Override
    public void realmSet$topic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topicColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.topicColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topicColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.topicColKey, value);
    }

    @Override
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarUrlColKey, value);
    }

    @Override
    public String realmGet$membershipStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.membershipStrColKey);
    }

    @Override
    public void realmSet$membershipStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.membershipStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.membershipStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.membershipStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.membershipStrColKey, value);
    }

    @Override
    public RealmList<String> realmGet$heroes() {
        proxyState.getRealm$realm().checkIfValid();
        if (heroesRealmList == null) {
            heroesRealmList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.heroesColKey, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
        }
        return heroesRealmList;
    }

    @Override
    public void realmSet$heroes(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("heroes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.heroesColKey, RealmFieldType.STRING_LIST);
        // Existing entries are removed before the new ones are added, so a null value leaves the
        // stored list empty rather than unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Items are appended in source order and null items are kept: ["x", null] becomes two
        // entries, the second one null.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public String realmGet$versioningStateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versioningStateStrColKey);
    }

    @Override
    public void realmSet$versioningStateStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versioningStateStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.versioningStateStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.versioningStateStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.versioningStateStrColKey, value);
    }

    @Override
    public boolean realmGet$hasUnreadMessages() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasUnreadMessagesColKey);
    }

    @Override
    public void realmSet$hasUnreadMessages(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasUnreadMessagesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasUnreadMessagesColKey, value);
    }

    @Override
    public boolean realmGet$hasFailedSending() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasFailedSendingColKey);
    }

    @Override
    public void realmSet$hasFailedSending(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasFailedSendingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasFailedSendingColKey, value);
    }

    @Override
    public RealmList<String> realmGet$aliases() {
        proxyState.getRealm$realm().checkIfValid();
        if (aliasesRealmList == null) {
            aliasesRealmList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.aliasesColKey, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
        }
        return aliasesRealmList;
    }

    /**
     * List assignment: the construction branch returns only when defaults are refused or aliases
     * is excluded; otherwise the stored list is cleared and refilled.
     */
    @Override
    public void realmSet$aliases(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("aliases")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.aliasesColKey, RealmFieldType.STRING_LIST);
        // Clearing happens before the null check, so passing null empties the aliases list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Source order is kept and null items are stored as null entries.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public Integer realmGet$joinedMembersCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.joinedMembersCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.joinedMembersCountColKey);
    }

    @Override
    public void realmSet$joinedMembersCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.joinedMembersCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.joinedMembersCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.joinedMembersCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.joinedMembersCountColKey, value);
    }

    @Override
    public Integer realmGet$invitedMembersCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.invitedMembersCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.invitedMembersCountColKey);
    }

    @Override
    public void realmSet$invitedMembersCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invitedMembersCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.invitedMembersCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invitedMembersCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.invitedMembersCountColKey, value);
    }

    @Override
    public String realmGet$inviterId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.inviterIdColKey);
    }

    @Override
    public void realmSet$inviterId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inviterIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.inviterIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inviterIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inviterIdColKey, value);
    }

    @Override
    public String realmGet$directUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.directUserIdColKey);
    }

    @Override
    public void realmSet$directUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.directUserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.directUserIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.directUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.directUserIdColKey, value);
    }

    @Override
    public boolean realmGet$isDirect() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDirectColKey);
    }

    @Override
    public void realmSet$isDirect(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDirectColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDirectColKey, value);
    }

    @Override
    public RealmList<String> realmGet$otherMemberIds() {
        proxyState.getRealm$realm().checkIfValid();
        if (otherMemberIdsRealmList == null) {
            otherMemberIdsRealmList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.otherMemberIdsColKey, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
        }
        return otherMemberIdsRealmList;
    }

    @Override
    public void realmSet$otherMemberIds(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("otherMemberIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.otherMemberIdsColKey, RealmFieldType.STRING_LIST);
        // Old members are removed first, so null leaves an empty list, and the given items are
        // appended in order with nulls kept.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public String realmGet$readMarkerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.readMarkerIdColKey);
    }

    @Override
    public void realmSet$readMarkerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.readMarkerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.readMarkerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.readMarkerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.readMarkerIdColKey, value);
    }

    @Override
    public int realmGet$notificationCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.notificationCountColKey);
    }

    @Override
    public void realmSet$notificationCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.notificationCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.notificationCountColKey, value);
    }

    @Override
    public int realmGet$highlightCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highlightCountColKey);
    }

    @Override
    public void realmSet$highlightCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highlightCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.highlightCountColKey, value);
    }

    @Override
    public UserDraftsEntity realmGet$userDrafts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userDraftsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserDraftsEntity.class, proxyState.getRow$realm().getLink(columnInfo.userDraftsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userDrafts(UserDraftsEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userDrafts")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link instead of storing a key.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userDraftsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userDraftsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$flatAliases() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.flatAliasesColKey);
    }

    @Override
    public void realmSet$flatAliases(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flatAliasesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.flatAliasesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flatAliasesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flatAliasesColKey, value);
    }

    @Override
    public RealmList<RoomTagEntity> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        if (tagsRealmList == null) {
            tagsRealmList = new RealmList<RoomTagEntity>(RoomTagEntity.class, proxyState.getRow$realm().getModelList(columnInfo.tagsColKey), proxyState.getRealm$realm());
        }
        return tagsRealmList;
    }

    @Override
    public void realmSet$tags(RealmList<RoomTagEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
        // Existing links are removed first, so null leaves no tags.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Every unmanaged tag is copied into this realm before linking, whether or not the proxy
        // is under construction; the row keys are appended in the order of the given list.
        for (RoomTagEntity item : value) {
            if (!RealmObject.isManaged(item)) {
                item = ((Realm) proxyState.getRealm$realm()).copyToRealm(item);
            }
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$breadcrumbsIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.breadcrumbsIndexColKey);
    }

    @Override
    public void realmSet$breadcrumbsIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.breadcrumbsIndexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.breadcrumbsIndexColKey, value);
    }

    @Override
    public String realmGet$canonicalAlias() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.canonicalAliasColKey);
    }

    @Override
    public void realmSet$canonicalAlias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canonicalAliasColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.canonicalAliasColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canonicalAliasColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.canonicalAliasColKey, value);
    }

    @Override
    public boolean realmGet$isEncrypted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isEncryptedColKey);
    }

    @Override
    public void realmSet$isEncrypted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEncryptedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEncryptedColKey, value);
    }

    @Override
    public Long realmGet$encryptionEventTs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.encryptionEventTsColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.encryptionEventTsColKey);
    }

    @Override
    public void realmSet$encryptionEventTs(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.encryptionEventTsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.encryptionEventTsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.encryptionEventTsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.encryptionEventTsColKey, value);
    }

    @Override
    public String realmGet$roomEncryptionTrustLevelStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomEncryptionTrustLevelStrColKey);
    }

    @Override
    public void realmSet$roomEncryptionTrustLevelStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomEncryptionTrustLevelStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomEncryptionTrustLevelStrColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomEncryptionTrustLevelStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomEncryptionTrustLevelStrColKey, value);
    }

    @Override
    public TimelineEventEntity realmGet$latestPreviewableEvent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.latestPreviewableEventColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TimelineEventEntity.class, proxyState.getRow$realm().getLink(columnInfo.latestPreviewableEventColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$latestPreviewableEvent(TimelineEventEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("latestPreviewableEvent")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.latestPreviewableEventColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.latestPreviewableEventColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the 29 persisted fields in the same order as the column info. In each
     * addPersistedProperty call the final flag is true exactly for the boolean and int fields,
     * whose Java types cannot hold null, and false for the String, Integer and Long fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RoomSummaryEntity", false, 29, 0);
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("topic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("membershipStr", RealmFieldType.STRING, false, false, false);
        // String list columns take a single flag, which is false for all three lists here.
        builder.addPersistedValueListProperty("heroes", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("versioningStateStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hasUnreadMessages", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasFailedSending", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty("aliases", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("joinedMembersCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("invitedMembersCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("inviterId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("directUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDirect", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty("otherMemberIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("readMarkerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("notificationCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("highlightCount", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class: userDrafts and latestPreviewableEvent hold one
        // object each, and tags holds a list.
        builder.addPersistedLinkProperty("userDrafts", RealmFieldType.OBJECT, "UserDraftsEntity");
        builder.addPersistedProperty("flatAliases", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("tags", RealmFieldType.LIST, "RoomTagEntity");
        builder.addPersistedProperty("breadcrumbsIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("canonicalAlias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEncrypted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("encryptionEventTs", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("roomEncryptionTrustLevelStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("latestPreviewableEvent", RealmFieldType.OBJECT, "TimelineEventEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key set against the given schema; the proxy gets the one the realm's schema
     * provides through the object context.
     */
    public static RoomSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoomSummaryEntityColumnInfo(schemaInfo);
    }

    /**
     * Stores the realm, the row, this class's column info, acceptDefaultValue false and no
     * excluded fields in the thread's context, then constructs the proxy, whose constructor needs
     * proxyState filled from that context. The finally clears the context even if construction
     * throws, so no stale row leaks to the next proxy built on this thread.
     */
    private static org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomSummaryEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy();
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Has three early exits. An unfrozen object already managed on this thread by a realm at the
     * same path is returned unchanged. A managed object from another thread's realm throws
     * IllegalArgumentException. An object already copied in this pass comes back from the cache.
     * Frozen and unmanaged objects skip the ownership checks.
     */
    public static RoomSummaryEntity copyOrUpdate(Realm realm, RoomSummaryEntityColumnInfo columnInfo, RoomSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different path falls through, and the object is copied into this
            // realm as a new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomSummaryEntity) cachedRealmObject;
        }
        // The update flag does not change how this row is built; copy only passes it on to the
        // linked objects' copyOrUpdate.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Scalars and string lists go into the builder, so the row is created with all of them in one
     * step. Links are set afterwards on the managed proxy, because they need the row keys of
     * linked objects that may not exist yet.
     */
    private static RoomSummaryEntity copy(Realm realm, RoomSummaryEntityColumnInfo columnInfo, RoomSummaryEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RoomSummaryEntity.class), flags);
        builder.addString(columnInfo.roomIdColKey, newObject.realmGet$roomId());
        builder.addString(columnInfo.displayNameColKey, newObject.realmGet$displayName());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.topicColKey, newObject.realmGet$topic());
        builder.addString(columnInfo.avatarUrlColKey, newObject.realmGet$avatarUrl());
        builder.addString(columnInfo.membershipStrColKey, newObject.realmGet$membershipStr());
        builder.addStringList(columnInfo.heroesColKey, newObject.realmGet$heroes());
        builder.addString(columnInfo.versioningStateStrColKey, newObject.realmGet$versioningStateStr());
        builder.addBoolean(columnInfo.hasUnreadMessagesColKey, newObject.realmGet$hasUnreadMessages());
        builder.addBoolean(columnInfo.hasFailedSendingColKey, newObject.realmGet$hasFailedSending());
        builder.addStringList(columnInfo.aliasesColKey, newObject.realmGet$aliases());
        builder.addInteger(columnInfo.joinedMembersCountColKey, newObject.realmGet$joinedMembersCount());
        builder.addInteger(columnInfo.invitedMembersCountColKey, newObject.realmGet$invitedMembersCount());
        builder.addString(columnInfo.inviterIdColKey, newObject.realmGet$inviterId());
        builder.addString(columnInfo.directUserIdColKey, newObject.realmGet$directUserId());
        builder.addBoolean(columnInfo.isDirectColKey, newObject.realmGet$isDirect());
        builder.addStringList(columnInfo.otherMemberIdsColKey, newObject.realmGet$otherMemberIds());
        builder.addString(columnInfo.readMarkerIdColKey, newObject.realmGet$readMarkerId());
        builder.addInteger(columnInfo.notificationCountColKey, newObject.realmGet$notificationCount());
        builder.addInteger(columnInfo.highlightCountColKey, newObject.realmGet$highlightCount());
        builder.addString(columnInfo.flatAliasesColKey, newObject.realmGet$flatAliases());
        builder.addInteger(columnInfo.breadcrumbsIndexColKey, newObject.realmGet$breadcrumbsIndex());
        builder.addString(columnInfo.canonicalAliasColKey, newObject.realmGet$canonicalAlias());
        builder.addBoolean(columnInfo.isEncryptedColKey, newObject.realmGet$isEncrypted());
        builder.addInteger(columnInfo.encryptionEventTsColKey, newObject.realmGet$encryptionEventTs());
        builder.addString(columnInfo.roomEncryptionTrustLevelStrColKey, newObject.realmGet$roomEncryptionTrustLevelStr());
        // Creates the row from the collected values; all 26 non-link fields are in place from here
        // on.
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Registers the copy before links are followed, so a linked object graph that leads back
        // to newObject resolves to managedCopy through the cache.
        cache.put(newObject, managedCopy);
        UserDraftsEntity userDraftsObj = newObject.realmGet$userDrafts();
        if (userDraftsObj == null) {
            // Runs after construction has finished, so the setter takes the managed path and
            // explicitly clears the link.
            managedCopy.realmSet$userDrafts(null);
        } else {
            UserDraftsEntity cacheuserDrafts = (UserDraftsEntity) cache.get(userDraftsObj);
            // Reuses a copy already made in this pass; otherwise it copies the drafts object
            // recursively with the same realm, cache, update setting and flags.
            managedCopy.realmSet$userDrafts(cacheuserDrafts != null ? cacheuserDrafts : org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.UserDraftsEntityColumnInfo) realm.getSchema().getColumnInfo(UserDraftsEntity.class), userDraftsObj, update, cache, flags));
        }
        RealmList<RoomTagEntity> tagsUnmanaged = newObject.realmGet$tags();
        // A null source list leaves the new row's tags untouched; otherwise the managed list is
        // cleared and each tag added in order, taken from the cache or copied.
        if (tagsUnmanaged != null) {
            RealmList<RoomTagEntity> tagsManaged = managedCopy.realmGet$tags();
            tagsManaged.clear();
            for (RoomTagEntity item : tagsUnmanaged) {
                RoomTagEntity cacheItem = (RoomTagEntity) cache.get(item);
                tagsManaged.add(cacheItem != null ? cacheItem : org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(RoomTagEntity.class), item, update, cache, flags));
            }
        }
        TimelineEventEntity latestPreviewableEventObj = newObject.realmGet$latestPreviewableEvent();
        if (latestPreviewableEventObj == null) {
            // A null source event clears the link; a non-null one is resolved through the cache or
            // copied recursively, the same as userDrafts.
            managedCopy.realmSet$latestPreviewableEvent(null);
        } else {
            TimelineEventEntity cachelatestPreviewableEvent = (TimelineEventEntity) cache.get(latestPreviewableEventObj);
            managedCopy.realmSet$latestPreviewableEvent(cachelatestPreviewableEvent != null ? cachelatestPreviewableEvent : org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class), latestPreviewableEventObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * Writes an unmanaged object into the table with static native calls, without creating a
     * proxy, and returns the new row's key. An object already managed by a realm at the same path
     * returns its existing key, and nothing is written.
     */
    public static long insert(Realm realm, RoomSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoomSummaryEntity.class);
        // The table's native pointer is read once and passed to every static Table call below.
        long tableNativePtr = table.getNativePtr();
        RoomSummaryEntityColumnInfo columnInfo = (RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any link is followed, so a linked graph that refers back to
        // this object gets this key from the cache.
        cache.put(object, objKey);
        String roomIdValue = object.realmGet$roomId();
        // Each nullable field takes one of two calls: set the value, or set an explicit null.
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String displayNameValue = object.realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, objKey, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String topicValue = object.realmGet$topic();
        if (topicValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, objKey, topicValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicColKey, objKey, false);
        }
        String avatarUrlValue = object.realmGet$avatarUrl();
        if (avatarUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, avatarUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, objKey, false);
        }
        String membershipStrValue = object.realmGet$membershipStr();
        if (membershipStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, objKey, false);
        }
        // List fields are written through an OsList bound to the new row. It is cleared, then
        // filled in source order with null items kept as nulls; a null source list leaves it
        // empty.
        OsList heroesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.heroesColKey);
        heroesOsList.removeAll();
        if (object.realmGet$heroes() != null) {
            for (String item : object.realmGet$heroes()) {
                if (item == null) {
                    heroesOsList.addNull();
                } else {
                    heroesOsList.addString(item);
                }
            }
        }
        String versioningStateStrValue = object.realmGet$versioningStateStr();
        if (versioningStateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, versioningStateStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, false);
        }
        // Primitive booleans are written directly with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadMessagesColKey, objKey, object.realmGet$hasUnreadMessages(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFailedSendingColKey, objKey, object.realmGet$hasFailedSending(), false);
        OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
        aliasesOsList.removeAll();
        if (object.realmGet$aliases() != null) {
            for (String item : object.realmGet$aliases()) {
                if (item == null) {
                    aliasesOsList.addNull();
                } else {
                    aliasesOsList.addString(item);
                }
            }
        }
        // A non-null Integer is unboxed and widened to long; null becomes an explicit null.
        Integer joinedMembersCountValue = object.realmGet$joinedMembersCount();
        if (joinedMembersCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, joinedMembersCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, false);
        }
        Integer invitedMembersCountValue = object.realmGet$invitedMembersCount();
        if (invitedMembersCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, invitedMembersCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, false);
        }
        String inviterIdValue = object.realmGet$inviterId();
        if (inviterIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviterIdColKey, objKey, inviterIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inviterIdColKey, objKey, false);
        }
        String directUserIdValue = object.realmGet$directUserId();
        if (directUserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directUserIdColKey, objKey, directUserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directUserIdColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, objKey, object.realmGet$isDirect(), false);
        OsList otherMemberIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.otherMemberIdsColKey);
        otherMemberIdsOsList.removeAll();
        if (object.realmGet$otherMemberIds() != null) {
            for (String item : object.realmGet$otherMemberIds()) {
                if (item == null) {
                    otherMemberIdsOsList.addNull();
                } else {
                    otherMemberIdsOsList.addString(item);
                }
            }
        }
        String readMarkerIdValue = object.realmGet$readMarkerId();
        if (readMarkerIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, readMarkerIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, false);
        }
        // Primitive int counts are widened to long and written without a null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColKey, objKey, object.realmGet$notificationCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highlightCountColKey, objKey, object.realmGet$highlightCount(), false);
        // A drafts object already in the cache reuses its key; otherwise it is inserted
        // recursively with the same cache, and the returned key is linked.
        UserDraftsEntity userDraftsObj = object.realmGet$userDrafts();
        if (userDraftsObj != null) {
            Long cacheuserDrafts = cache.get(userDraftsObj);
            if (cacheuserDrafts == null) {
                cacheuserDrafts = org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.insert(realm, userDraftsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDraftsColKey, objKey, cacheuserDrafts, false);
        } else {
            // Without drafts the link is explicitly nullified.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDraftsColKey, objKey);
        }
        String flatAliasesValue = object.realmGet$flatAliases();
        if (flatAliasesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flatAliasesColKey, objKey, flatAliasesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flatAliasesColKey, objKey, false);
        }
        // Each tag is resolved to a row key, from the cache or by a recursive insert, and
        // appended, so link order follows the source list; a null source list leaves no tags.
        OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
        tagsOsList.removeAll();
        if (object.realmGet$tags() != null) {
            for (RoomTagEntity item : object.realmGet$tags()) {
                Long cacheItem = cache.get(item);
                if (cacheItem == null) {
                    cacheItem = org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.insert(realm, item, cache);
                }
                tagsOsList.addRow(cacheItem);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.breadcrumbsIndexColKey, objKey, object.realmGet$breadcrumbsIndex(), false);
        String canonicalAliasValue = object.realmGet$canonicalAlias();
        if (canonicalAliasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, canonicalAliasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedColKey, objKey, object.realmGet$isEncrypted(), false);
        // A Long value is written whole, or as null when absent.
        Long encryptionEventTsValue = object.realmGet$encryptionEventTs();
        if (encryptionEventTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, encryptionEventTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, false);
        }
        String roomEncryptionTrustLevelStrValue = object.realmGet$roomEncryptionTrustLevelStr();
        if (roomEncryptionTrustLevelStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, roomEncryptionTrustLevelStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, false);
        }
        // Same cache-or-insert step as userDrafts, for the timeline event link.
        TimelineEventEntity latestPreviewableEventObj = object.realmGet$latestPreviewableEvent();
        if (latestPreviewableEventObj != null) {
            Long cachelatestPreviewableEvent = cache.get(latestPreviewableEventObj);
            if (cachelatestPreviewableEvent == null) {
                cachelatestPreviewableEvent = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insert(realm, latestPreviewableEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey, cachelatestPreviewableEvent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey);
        }
        return objKey;
    }

    /**
     * Follows the same steps as insert: a new row is always created, because no existing row is
     * looked up. The one difference is that linked drafts, tags and events go through the child
     * classes' insertOrUpdate instead of insert. A same-path managed object again returns its
     * existing key.
     */
    public static long insertOrUpdate(Realm realm, RoomSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomSummaryEntityColumnInfo columnInfo = (RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class);
        long objKey = OsObject.createRow(table);
        // Caches the key before children are written, so a back-reference from a linked object
        // resolves to this row.
        cache.put(object, objKey);
        String roomIdValue = object.realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String displayNameValue = object.realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, objKey, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String topicValue = object.realmGet$topic();
        if (topicValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, objKey, topicValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicColKey, objKey, false);
        }
        String avatarUrlValue = object.realmGet$avatarUrl();
        if (avatarUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, avatarUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, objKey, false);
        }
        String membershipStrValue = object.realmGet$membershipStr();
        if (membershipStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, objKey, false);
        }
        // The string lists are cleared and refilled exactly as in insert; a null source list
        // leaves the stored list empty.
        OsList heroesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.heroesColKey);
        heroesOsList.removeAll();
        if (object.realmGet$heroes() != null) {
            for (String item : object.realmGet$heroes()) {
                if (item == null) {
                    heroesOsList.addNull();
                } else {
                    heroesOsList.addString(item);
                }
            }
        }
        String versioningStateStrValue = object.realmGet$versioningStateStr();
        if (versioningStateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, versioningStateStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadMessagesColKey, objKey, object.realmGet$hasUnreadMessages(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFailedSendingColKey, objKey, object.realmGet$hasFailedSending(), false);
        OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
        aliasesOsList.removeAll();
        if (object.realmGet$aliases() != null) {
            for (String item : object.realmGet$aliases()) {
                if (item == null) {
                    aliasesOsList.addNull();
                } else {
                    aliasesOsList.addString(item);
                }
            }
        }
        Integer joinedMembersCountValue = object.realmGet$joinedMembersCount();
        if (joinedMembersCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, joinedMembersCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, false);
        }
        Integer invitedMembersCountValue = object.realmGet$invitedMembersCount();
        if (invitedMembersCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, invitedMembersCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, false);
        }
        String inviterIdValue = object.realmGet$inviterId();
        if (inviterIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviterIdColKey, objKey, inviterIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inviterIdColKey, objKey, false);
        }
        String directUserIdValue = object.realmGet$directUserId();
        if (directUserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directUserIdColKey, objKey, directUserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directUserIdColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, objKey, object.realmGet$isDirect(), false);
        OsList otherMemberIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.otherMemberIdsColKey);
        otherMemberIdsOsList.removeAll();
        if (object.realmGet$otherMemberIds() != null) {
            for (String item : object.realmGet$otherMemberIds()) {
                if (item == null) {
                    otherMemberIdsOsList.addNull();
                } else {
                    otherMemberIdsOsList.addString(item);
                }
            }
        }
        String readMarkerIdValue = object.realmGet$readMarkerId();
        if (readMarkerIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, readMarkerIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColKey, objKey, object.realmGet$notificationCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highlightCountColKey, objKey, object.realmGet$highlightCount(), false);
        // Takes the drafts key from the cache, or from the child's insertOrUpdate, before linking
        // it.
        UserDraftsEntity userDraftsObj = object.realmGet$userDrafts();
        if (userDraftsObj != null) {
            Long cacheuserDrafts = cache.get(userDraftsObj);
            if (cacheuserDrafts == null) {
                cacheuserDrafts = org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.insertOrUpdate(realm, userDraftsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDraftsColKey, objKey, cacheuserDrafts, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDraftsColKey, objKey);
        }
        String flatAliasesValue = object.realmGet$flatAliases();
        if (flatAliasesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flatAliasesColKey, objKey, flatAliasesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flatAliasesColKey, objKey, false);
        }
        // Tag keys come from the cache or the child's insertOrUpdate and are appended in source
        // order.
        OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
        tagsOsList.removeAll();
        if (object.realmGet$tags() != null) {
            for (RoomTagEntity item : object.realmGet$tags()) {
                Long cacheItem = cache.get(item);
                if (cacheItem == null) {
                    cacheItem = org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.insertOrUpdate(realm, item, cache);
                }
                tagsOsList.addRow(cacheItem);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.breadcrumbsIndexColKey, objKey, object.realmGet$breadcrumbsIndex(), false);
        String canonicalAliasValue = object.realmGet$canonicalAlias();
        if (canonicalAliasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, canonicalAliasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedColKey, objKey, object.realmGet$isEncrypted(), false);
        Long encryptionEventTsValue = object.realmGet$encryptionEventTs();
        if (encryptionEventTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, encryptionEventTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, false);
        }
        String roomEncryptionTrustLevelStrValue = object.realmGet$roomEncryptionTrustLevelStr();
        if (roomEncryptionTrustLevelStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, roomEncryptionTrustLevelStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, false);
        }
        // The event link is resolved like userDrafts and nullified when the source has no event.
        TimelineEventEntity latestPreviewableEventObj = object.realmGet$latestPreviewableEvent();
        if (latestPreviewableEventObj != null) {
            Long cachelatestPreviewableEvent = cache.get(latestPreviewableEventObj);
            if (cachelatestPreviewableEvent == null) {
                cachelatestPreviewableEvent = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm, latestPreviewableEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey, cachelatestPreviewableEvent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey);
        }
        return objKey;
    }

    /**
     * Writes each element unless it is already in the cache, so an iterator of [a, b, a] produces
     * two rows. Elements must be RoomSummaryEntity, or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            RoomSummaryEntity object = (RoomSummaryEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
