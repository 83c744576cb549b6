/*
 * Maps one persisted EventAnnotationsSummaryEntity row onto the Java model for the Realm database:
 * the string fields eventId and roomId, a list of reaction summaries, and single links to edit,
 * references and poll-response summaries. A static block describes the expected table schema, and
 * the nested column-info class resolves the column keys that every getter and setter uses against
 * the live row. Accessors read and write through a shared ProxyState; setters behave differently
 * while that state is still under construction. The static insert, insertOrUpdate, copyOrUpdate
 * and createDetachedCopy methods move whole object graphs into or out of a Realm, using identity
 * caches so that shared or cyclic children are written or copied only once.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;

public class org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy
        extends EventAnnotationsSummaryEntity
        implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface {

    /**
     * Holds the numeric column key of each of the six properties, resolved by property name from
     * the schema of the open Realm, so that accessors can address columns by key rather than by
     * name.
     */
    public static final class EventAnnotationsSummaryEntityColumnInfo extends ColumnInfo {

        /**
         * One key per persisted property. The accessors, insert, insertOrUpdate and copyOrUpdate
         * all read these keys, so every key must match the table of the Realm the row belongs to.
         */
        public long eventIdColKey;
        public long roomIdColKey;
        public long reactionsSummaryColKey;
        public long editSummaryColKey;
        public long referencesSummaryEntityColKey;
        public long pollResponseSummaryColKey;

        public EventAnnotationsSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 6 matches the number of addColumnDetails calls below; a property added
            // to the schema needs both a new key field and a larger count.
            super(6, true);
            // The lookup is by table name, so it has to match the name given to the schema builder
            // in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventAnnotationsSummaryEntity");
            // Each call registers the Java field name and the internal column name, which are the
            // same here, and returns the column key stored in the matching field.
            this.eventIdColKey = this.addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.roomIdColKey = this.addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.reactionsSummaryColKey = this.addColumnDetails("reactionsSummary", "reactionsSummary", objectSchemaInfo);
            this.editSummaryColKey = this.addColumnDetails("editSummary", "editSummary", objectSchemaInfo);
            this.referencesSummaryEntityColKey = this.addColumnDetails("referencesSummaryEntity", "referencesSummaryEntity", objectSchemaInfo);
            this.pollResponseSummaryColKey = this.addColumnDetails("pollResponseSummary", "pollResponseSummary", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the key from src. Both arguments are cast to this
         * class, so passing column info of another model type fails with a ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventAnnotationsSummaryEntityColumnInfo src = (EventAnnotationsSummaryEntityColumnInfo) rawSrc;
            final EventAnnotationsSummaryEntityColumnInfo dst = (EventAnnotationsSummaryEntityColumnInfo) rawDst;
            dst.eventIdColKey = src.eventIdColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.reactionsSummaryColKey = src.reactionsSummaryColKey;
            dst.editSummaryColKey = src.editSummaryColKey;
            dst.referencesSummaryEntityColKey = src.referencesSummaryEntityColKey;
            dst.pollResponseSummaryColKey = src.pollResponseSummaryColKey;
        }
    }

    /**
     * Column keys for the Realm this proxy is bound to. realm$injectObjectContext sets it from the
     * thread's object context and never changes it afterwards.
     */
    public EventAnnotationsSummaryEntityColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm, row, default-value flag and excluded fields. Every accessor
     * dereferences it, so it must be set by realm$injectObjectContext before any getter or setter
     * runs.
     */
    public ProxyState<EventAnnotationsSummaryEntity> proxyState;
    /**
     * Lazily built view of the reactionsSummary link list. It is created on the first
     * realmGet$reactionsSummary call and returned on later calls, so all callers share one
     * RealmList instance per proxy.
     */
    public RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryRealmList;
    /**
     * Schema this class expects the table to have, built once when the class loads: six persisted
     * properties with eventId as the primary key.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Builds a fresh set of column keys for the given schema; each call resolves all six keys
     * again through the nested constructor.
     */
    public static EventAnnotationsSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventAnnotationsSummaryEntityColumnInfo(schemaInfo);
    }

    static {
        // The capacity of 6 matches the six properties added next. The type name must be the same
        // string used by the column-info lookup.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventAnnotationsSummaryEntity", false, 6, 0);
        // eventId: primary key, not indexed, required
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, true, false, true);
        // roomId is not a primary key, not indexed and not required, so null is a legal value;
        // that is why the roomId setter and insertOrUpdate handle null on their own branch.
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, false, false);
        // A LIST link column: it holds an ordered sequence of row keys in the
        // ReactionAggregatedSummaryEntity table and may repeat the same row.
        builder.addPersistedLinkProperty("reactionsSummary", RealmFieldType.LIST, "ReactionAggregatedSummaryEntity");
        // An OBJECT link column holds at most one row key, or is null. The next two properties
        // follow the same rule for their own target tables.
        builder.addPersistedLinkProperty("editSummary", RealmFieldType.OBJECT, "EditAggregatedSummaryEntity");
        builder.addPersistedLinkProperty("referencesSummaryEntity", RealmFieldType.OBJECT, "ReferencesAggregatedSummaryEntity");
        builder.addPersistedLinkProperty("pollResponseSummary", RealmFieldType.OBJECT, "PollResponseAggregatedSummaryEntity");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Marks the end of construction. Until this call, setters run as default-value writes, which
     * field initializers of the model class trigger; afterwards they write straight to the row.
     * copyOrUpdate sets the object context around each construction so the proxy state can be
     * filled from it first.
     */
    public org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guards against a second injection, which would replace the state and detach the proxy
        // from the row it was created for.
        if (this.proxyState != null) {
            return;
        }

        // Takes realm, row, column keys and flags from the thread-local context, so a caller must
        // set that context before constructing a proxy and clear it afterwards, as copyOrUpdate
        // does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventAnnotationsSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventAnnotationsSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        // checkIfValid runs before every row read, so reading after the realm is closed, or from
        // an invalid state, fails here rather than inside the native row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    /**
     * While the object is still being built, the write is dropped because the row already received
     * its key when it was created; after construction the method always throws once the realm
     * passes its validity check.
     */
    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // There is no path that changes a stored primary key; to move data to another eventId, a
        // new object has to be created.
        throw new io.realm.exceptions.RealmException("Primary key field 'eventId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
    }

    /**
     * Three outcomes: during construction without default values accepted, nothing is written;
     * during construction with them accepted, the value goes to the table with the default flag
     * set; after construction, the value or null is written directly to the row.
     */
    @Override
    public void realmSet$roomId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context says default values are not accepted, the assignment from a field
            // initializer is skipped so it cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, which distinguishes it
                // from an explicit assignment made after construction.
                row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Post-construction path: after the validity check, null clears the column, which the
        // nullable roomId column allows, and any other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ReactionAggregatedSummaryEntity> realmGet$reactionsSummary() {
        // The validity check runs even when the cached list is returned, so a closed realm is
        // reported on every call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reactionsSummaryRealmList != null) {
            return reactionsSummaryRealmList;
        } else {
            // The OsList reads the link column of the current row; the RealmList wrapped around it
            // is live, so later changes to the row show through the same list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reactionsSummaryColKey);
            reactionsSummaryRealmList = new RealmList<ReactionAggregatedSummaryEntity>(ReactionAggregatedSummaryEntity.class, osList, proxyState.getRealm$realm());
            return reactionsSummaryRealmList;
        }
    }

    /**
     * During construction, an unmanaged list is first turned into one holding only managed items;
     * the method then falls through, with no return, and writes the list into the row like any
     * other call.
     */
    @Override
    public void realmSet$reactionsSummary(RealmList<ReactionAggregatedSummaryEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude set are left untouched during construction, so an
            // initializer cannot overwrite a list that the caller chose not to import.
            if (proxyState.getExcludeFields$realm().contains("reactionsSummary")) {
                return;
            }
            // A managed list is used as it is. An unmanaged one is rebuilt: null items and items
            // already managed are copied across, and every other item is first copied into this
            // Realm with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReactionAggregatedSummaryEntity> original = value;
                value = new RealmList<ReactionAggregatedSummaryEntity>();
                for (ReactionAggregatedSummaryEntity item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The row's list is reconciled with value. With 3 stored links and a new list of 3, each
        // slot is overwritten in place; with a new list of 2, the stored list is emptied and 2
        // links are appended.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reactionsSummaryColKey);
        // When the lengths match, setRow replaces the link at each index in order, so the final
        // order of links matches value.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReactionAggregatedSummaryEntity linkedObject = value.get(i);
                // Each item is checked before its row key is read, because only items backed by a
                // proxy row have a key to link to; the cast below assumes a RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null test, so passing null clears the list rather than
            // leaving the old links in place.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReactionAggregatedSummaryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public EditAggregatedSummaryEntity realmGet$editSummary() {
        // A null link returns null without touching the target table; otherwise the stored row key
        // is looked up in the linked table and returned as an object of the linked class.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.editSummaryColKey)) {
            return null;
        }
        return (org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity) proxyState.getRealm$realm().get(org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.editSummaryColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same three-way split as the roomId setter, with two more steps during construction: an
     * excluded field is skipped, and an unmanaged value is first copied into this Realm so there
     * is a row key to link to.
     */
    @Override
    public void realmSet$editSummary(EditAggregatedSummaryEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("editSummary")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
            }

            // During construction the link is written through the table with the default flag set,
            // the same way default strings are written, and the method returns before the direct
            // write below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.editSummaryColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.editSummaryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Post-construction path: null clears the link and leaves the previously linked row in its
        // table; any other value must already be a valid managed object, since its row key is read
        // straight from its proxy state.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.editSummaryColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.editSummaryColKey,
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity() {
        // Works like the editSummary getter: a null link gives null, and any other value is the
        // stored row key resolved in the ReferencesAggregatedSummaryEntity table.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.referencesSummaryEntityColKey)) {
            return null;
        }
        return (org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity) proxyState.getRealm$realm().get(org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.referencesSummaryEntityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$referencesSummaryEntity(ReferencesAggregatedSummaryEntity value) {
        // Construction rules match the editSummary setter: defaults may be refused, the field may
        // be excluded, and an unmanaged value is copied into this Realm before its row key is
        // linked.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("referencesSummaryEntity")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.referencesSummaryEntityColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.referencesSummaryEntityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.referencesSummaryEntityColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.referencesSummaryEntityColKey,
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary() {
        // Returns null for an empty link; otherwise resolves the stored key in the
        // PollResponseAggregatedSummaryEntity table.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pollResponseSummaryColKey)) {
            return null;
        }
        return (org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity) proxyState.getRealm$realm().get(org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.pollResponseSummaryColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$pollResponseSummary(PollResponseAggregatedSummaryEntity value) {
        // Construction rules match the other single-link setters; after construction, the link is
        // cleared for null or set to the row key of the managed value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pollResponseSummary")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pollResponseSummaryColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pollResponseSummaryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pollResponseSummaryColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.pollResponseSummaryColKey,
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Writes an object and its linked graph into the Realm without building proxies, returning the
     * new row key. It fails when a row with the same eventId already exists. The cache maps each
     * written object to its row key and is shared by the recursive calls for the linked objects.
     */
    public static long insert(Realm realm, EventAnnotationsSummaryEntity object, Map<RealmModel,Long> cache) {
        // A live proxy already stored in a Realm at the same path is not written again; its
        // current row key is returned. Frozen proxies and proxies from another path go through the
        // normal insert.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }

        Table table = realm.getTable(EventAnnotationsSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        EventAnnotationsSummaryEntityColumnInfo columnInfo = (EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class);
        long colKey = columnInfo.eventIdColKey;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$eventId();
        long rowKey = Table.NO_MATCH;
        // With a null eventId there is no lookup and rowKey stays NO_MATCH, so a row with a null
        // primary key is created next.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a key that is already present goes to
        // throwDuplicatePrimaryKeyException, which is where insert differs from insertOrUpdate.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its links are followed, so a child that links back to this
        // object finds its row key in the cache instead of recursing forever.
        cache.put(object, rowKey);
        String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface)object).realmGet$roomId();
        // A null roomId is not written, because the freshly created row holds no roomId value to
        // replace.
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowKey, realmGet$roomId, false);
        }

        RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryList = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface)object).realmGet$reactionsSummary();
        if (reactionsSummaryList != null) {
            // Links are appended in list order. A cached item reuses its row key; an item not yet
            // seen is inserted first through its own proxy's insert, which can throw on a
            // duplicate key of that type.
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.reactionsSummaryColKey);
            for (ReactionAggregatedSummaryEntity reactionsSummaryItem : reactionsSummaryList) {
                Long cacheItemIndexreactionsSummary = cache.get(reactionsSummaryItem);
                if (cacheItemIndexreactionsSummary == null) {
                    cacheItemIndexreactionsSummary = io.realm.org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insert(realm, reactionsSummaryItem, cache);
                }
                osList.addRow(cacheItemIndexreactionsSummary);
            }
        }

        EditAggregatedSummaryEntity editSummary = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface)object).realmGet$editSummary();
        if (editSummary != null) {
            Long cacheItemIndexeditSummary = cache.get(editSummary);
            if (cacheItemIndexeditSummary == null) {
                cacheItemIndexeditSummary = io.realm.org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insert(realm, editSummary, cache);
            }
            // The link value is the row key of the child, taken from the cache or from the child's
            // own insert, with the default flag false.
            Table.nativeSetLink(tableNativePtr, columnInfo.editSummaryColKey, rowKey, cacheItemIndexeditSummary, false);
        }

        ReferencesAggregatedSummaryEntity referencesSummaryEntity = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface)object).realmGet$referencesSummaryEntity();
        if (referencesSummaryEntity != null) {
            Long cacheItemIndexreferencesSummaryEntity = cache.get(referencesSummaryEntity);
            if (cacheItemIndexreferencesSummaryEntity == null) {
                cacheItemIndexreferencesSummaryEntity = io.realm.org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insert(realm, referencesSummaryEntity, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, rowKey, cacheItemIndexreferencesSummaryEntity, false);
        }

        PollResponseAggregatedSummaryEntity pollResponseSummary = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface)object).realmGet$pollResponseSummary();
        if (pollResponseSummary != null) {
            Long cacheItemIndexpollResponseSummary = cache.get(pollResponseSummary);
            if (cacheItemIndexpollResponseSummary == null) {
                cacheItemIndexpollResponseSummary = io.realm.org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insert(realm, pollResponseSummary, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, rowKey, cacheItemIndexpollResponseSummary, false);
        }
        // The row key is also stored in the cache under the object, so callers inserting several
        // objects can reuse it.
        return rowKey;
    }

    /**
     * Like insert, but an existing row with the same eventId is reused and every column is
     * overwritten, including nulls and an emptied list, so the row ends up mirroring the object
     * exactly.
     */
    public static long insertOrUpdate(Realm realm, EventAnnotationsSummaryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }

        Table table = realm.getTable(EventAnnotationsSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        EventAnnotationsSummaryEntityColumnInfo columnInfo = (EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class);
        long colKey = columnInfo.eventIdColKey;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$eventId();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            // No duplicate check: if the key was found, rowKey already points at the row to
            // overwrite.
            rowKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$roomId = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface)object).realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdColKey, rowKey, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdColKey, rowKey, false);
        }

        // The existing list is reconciled the same way realmSet$reactionsSummary does it:
        // overwrite in place when the lengths match, otherwise clear and append.
        OsList reactionsSummaryOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.reactionsSummaryColKey);
        RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryList = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface)object).realmGet$reactionsSummary();
        if (reactionsSummaryList != null && reactionsSummaryList.size() == reactionsSummaryOsList.size()) {
            // Same length: overwrite each element in place
            int reactionsSummaryObjectCount = reactionsSummaryList.size();
            for (int i = 0; i < reactionsSummaryObjectCount; i++) {
                ReactionAggregatedSummaryEntity reactionsSummaryItem = reactionsSummaryList.get(i);
                // Children go through insertOrUpdate of their own proxy, so a child with an
                // existing key also has its row overwritten rather than causing an error.
                Long cacheItemIndexreactionsSummary = cache.get(reactionsSummaryItem);
                if (cacheItemIndexreactionsSummary == null) {
                    cacheItemIndexreactionsSummary = io.realm.org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reactionsSummaryItem, cache);
                }
                reactionsSummaryOsList.setRow(i, cacheItemIndexreactionsSummary);
            }
        } else {
            // Cleared before the null test, so a null list on the object leaves an empty list on a
            // reused row.
            reactionsSummaryOsList.removeAll();
            if (reactionsSummaryList != null) {
                for (ReactionAggregatedSummaryEntity reactionsSummaryItem : reactionsSummaryList) {
                    Long cacheItemIndexreactionsSummary = cache.get(reactionsSummaryItem);
                    if (cacheItemIndexreactionsSummary == null) {
                        cacheItemIndexreactionsSummary = io.realm.org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reactionsSummaryItem, cache);
                    }
                    reactionsSummaryOsList.addRow(cacheItemIndexreactionsSummary);
                }
            }
        }

        EditAggregatedSummaryEntity editSummary = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface)object).realmGet$editSummary();
        if (editSummary != null) {
            Long cacheItemIndexeditSummary = cache.get(editSummary);
            if (cacheItemIndexeditSummary == null) {
                cacheItemIndexeditSummary = io.realm.org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, editSummary, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.editSummaryColKey, rowKey, cacheItemIndexeditSummary, false);
        } else {
            // A null link on the object clears any link the reused row had; the row it pointed to
            // stays in its table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.editSummaryColKey, rowKey);
        }

        ReferencesAggregatedSummaryEntity referencesSummaryEntity = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface)object).realmGet$referencesSummaryEntity();
        if (referencesSummaryEntity != null) {
            Long cacheItemIndexreferencesSummaryEntity = cache.get(referencesSummaryEntity);
            if (cacheItemIndexreferencesSummaryEntity == null) {
                cacheItemIndexreferencesSummaryEntity = io.realm.org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, referencesSummaryEntity, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, rowKey, cacheItemIndexreferencesSummaryEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.referencesSummaryEntityColKey, rowKey);
        }

        PollResponseAggregatedSummaryEntity pollResponseSummary = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface)object).realmGet$pollResponseSummary();
        if (pollResponseSummary != null) {
            Long cacheItemIndexpollResponseSummary = cache.get(pollResponseSummary);
            if (cacheItemIndexpollResponseSummary == null) {
                cacheItemIndexpollResponseSummary = io.realm.org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, pollResponseSummary, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, rowKey, cacheItemIndexpollResponseSummary, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pollResponseSummaryColKey, rowKey);
        }
        return rowKey;
    }

    /**
     * Returns a managed object for the given one. When update is true and a row with the same
     * eventId exists, all fields are written onto that row and a proxy for it is returned;
     * otherwise a new row is created and its links are filled through the setters. The cache maps
     * source objects to their managed results across the whole recursive copy.
     */
    public static EventAnnotationsSummaryEntity copyOrUpdate(Realm realm, EventAnnotationsSummaryEntityColumnInfo columnInfo, EventAnnotationsSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm opened on another thread is rejected before anything
                // is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned unchanged,
                // with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reusing a cached result keeps one managed copy per source object, even when several
        // parents link to it.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (EventAnnotationsSummaryEntity) realmObject;
        }

        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy managedCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EventAnnotationsSummaryEntity.class);
            long pkColumnKey = columnInfo.eventIdColKey;
            // The lookup uses the object's eventId; when no row matches, the method falls back to
            // creating a new row.
            long rowIndex = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$eventId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set just long enough to construct a proxy bound to the
                    // existing row, and the finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    managedCopy = new io.realm.org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy();
                    // The proxy is cached before its fields and children are written, so a child
                    // that links back here gets this proxy rather than starting a second copy.
                    cache.put(object, managedCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Existing row: write every field, links included, onto it
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(EventAnnotationsSummaryEntity.class), flags);
            // The builder collects every column value first; nothing is written to the row until
            // updateExistingTopLevelObject runs.
            builder.addString(columnInfo.eventIdColKey, ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$eventId());
            builder.addString(columnInfo.roomIdColKey, ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$roomId());

            RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryList = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$reactionsSummary();
            // A null list is written as an empty list, so updating clears any reactions the
            // existing row held.
            if (reactionsSummaryList != null) {
                RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryManagedCopy = new RealmList<ReactionAggregatedSummaryEntity>();
                for (int i = 0; i < reactionsSummaryList.size(); i++) {
                    ReactionAggregatedSummaryEntity reactionsSummaryItem = reactionsSummaryList.get(i);
                    ReactionAggregatedSummaryEntity cachereactionsSummary = (ReactionAggregatedSummaryEntity) cache.get(reactionsSummaryItem);
                    if (cachereactionsSummary != null) {
                        reactionsSummaryManagedCopy.add(cachereactionsSummary);
                    } else {
                        org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo schemaColumnInfo = (org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReactionAggregatedSummaryEntity.class);
                        // Children that are not cached are copied with update forced to true, so
                        // existing child rows with the same key are overwritten too.
                        reactionsSummaryManagedCopy.add(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, schemaColumnInfo, reactionsSummaryItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.reactionsSummaryColKey, reactionsSummaryManagedCopy);
            } else {
                builder.addObjectList(columnInfo.reactionsSummaryColKey, new RealmList<ReactionAggregatedSummaryEntity>());
            }

            EditAggregatedSummaryEntity editSummaryObj = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$editSummary();
            if (editSummaryObj == null) {
                // A null link is added explicitly so the update clears any link the existing row
                // had.
                builder.addNull(columnInfo.editSummaryColKey);
            } else {
                EditAggregatedSummaryEntity cacheeditSummary = (EditAggregatedSummaryEntity) cache.get(editSummaryObj);
                if (cacheeditSummary != null) {
                    builder.addObject(columnInfo.editSummaryColKey, cacheeditSummary);
                } else {
                    org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo schemaColumnInfo = (org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EditAggregatedSummaryEntity.class);
                    builder.addObject(columnInfo.editSummaryColKey, org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, schemaColumnInfo, editSummaryObj, true, cache, flags));
                }
            }

            ReferencesAggregatedSummaryEntity referencesSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$referencesSummaryEntity();
            if (referencesSummaryEntityObj == null) {
                builder.addNull(columnInfo.referencesSummaryEntityColKey);
            } else {
                ReferencesAggregatedSummaryEntity cachereferencesSummaryEntity = (ReferencesAggregatedSummaryEntity) cache.get(referencesSummaryEntityObj);
                if (cachereferencesSummaryEntity != null) {
                    builder.addObject(columnInfo.referencesSummaryEntityColKey, cachereferencesSummaryEntity);
                } else {
                    org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo schemaColumnInfo = (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class);
                    builder.addObject(columnInfo.referencesSummaryEntityColKey, org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, schemaColumnInfo, referencesSummaryEntityObj, true, cache, flags));
                }
            }

            PollResponseAggregatedSummaryEntity pollResponseSummaryObj = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$pollResponseSummary();
            if (pollResponseSummaryObj == null) {
                builder.addNull(columnInfo.pollResponseSummaryColKey);
            } else {
                PollResponseAggregatedSummaryEntity cachepollResponseSummary = (PollResponseAggregatedSummaryEntity) cache.get(pollResponseSummaryObj);
                if (cachepollResponseSummary != null) {
                    builder.addObject(columnInfo.pollResponseSummaryColKey, cachepollResponseSummary);
                } else {
                    org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo schemaColumnInfo = (org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class);
                    builder.addObject(columnInfo.pollResponseSummaryColKey, org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, schemaColumnInfo, pollResponseSummaryObj, true, cache, flags));
                }
            }

            // Applies every collected value to the existing row in one step, using the import
            // flags passed to the builder.
            builder.updateExistingTopLevelObject();
            return managedCopy;
        }

        // The cache is checked again before a new row is created; an entry found here is returned
        // as the result.
        Object resultObj = cache.get(object);
        if (resultObj != null) {
            return (EventAnnotationsSummaryEntity) resultObj;
        }

        // New row: create it with the plain fields, then set the links on the proxy
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(EventAnnotationsSummaryEntity.class), flags);
        builder.addString(columnInfo.eventIdColKey, ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$eventId());
        builder.addString(columnInfo.roomIdColKey, ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$roomId());
        // Only the two string columns go into the new row; the links are set afterwards through
        // the proxy setters, because the linked objects may themselves need copying first.
        Row newRow = builder.createNewObject();
        // The context binds the proxy about to be constructed to the new row, with no excluded
        // fields.
        objectContext.set(realm, newRow, realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class), false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy realmObjectCopy = new org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy();
        objectContext.clear();
        // Cached before the links are copied, so cyclic references back to this object resolve to
        // this new proxy.
        cache.put(object, realmObjectCopy);

        RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryList = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$reactionsSummary();
        if (reactionsSummaryList != null) {
            RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryLocalList = realmObjectCopy.realmGet$reactionsSummary();
            // clear makes sure the appended items are the only ones in the list.
            reactionsSummaryLocalList.clear();
            for (int i = 0; i < reactionsSummaryList.size(); i++) {
                ReactionAggregatedSummaryEntity reactionsSummaryItem = reactionsSummaryList.get(i);
                ReactionAggregatedSummaryEntity cachereactionsSummary = (ReactionAggregatedSummaryEntity) cache.get(reactionsSummaryItem);
                if (cachereactionsSummary != null) {
                    reactionsSummaryLocalList.add(cachereactionsSummary);
                } else {
                    org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo schemaColumnInfo = (org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReactionAggregatedSummaryEntity.class);
                    // Unlike the update branch, children here are copied with the caller's update
                    // flag, so with update false a child whose key already exists is still created
                    // as new.
                    reactionsSummaryLocalList.add(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, schemaColumnInfo, reactionsSummaryItem, update, cache, flags));
                }
            }
        }

        EditAggregatedSummaryEntity editSummaryObj = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$editSummary();
        if (editSummaryObj == null) {
            // Construction has finished by now, so these setter calls write directly to the row
            // instead of being treated as defaults.
            realmObjectCopy.realmSet$editSummary(null);
        } else {
            EditAggregatedSummaryEntity cacheeditSummary = (EditAggregatedSummaryEntity) cache.get(editSummaryObj);
            if (cacheeditSummary != null) {
                realmObjectCopy.realmSet$editSummary(cacheeditSummary);
            } else {
                org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo schemaColumnInfo = (org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EditAggregatedSummaryEntity.class);
                realmObjectCopy.realmSet$editSummary(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, schemaColumnInfo, editSummaryObj, update, cache, flags));
            }
        }

        ReferencesAggregatedSummaryEntity referencesSummaryEntityObj = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$referencesSummaryEntity();
        if (referencesSummaryEntityObj == null) {
            realmObjectCopy.realmSet$referencesSummaryEntity(null);
        } else {
            ReferencesAggregatedSummaryEntity cachereferencesSummaryEntity = (ReferencesAggregatedSummaryEntity) cache.get(referencesSummaryEntityObj);
            if (cachereferencesSummaryEntity != null) {
                realmObjectCopy.realmSet$referencesSummaryEntity(cachereferencesSummaryEntity);
            } else {
                org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo schemaColumnInfo = (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class);
                realmObjectCopy.realmSet$referencesSummaryEntity(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, schemaColumnInfo, referencesSummaryEntityObj, update, cache, flags));
            }
        }

        PollResponseAggregatedSummaryEntity pollResponseSummaryObj = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) object).realmGet$pollResponseSummary();
        if (pollResponseSummaryObj == null) {
            realmObjectCopy.realmSet$pollResponseSummary(null);
        } else {
            PollResponseAggregatedSummaryEntity cachepollResponseSummary = (PollResponseAggregatedSummaryEntity) cache.get(pollResponseSummaryObj);
            if (cachepollResponseSummary != null) {
                realmObjectCopy.realmSet$pollResponseSummary(cachepollResponseSummary);
            } else {
                org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo schemaColumnInfo = (org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class);
                realmObjectCopy.realmSet$pollResponseSummary(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, schemaColumnInfo, pollResponseSummaryObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Example with
     * maxDepth 0: eventId and roomId are copied, reactionsSummary is set to null, and each single
     * link is null because the child call gets depth 1, which exceeds 0.
     */
    public static EventAnnotationsSummaryEntity createDetachedCopy(EventAnnotationsSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returning null here is what cuts off the graph at the depth limit; callers store that
        // null in the parent's field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventAnnotationsSummaryEntity unmanagedObject;
        // The copy is cached with its depth before its fields are filled, so a cycle back to this
        // object returns the same unmanaged instance.
        if (cachedObject == null) {
            unmanagedObject = new EventAnnotationsSummaryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventAnnotationsSummaryEntity)cachedObject.object;
            }
            // An object first reached deeper is reached again here closer to the root, so the same
            // instance is refilled, now able to follow links further; its minDepth is lowered to
            // match.
            unmanagedObject = (EventAnnotationsSummaryEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());

        // Deep copy of reactionsSummary
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so a detached copy
            // marks where the graph was cut off.
            unmanagedCopy.realmSet$reactionsSummary(null);
        } else {
            RealmList<ReactionAggregatedSummaryEntity> managedreactionsSummaryList = ((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) realmObject).realmGet$reactionsSummary();
            RealmList<ReactionAggregatedSummaryEntity> unmanagedreactionsSummaryList = new RealmList<ReactionAggregatedSummaryEntity>();
            // The new list is attached before it is filled; items are then added in source order.
            unmanagedCopy.realmSet$reactionsSummary(unmanagedreactionsSummaryList);
            int nextDepth = currentDepth + 1;
            // Each item is copied at the next depth; items beyond maxDepth come back as null and
            // are still added, so the list keeps the source length.
            int size = managedreactionsSummaryList.size();
            for (int i = 0; i < size; i++) {
                ReactionAggregatedSummaryEntity item = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.createDetachedCopy(managedreactionsSummaryList.get(i), nextDepth, maxDepth, cache);
                unmanagedreactionsSummaryList.add(item);
            }
        }

        // Single links are copied one level deeper; past maxDepth the call returns null and the
        // link is left null in the copy.
        unmanagedCopy.realmSet$editSummary(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.createDetachedCopy(((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) realmObject).realmGet$editSummary(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$referencesSummaryEntity(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.createDetachedCopy(((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) realmObject).realmGet$referencesSummaryEntity(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$pollResponseSummary(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.createDetachedCopy(((org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxyInterface) realmObject).realmGet$pollResponseSummary(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key, so the same row read at two versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.class != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy otherEntity = (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherEntity.proxyState.getRealm$realm().getPath();
        // A null path on both sides counts as a match; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherEntity.proxyState.getRealm$realm().isFrozen()) return false;
        // The version check separates, for example, a frozen snapshot from a later one of the same
        // row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper checks have ruled out rows from
        // different realms or tables.
        if (proxyState.getRow$realm().getObjectKey() != otherEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and object key with the usual 31 multiplier, starting from
     * 17. Version and frozen state are left out, so proxies that are equal always hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 5, the high half is 0 and the term is 5; for
        // key 2^32 + 1, both halves are 1 and XOR to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Invalid objects, such as a deleted row or a closed realm, print a fixed marker instead
        // of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventAnnotationsSummaryEntity = proxy[");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomId:");
        // roomId may be null and prints as the text null; eventId is appended directly.
        stringBuilder.append(realmGet$roomId() != null ? realmGet$roomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactionsSummary:");
        // The list is shown only by its size, for example
        // RealmList<ReactionAggregatedSummaryEntity>[2].
        stringBuilder.append("RealmList<ReactionAggregatedSummaryEntity>[").append(realmGet$reactionsSummary().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editSummary:");
        // Linked objects are shown only by type name or the text null, so printing never follows a
        // link into the linked object's own fields.
        stringBuilder.append(realmGet$editSummary() != null ? "EditAggregatedSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referencesSummaryEntity:");
        stringBuilder.append(realmGet$referencesSummaryEntity() != null ? "ReferencesAggregatedSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pollResponseSummary:");
        stringBuilder.append(realmGet$pollResponseSummary() != null ? "PollResponseAggregatedSummaryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
