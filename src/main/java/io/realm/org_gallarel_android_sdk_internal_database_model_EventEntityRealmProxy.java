/*
 * Backs an EventEntity with one row of a Realm table, so every field read or write goes to a
 * column of that row rather than to a Java field. The nested column-info class resolves the 17
 * column keys from the schema once, and every accessor uses those keys. newProxyInstance fills a
 * thread-local object context, and realm$injectObjectContext copies realm, row and column info out
 * of it before any accessor can run. The static copy, insert and detached-copy methods move values
 * between plain EventEntity objects and table rows. Each of them uses an identity map from the
 * caller so that one source object is handled at most once per operation.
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
import org.gallarel.android.sdk.internal.database.model.EventEntity;

/**
 * Each instance is bound to exactly one row through proxyState. Both columnInfo and proxyState
 * stay null until realm$injectObjectContext has run, and every accessor dereferences them without
 * a check.
 */
public class org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy extends EventEntity implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxyInterface {

    /**
     * Maps each persisted EventEntity field to its column key in the open file, so accessors pass
     * a numeric key to the row instead of looking columns up by name on every call.
     */
    public static final class EventEntityColumnInfo extends ColumnInfo {
        public long sendStateStrColKey;
        public long eventIdColKey;
        public long roomIdColKey;
        public long typeColKey;
        public long contentColKey;
        public long prevContentColKey;
        public long isUselessColKey;
        public long stateKeyColKey;
        public long originServerTsColKey;
        public long senderColKey;
        public long ageColKey;
        public long unsignedDataColKey;
        public long redactsColKey;
        public long decryptionResultJsonColKey;
        public long decryptionErrorCodeColKey;
        public long decryptionErrorReasonColKey;
        public long ageLocalTsColKey;

        public EventEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 is the number of columns registered in this constructor and the number declared
            // in createExpectedObjectSchemaInfo. All three counts must change together when a
            // field is added.
            super(17, true);
            // The schema is looked up under the class name EventEntity, the same name
            // createExpectedObjectSchemaInfo declares. If the two names differ, the lookup finds a
            // different or missing object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventEntity");
            // Each call pairs a Java field name with a column name (identical for every field
            // here) and returns the key that the getters and setters below pass to the row.
            this.sendStateStrColKey = addColumnDetails("sendStateStr", "sendStateStr", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.prevContentColKey = addColumnDetails("prevContent", "prevContent", objectSchemaInfo);
            this.isUselessColKey = addColumnDetails("isUseless", "isUseless", objectSchemaInfo);
            this.stateKeyColKey = addColumnDetails("stateKey", "stateKey", objectSchemaInfo);
            this.originServerTsColKey = addColumnDetails("originServerTs", "originServerTs", objectSchemaInfo);
            this.senderColKey = addColumnDetails("sender", "sender", objectSchemaInfo);
            this.ageColKey = addColumnDetails("age", "age", objectSchemaInfo);
            this.unsignedDataColKey = addColumnDetails("unsignedData", "unsignedData", objectSchemaInfo);
            this.redactsColKey = addColumnDetails("redacts", "redacts", objectSchemaInfo);
            this.decryptionResultJsonColKey = addColumnDetails("decryptionResultJson", "decryptionResultJson", objectSchemaInfo);
            this.decryptionErrorCodeColKey = addColumnDetails("decryptionErrorCode", "decryptionErrorCode", objectSchemaInfo);
            this.decryptionErrorReasonColKey = addColumnDetails("decryptionErrorReason", "decryptionErrorReason", objectSchemaInfo);
            this.ageLocalTsColKey = addColumnDetails("ageLocalTs", "ageLocalTs", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventEntityColumnInfo src = (EventEntityColumnInfo) rawSrc;
            final EventEntityColumnInfo dst = (EventEntityColumnInfo) rawDst;
            dst.sendStateStrColKey = src.sendStateStrColKey;
            dst.eventIdColKey = src.eventIdColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.typeColKey = src.typeColKey;
            dst.contentColKey = src.contentColKey;
            dst.prevContentColKey = src.prevContentColKey;
            dst.isUselessColKey = src.isUselessColKey;
            dst.stateKeyColKey = src.stateKeyColKey;
            dst.originServerTsColKey = src.originServerTsColKey;
            dst.senderColKey = src.senderColKey;
            dst.ageColKey = src.ageColKey;
            dst.unsignedDataColKey = src.unsignedDataColKey;
            dst.redactsColKey = src.redactsColKey;
            dst.decryptionResultJsonColKey = src.decryptionResultJsonColKey;
            dst.decryptionErrorCodeColKey = src.decryptionErrorCodeColKey;
            dst.decryptionErrorReasonColKey = src.decryptionErrorReasonColKey;
            dst.ageLocalTsColKey = src.ageLocalTsColKey;
        }
    }

    /**
     * Built once when the class is initialised and shared by all callers of
     * getExpectedObjectSchemaInfo, so the expected layout is not rebuilt per Realm.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Written once by realm$injectObjectContext and read by every accessor. It is never replaced
     * after that.
     */
    private EventEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this proxy. The
     * setters consult its construction flag to decide between the table path and the row path.
     */
    private ProxyState<EventEntity> proxyState;

    /**
     * proxyState has no initialiser, so a value assigned while the superclass constructor runs is
     * not reset before this body. This line therefore only works if realm$injectObjectContext has
     * already run by this point. Otherwise it throws NullPointerException. Once construction is
     * marked finished, the setters take their normal, validity-checked path.
     */
    org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes a second call a no-op, so the row a proxy was first bound to is never swapped out
        // by a later context.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. A proxy must therefore be built on the same thread that set
        // the context, and before that context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Keeps the flag newProxyInstance supplied. While construction is unfinished, every setter
        // checks this flag to decide whether to write at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$sendStateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sendStateStrColKey);
    }

    @Override
    public void realmSet$sendStateStr(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so any set made during that constructor
            // returns here and the row keeps the value already stored. For example, a stored value
            // "sent" survives even if a constructor assigns another value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value. This path writes through
                // the table by object key because the proxy is not yet finished.
                row.getTable().setNull(columnInfo.sendStateStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sendStateStrColKey, row.getObjectKey(), value, true);
            return;
        }
        // From here on, the proxy is fully built. Writes go through the row after the same
        // validity check that the getters use.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendStateStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sendStateStrColKey, value);
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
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
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
    }

    @Override
    public String realmGet$prevContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prevContentColKey);
    }

    @Override
    public void realmSet$prevContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prevContentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prevContentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prevContentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prevContentColKey, value);
    }

    @Override
    public boolean realmGet$isUseless() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isUselessColKey);
    }

    @Override
    public void realmSet$isUseless(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUselessColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUselessColKey, value);
    }

    @Override
    public String realmGet$stateKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateKeyColKey);
    }

    @Override
    public void realmSet$stateKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateKeyColKey, value);
    }

    @Override
    public Long realmGet$originServerTs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originServerTsColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.originServerTsColKey);
    }

    @Override
    public void realmSet$originServerTs(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originServerTsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.originServerTsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originServerTsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.originServerTsColKey, value);
    }

    @Override
    public String realmGet$sender() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.senderColKey);
    }

    @Override
    public void realmSet$sender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.senderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.senderColKey, value);
    }

    @Override
    public Long realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ageColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.ageColKey);
    }

    @Override
    public void realmSet$age(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.ageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.ageColKey, value);
    }

    @Override
    public String realmGet$unsignedData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unsignedDataColKey);
    }

    @Override
    public void realmSet$unsignedData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unsignedDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unsignedDataColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unsignedDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unsignedDataColKey, value);
    }

    @Override
    public String realmGet$redacts() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.redactsColKey);
    }

    @Override
    public void realmSet$redacts(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redactsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.redactsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redactsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.redactsColKey, value);
    }

    @Override
    public String realmGet$decryptionResultJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.decryptionResultJsonColKey);
    }

    @Override
    public void realmSet$decryptionResultJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.decryptionResultJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.decryptionResultJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.decryptionResultJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.decryptionResultJsonColKey, value);
    }

    @Override
    public String realmGet$decryptionErrorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.decryptionErrorCodeColKey);
    }

    @Override
    public void realmSet$decryptionErrorCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.decryptionErrorCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.decryptionErrorCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.decryptionErrorCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.decryptionErrorCodeColKey, value);
    }

    @Override
    public String realmGet$decryptionErrorReason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.decryptionErrorReasonColKey);
    }

    @Override
    public void realmSet$decryptionErrorReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.decryptionErrorReasonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.decryptionErrorReasonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.decryptionErrorReasonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.decryptionErrorReasonColKey, value);
    }

    @Override
    public Long realmGet$ageLocalTs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ageLocalTsColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.ageLocalTsColKey);
    }

    @Override
    public void realmSet$ageLocalTs(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageLocalTsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.ageLocalTsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageLocalTsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.ageLocalTsColKey, value);
    }

    /**
     * Declares the table layout this proxy expects. The property names must match those passed to
     * addColumnDetails in the column-info constructor, or the key lookups there will not find
     * their columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the class name, a non-embedded object, 17 persisted properties and no
        // computed ones. The 17 must match the count of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventEntity", false, 17, 0);
        // The three flags mark the property as not a primary key, not indexed and not required. So
        // every string column here accepts null.
        builder.addPersistedProperty("sendStateStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prevContent", RealmFieldType.STRING, false, false, false);
        // isUseless is the only property marked required. This matches its primitive boolean
        // accessors, which have no way to represent null.
        builder.addPersistedProperty("isUseless", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("stateKey", RealmFieldType.STRING, false, false, false);
        // Long fields map to nullable INTEGER columns, which is why their getters check isNull
        // before reading.
        builder.addPersistedProperty("originServerTs", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("sender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("age", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("unsignedData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("redacts", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("decryptionResultJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("decryptionErrorCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("decryptionErrorReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ageLocalTs", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object by resolving keys against the given schema.
     * Nothing here caches the result.
     */
    public static EventEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventEntityColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy bound to an existing row. The thread-local context is set before the
     * constructor runs, because realm$injectObjectContext reads it during construction.
     */
    private static org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values. Setter calls made while this constructor runs are then
        // ignored, and the row's stored values stay as they are. The excluded-field list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventEntity.class), false, Collections.<String>emptyList());
        try {
            return new org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy();
        } finally {
            // Clearing in finally means that a failing constructor cannot leave this row in the
            // thread's context for the next proxy built on the same thread.
            objectContext.clear();
        }
    }

    /**
     * Returns an object managed by realm that represents the given EventEntity. Objects already
     * managed by the same file come back unchanged. An object already copied in this operation
     * comes back from the cache. Anything else gets a new row through copy.
     */
    public static EventEntity copyOrUpdate(Realm realm, EventEntityColumnInfo columnInfo, EventEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, unfrozen proxies that are attached to a Realm are checked for ownership.
        // Plain objects and frozen objects fall straight through to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm is rejected with
            // IllegalArgumentException before any of its fields are read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Paths are compared rather than instances, so an object from another Realm instance
            // on the same file is returned without making a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by the source object. Passing the same plain object twice in one
        // operation yields one managed copy, not two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static EventEntity copy(Realm realm, EventEntityColumnInfo columnInfo, EventEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Gathers all 17 values into a builder before creating the row, so the row is created in
        // one step with every column already filled.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(EventEntity.class), flags);
        builder.addString(columnInfo.sendStateStrColKey, newObject.realmGet$sendStateStr());
        builder.addString(columnInfo.eventIdColKey, newObject.realmGet$eventId());
        builder.addString(columnInfo.roomIdColKey, newObject.realmGet$roomId());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.contentColKey, newObject.realmGet$content());
        builder.addString(columnInfo.prevContentColKey, newObject.realmGet$prevContent());
        builder.addBoolean(columnInfo.isUselessColKey, newObject.realmGet$isUseless());
        builder.addString(columnInfo.stateKeyColKey, newObject.realmGet$stateKey());
        // addInteger receives the boxed Long, so a null originServerTs is passed as null rather
        // than being unboxed. The same applies to age and ageLocalTs.
        builder.addInteger(columnInfo.originServerTsColKey, newObject.realmGet$originServerTs());
        builder.addString(columnInfo.senderColKey, newObject.realmGet$sender());
        builder.addInteger(columnInfo.ageColKey, newObject.realmGet$age());
        builder.addString(columnInfo.unsignedDataColKey, newObject.realmGet$unsignedData());
        builder.addString(columnInfo.redactsColKey, newObject.realmGet$redacts());
        builder.addString(columnInfo.decryptionResultJsonColKey, newObject.realmGet$decryptionResultJson());
        builder.addString(columnInfo.decryptionErrorCodeColKey, newObject.realmGet$decryptionErrorCode());
        builder.addString(columnInfo.decryptionErrorReasonColKey, newObject.realmGet$decryptionErrorReason());
        builder.addInteger(columnInfo.ageLocalTsColKey, newObject.realmGet$ageLocalTs());
        // The row exists in the table only from this call onward. Any getter on newObject that
        // throws earlier leaves the table unchanged.
        UncheckedRow row = builder.createNewObject();
        org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // The new proxy is recorded against the source object, so later copyOrUpdate calls in the
        // same operation return it from the cache.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes a plain EventEntity into a new row and returns the row's object key, without building
     * a proxy. An object that is already managed by the same file, live and unfrozen, only has its
     * existing key returned.
     */
    public static long insert(Realm realm, EventEntity object, Map<RealmModel, Long> cache) {
        // Unlike copyOrUpdate, this has no thread check. A managed object from a different file
        // falls through and is copied field by field.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EventEntity.class);
        long tableNativePtr = table.getNativePtr();
        EventEntityColumnInfo columnInfo = (EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class);
        // The row is created empty, and its columns are filled one by one below, each directly
        // through the table's native pointer.
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written. A batch insert that meets this object
        // again will therefore skip it.
        cache.put(object, objKey);
        String sendStateStrValue = object.realmGet$sendStateStr();
        if (sendStateStrValue != null) {
            // The final false means this is an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.sendStateStrColKey, objKey, sendStateStrValue, false);
        } else {
            // A null field is written as an explicit null, so the new row never keeps whatever
            // value the empty row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.sendStateStrColKey, objKey, false);
        }
        String eventIdValue = object.realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
        }
        String roomIdValue = object.realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String contentValue = object.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        String prevContentValue = object.realmGet$prevContent();
        if (prevContentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevContentColKey, objKey, prevContentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prevContentColKey, objKey, false);
        }
        // Written without a null branch because the boolean getter is primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUselessColKey, objKey, object.realmGet$isUseless(), false);
        String stateKeyValue = object.realmGet$stateKey();
        if (stateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, objKey, stateKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyColKey, objKey, false);
        }
        // The boxed Long is null-checked before unboxing. Without this check, a null
        // originServerTs would throw NullPointerException at the nativeSetLong call.
        Long originServerTsValue = object.realmGet$originServerTs();
        if (originServerTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originServerTsColKey, objKey, originServerTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originServerTsColKey, objKey, false);
        }
        String senderValue = object.realmGet$sender();
        if (senderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderColKey, objKey, senderValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderColKey, objKey, false);
        }
        Long ageValue = object.realmGet$age();
        if (ageValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, objKey, ageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageColKey, objKey, false);
        }
        String unsignedDataValue = object.realmGet$unsignedData();
        if (unsignedDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unsignedDataColKey, objKey, unsignedDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unsignedDataColKey, objKey, false);
        }
        String redactsValue = object.realmGet$redacts();
        if (redactsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redactsColKey, objKey, redactsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redactsColKey, objKey, false);
        }
        String decryptionResultJsonValue = object.realmGet$decryptionResultJson();
        if (decryptionResultJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, decryptionResultJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, false);
        }
        String decryptionErrorCodeValue = object.realmGet$decryptionErrorCode();
        if (decryptionErrorCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, decryptionErrorCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, false);
        }
        String decryptionErrorReasonValue = object.realmGet$decryptionErrorReason();
        if (decryptionErrorReasonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorReasonColKey, objKey, decryptionErrorReasonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorReasonColKey, objKey, false);
        }
        Long ageLocalTsValue = object.realmGet$ageLocalTs();
        if (ageLocalTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, ageLocalTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, false);
        }
        // The returned key identifies the new row. The same key is also the value now held in the
        // cache for this object.
        return objKey;
    }

    /**
     * Follows the same steps as insert. It returns the existing key for a live object managed by
     * the same file, and otherwise creates a new row, caches its key and writes all 17 columns.
     */
    public static long insertOrUpdate(Realm realm, EventEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EventEntity.class);
        long tableNativePtr = table.getNativePtr();
        EventEntityColumnInfo columnInfo = (EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class);
        // The object key of the created row is the value that gets cached and returned.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String sendStateStrValue = object.realmGet$sendStateStr();
        if (sendStateStrValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendStateStrColKey, objKey, sendStateStrValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sendStateStrColKey, objKey, false);
        }
        String eventIdValue = object.realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, objKey, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, objKey, false);
        }
        String roomIdValue = object.realmGet$roomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, objKey, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, objKey, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String contentValue = object.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        String prevContentValue = object.realmGet$prevContent();
        if (prevContentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevContentColKey, objKey, prevContentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prevContentColKey, objKey, false);
        }
        // isUseless is written unconditionally, as in insert, because the getter cannot return
        // null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUselessColKey, objKey, object.realmGet$isUseless(), false);
        String stateKeyValue = object.realmGet$stateKey();
        if (stateKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateKeyColKey, objKey, stateKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyColKey, objKey, false);
        }
        Long originServerTsValue = object.realmGet$originServerTs();
        if (originServerTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originServerTsColKey, objKey, originServerTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originServerTsColKey, objKey, false);
        }
        String senderValue = object.realmGet$sender();
        if (senderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderColKey, objKey, senderValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderColKey, objKey, false);
        }
        Long ageValue = object.realmGet$age();
        if (ageValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, objKey, ageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageColKey, objKey, false);
        }
        String unsignedDataValue = object.realmGet$unsignedData();
        if (unsignedDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unsignedDataColKey, objKey, unsignedDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unsignedDataColKey, objKey, false);
        }
        String redactsValue = object.realmGet$redacts();
        if (redactsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redactsColKey, objKey, redactsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redactsColKey, objKey, false);
        }
        String decryptionResultJsonValue = object.realmGet$decryptionResultJson();
        if (decryptionResultJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, decryptionResultJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionResultJsonColKey, objKey, false);
        }
        String decryptionErrorCodeValue = object.realmGet$decryptionErrorCode();
        if (decryptionErrorCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, decryptionErrorCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorCodeColKey, objKey, false);
        }
        String decryptionErrorReasonValue = object.realmGet$decryptionErrorReason();
        if (decryptionErrorReasonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.decryptionErrorReasonColKey, objKey, decryptionErrorReasonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.decryptionErrorReasonColKey, objKey, false);
        }
        Long ageLocalTsValue = object.realmGet$ageLocalTs();
        if (ageLocalTsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, ageLocalTsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageLocalTsColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Consumes the iterator once. Every element is cast to EventEntity, so an element of any other
     * model type throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            EventEntity object = (EventEntity) objects.next();
            // The cache check means duplicates are written once. For example, for elements a, b,
            // a, a new row is made for a and for b, and the second a is skipped because a's key is
            // already cached.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed EventEntity into a plain object that is detached from the Realm. The cache
     * records, for each source, the smallest depth at which it has been copied.
     */
    public static EventEntity createDetachedCopy(EventEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond the limit, or a null source, gives null. For example, currentDepth 2 with
        // maxDepth 1 returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventEntity unmanagedObject;
        // This is the first visit to the object. A fresh plain EventEntity is registered at the
        // current depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new EventEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is already at least as complete, so it is
            // reused as it stands. For example, cached at depth 0 and visited at depth 1, the
            // cached object is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventEntity) cachedObject.object;
            }
            unmanagedObject = (EventEntity) cachedObject.object;
            // The object is reached at a smaller depth than before, for example at depth 1 when it
            // was cached at 3. The same plain object is reused, its recorded depth is lowered, and
            // its fields are filled again below.
            cachedObject.minDepth = currentDepth;
        }
        // Each value is read through the managed getters. The Realm must therefore still be usable
        // while this runs, since every getter calls checkIfValid.
        unmanagedObject.realmSet$sendStateStr(realmObject.realmGet$sendStateStr());
        unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
        unmanagedObject.realmSet$roomId(realmObject.realmGet$roomId());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$prevContent(realmObject.realmGet$prevContent());
        unmanagedObject.realmSet$isUseless(realmObject.realmGet$isUseless());
        unmanagedObject.realmSet$stateKey(realmObject.realmGet$stateKey());
        unmanagedObject.realmSet$originServerTs(realmObject.realmGet$originServerTs());
        unmanagedObject.realmSet$sender(realmObject.realmGet$sender());
        unmanagedObject.realmSet$age(realmObject.realmGet$age());
        unmanagedObject.realmSet$unsignedData(realmObject.realmGet$unsignedData());
        unmanagedObject.realmSet$redacts(realmObject.realmGet$redacts());
        unmanagedObject.realmSet$decryptionResultJson(realmObject.realmGet$decryptionResultJson());
        unmanagedObject.realmSet$decryptionErrorCode(realmObject.realmGet$decryptionErrorCode());
        unmanagedObject.realmSet$decryptionErrorReason(realmObject.realmGet$decryptionErrorReason());
        unmanagedObject.realmSet$ageLocalTs(realmObject.realmGet$ageLocalTs());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
