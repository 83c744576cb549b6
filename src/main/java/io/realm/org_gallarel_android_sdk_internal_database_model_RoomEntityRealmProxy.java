/*
 * Binds a RoomEntity object to one row of a Realm table, so every field read or write goes through
 * the row held in ProxyState, using column keys looked up once into RoomEntityColumnInfo.
 * realm$injectObjectContext must run before any accessor, because it is what fills columnInfo and
 * proxyState from the context held in BaseRealm.objectContext. While proxyState.underConstruction
 * is set, the setters act differently: string fields are written only when defaults are accepted,
 * unmanaged list items are copied into the Realm first, and roomId is ignored. After construction,
 * any attempt to set roomId throws. The static insertOrUpdate methods go the other way: they write
 * plain, frozen or other-realm objects into the table keyed by roomId, recurse into ChunkEntity
 * and TimelineEventEntity proxies, and share a cache that maps each written object to its row key.
 */
package io.realm;

import com.android.tools.r8.GeneratedOutlineSupport;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.Map;

import org.gallarel.android.sdk.internal.database.model.ChunkEntity;
import org.gallarel.android.sdk.internal.database.model.RoomEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;

/** A Proxy class to guard access to direct field access of the underlying Realm.
 * This is needed to be able to track if a given field on an object is being read
 * or written to.
 */
public class org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy extends RoomEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface
{

    /**
     * Holds the table column key for each of the five RoomEntity fields, resolved from the live
     * schema. The accessors index rows through these keys instead of by name.
     */
    public static final class RoomEntityColumnInfo extends ColumnInfo
    {
        /**
         * Each key is whatever addColumnDetails returned for that field in the constructor. The
         * values stay valid only for the schema they were read from.
         */
        public long membershipStrColKey;
        public long membersLoadStatusStrColKey;
        public long roomIdColKey;
        public long chunksColKey;
        public long sendingTimelineEventsColKey;

        public RoomEntityColumnInfo(OsSchemaInfo schemaInfo)
        {
            // The 5 matches the number of addColumnDetails calls below and the size of the
            // persisted property array in createExpectedObjectSchemaInfo.
            super(5, true);
            // Looks up the "RoomEntity" object schema, the same class name used in
            // createExpectedObjectSchemaInfo. The field name and the column name passed to
            // addColumnDetails are identical for every field.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo
                    .getObjectSchemaInfo("RoomEntity");
            this.membershipStrColKey = this.addColumnDetails("membershipStr", "membershipStr",
                                                             objectSchemaInfo);
            this.membersLoadStatusStrColKey = this.addColumnDetails("membersLoadStatusStr",
                                                                    "membersLoadStatusStr",
                                                                    objectSchemaInfo);
            this.roomIdColKey = this.addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.chunksColKey = this.addColumnDetails("chunks", "chunks", objectSchemaInfo);
            this.sendingTimelineEventsColKey = this.addColumnDetails("sendingTimelineEvents",
                                                                     "sendingTimelineEvents",
                                                                     objectSchemaInfo);
        }

        /**
         * Copies all five keys from one instance to another. Both arguments are cast to
         * RoomEntityColumnInfo, so passing any other ColumnInfo subtype throws ClassCastException.
         */
        @Override
        public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst)
        {
            final RoomEntityColumnInfo src = (RoomEntityColumnInfo) rawSrc;
            final RoomEntityColumnInfo dst = (RoomEntityColumnInfo) rawDst;
            dst.membershipStrColKey = src.membershipStrColKey;
            dst.membersLoadStatusStrColKey = src.membersLoadStatusStrColKey;
            dst.roomIdColKey = src.roomIdColKey;
            dst.chunksColKey = src.chunksColKey;
            dst.sendingTimelineEventsColKey = src.sendingTimelineEventsColKey;
        }
    }

    /**
     * Built once when the class loads, and describes the columns this proxy expects the RoomEntity
     * table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static RoomEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoomEntityColumnInfo(schemaInfo);
    }

    /**
     * Stays null until realm$injectObjectContext runs. The getters and setters index the row with
     * its keys and never null-check it.
     */
    public RoomEntityColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the under-construction flag, acceptDefaultValue and
     * excludeFields that every accessor consults.
     */
    public ProxyState<RoomEntity> proxyState;
    /**
     * Lazily built wrapper around the chunks link list. Once created it is returned by every later
     * realmGet$chunks call on this proxy instead of a new wrapper.
     */
    public RealmList<ChunkEntity> chunksRealmList;
    /**
     * Same lazy cache as chunksRealmList, for the sendingTimelineEvents link list.
     */
    public RealmList<TimelineEventEntity> sendingTimelineEventsRealmList;

    /**
     * Requires proxyState to be set already, by realm$injectObjectContext, before this body runs.
     * Otherwise setConstructionFinished is called on null.
     */
    public org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy()
    {
        // Clearing the construction state here is what makes later realmSet$roomId calls throw and
        // makes the other setters write straight to the row.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Fills the proxy's state once from the context stored in BaseRealm.objectContext. The row,
     * realm, column info, default-value flag and excluded fields all come from there.
     */
    @Override
    public void realm$injectObjectContext()
    {
        // A second call is a no-op, so state injected earlier is never replaced by a later
        // context.
        if(this.proxyState != null)
        {
            return;
        }

        // The cast assumes the context was prepared for RoomEntity; any other ColumnInfo type
        // throws ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RoomEntity>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    public String realmGet$membershipStr()
    {
        // Validates the realm before the row is read. The row value is returned as stored, so null
        // means the column holds null.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.membershipStrColKey);
    }

    /**
     * Writes membershipStr, where null stores a null in the column rather than an empty string.
     */
    public void realmSet$membershipStr(final String value)
    {
        // During construction the write goes through the table with the row's object key, and only
        // when acceptDefaultValue is set. Otherwise the value is dropped silently.
        if(this.proxyState.underConstruction)
        {
            if(!this.proxyState.acceptDefaultValue)
            {
                return;
            }
            // Passes true as the last argument here, whereas insertOrUpdate writes the same column
            // with false.
            final Row row = this.proxyState.row;
            if(value == null)
            {
                row.getTable().setNull(this.columnInfo.membershipStrColKey, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(this.columnInfo.membershipStrColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the realm is validated first and the value is then written through
        // the row itself.
        this.proxyState.realm.checkIfValid();
        if(value == null)
        {
            this.proxyState.row.setNull(this.columnInfo.membershipStrColKey);
        }
        else
        {
            this.proxyState.row.setString(this.columnInfo.membershipStrColKey, value);
        }
    }

    public String realmGet$membersLoadStatusStr()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.membersLoadStatusStrColKey);
    }

    /**
     * Mirrors realmSet$membershipStr for the membersLoadStatusStr column, including the silent
     * drop when defaults are not accepted during construction.
     */
    public void realmSet$membersLoadStatusStr(final String value)
    {
        if(this.proxyState.underConstruction)
        {
            if(!this.proxyState.acceptDefaultValue)
            {
                return;
            }
            final Row row = this.proxyState.row;
            if(value == null)
            {
                row.getTable().setNull(this.columnInfo.membersLoadStatusStrColKey, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(this.columnInfo.membersLoadStatusStrColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        if(value == null)
        {
            this.proxyState.row.setNull(this.columnInfo.membersLoadStatusStrColKey);
        }
        else
        {
            this.proxyState.row.setString(this.columnInfo.membersLoadStatusStrColKey, value);
        }
    }

    public String realmGet$roomId()
    {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.roomIdColKey);
    }

    /**
     * While under construction any value, null included, is discarded, because the key is supplied
     * when the row is created.
     */
    public void realmSet$roomId(final String value)
    {
        // The primary key is only ignored while the object is being created.
        if(!this.proxyState.underConstruction)
        {
            // The object returned by outline7, built from the realm and this message, is what gets
            // thrown, so the setter never returns normally after construction.
            throw GeneratedOutlineSupport.outline7(this.proxyState.realm,
                    "Primary key field 'roomId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns a managed RealmList over the row's link list. Changes made through it act on the
     * stored links, not on a copy.
     */
    public RealmList<ChunkEntity> realmGet$chunks()
    {
        this.proxyState.realm.checkIfValid();
        // use the cached value if available
        if(this.chunksRealmList != null)
        {
            return this.chunksRealmList;
        }
        else
        {
            // Only the first call reaches this branch. The wrapper made here is stored in
            // chunksRealmList and reused afterwards.
            final OsList osList = this.proxyState.row.getModelList(this.columnInfo.chunksColKey);
            this.chunksRealmList = new RealmList<ChunkEntity>(ChunkEntity.class, osList,
                                                              this.proxyState.realm);
            return this.chunksRealmList;
        }
    }

    /**
     * Replaces the row's chunk links with the objects in value, in order. A null value leaves the
     * list empty.
     */
    public void realmSet$chunks(RealmList<ChunkEntity> value)
    {
        // During construction nothing is written unless defaults are accepted and "chunks" is not
        // in excludeFields.
        if(this.proxyState.underConstruction)
        {
            if(!this.proxyState.acceptDefaultValue)
            {
                return;
            }
            if(this.proxyState.excludeFields.contains("chunks"))
            {
                return;
            }
            // unmanaged items are copied into the Realm before linking
            if(value != null && !value.isManaged())
            {
                // The cast requires a typed Realm; with any other BaseRealm subtype this throws
                // ClassCastException.
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList<ChunkEntity> original = value;
                value = new RealmList<ChunkEntity>();
                for(ChunkEntity item : original)
                {
                    // Null entries and existing proxies are kept as they are. Each plain
                    // ChunkEntity is replaced by the managed copy returned from copyToRealm, so
                    // the link loop below can read a row key from it.
                    if(item == null || item instanceof RealmObjectProxy)
                    {
                        value.add(item);
                    }
                    else
                    {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and after the construction-time copying above.
        this.proxyState.realm.checkIfValid();
        final OsList osList = this.proxyState.row.getModelList(this.columnInfo.chunksColKey);
        // When the new list has the same size as the stored one, each position is overwritten in
        // place. For example, 3 stored links and 3 new items lead to setRow at 0, 1 and 2. A
        // different size, such as 2 new items, clears the list and appends 2 rows instead.
        if(value != null && value.size() == osList.size())
        {
            final int objects = value.size();
            for(int i = 0; i < objects; i++)
            {
                final ChunkEntity linkedObject = value.get(i);
                // Each item is validated before its row key is read, and the cast to
                // RealmObjectProxy assumes the item is already managed.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
        else
        {
            // Clearing happens before the null check, so passing null empties the stored list.
            osList.removeAll();
            if(value == null)
            {
                return;
            }
            final int objects = value.size();
            for(int i = 0; i < objects; i++)
            {
                final ChunkEntity linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Same lazy wrapping as realmGet$chunks, cached in sendingTimelineEventsRealmList.
     */
    public RealmList<TimelineEventEntity> realmGet$sendingTimelineEvents()
    {
        this.proxyState.realm.checkIfValid();
        // use the cached value if available
        if(this.sendingTimelineEventsRealmList != null)
        {
            return this.sendingTimelineEventsRealmList;
        }
        else
        {
            final OsList osList = this.proxyState.row.getModelList(this.columnInfo.sendingTimelineEventsColKey);
            this.sendingTimelineEventsRealmList = new RealmList<TimelineEventEntity>(TimelineEventEntity.class, osList,
                                                                                     this.proxyState.realm);
            return this.sendingTimelineEventsRealmList;
        }
    }

    /**
     * Same replace-in-order logic as realmSet$chunks, for TimelineEventEntity links. During
     * construction the "sendingTimelineEvents" entry in excludeFields suppresses the write.
     */
    public void realmSet$sendingTimelineEvents(RealmList<TimelineEventEntity> value)
    {
        if(this.proxyState.underConstruction)
        {
            if(!this.proxyState.acceptDefaultValue)
            {
                return;
            }
            if(this.proxyState.excludeFields.contains("sendingTimelineEvents"))
            {
                return;
            }
            // unmanaged items are copied into the Realm before linking
            if(value != null && !value.isManaged())
            {
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList<TimelineEventEntity> original = value;
                value = new RealmList<TimelineEventEntity>();
                for(TimelineEventEntity item : original)
                {
                    if(item == null || item instanceof RealmObjectProxy)
                    {
                        value.add(item);
                    }
                    else
                    {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.realm.checkIfValid();
        final OsList osList = this.proxyState.row.getModelList(this.columnInfo.sendingTimelineEventsColKey);
        // The size check chooses between rewriting in place and clearing then appending, exactly
        // as for chunks.
        if(value != null && value.size() == osList.size())
        {
            final int objects = value.size();
            for(int i = 0; i < objects; i++)
            {
                final TimelineEventEntity linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
        else
        {
            // A null value ends with an empty link list, not an untouched one.
            osList.removeAll();
            if(value == null)
            {
                return;
            }
            final int objects = value.size();
            for(int i = 0; i < objects; i++)
            {
                final TimelineEventEntity linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Returns the shared state directly, and null before injection. insertOrUpdate reads the realm
     * and row through it to decide whether an object is already managed.
     */
    public ProxyState<?> realmGet$proxyState()
    {
        return this.proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row: same realm path, same frozen
     * state, same version, same table and same object key.
     */
    @Override
    public boolean equals(final Object o)
    {
        if(this == o)
        {
            return true;
        }
        // The exact class is compared, so a subclass instance or a plain RoomEntity is never equal
        // to a proxy.
        if(o == null || o.getClass() != org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.class)
        {
            return false;
        }

        final org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy aRoomEntity = (org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy) o;

        // Paths are compared null-safely, so two realms that both have a null canonical path count
        // as the same path.
        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = aRoomEntity.proxyState.realm;
        final String path = realm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        if(path != null ? !path.equals(otherPath) : otherPath != null)
        {
            return false;
        }
        // A frozen and a live view of the same row are unequal, even at the same path.
        if(realm.isFrozen() != otherRealm.isFrozen())
        {
            return false;
        }
        // Frozen snapshots taken at different versions of the same realm are therefore unequal.
        if(!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
        {
            return false;
        }

        final String tableName = this.proxyState.row.getTable().getName();
        final String otherTableName = aRoomEntity.proxyState.row.getTable().getName();
        if(tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
        {
            return false;
        }

        // Object keys are compared last, as primitive longs, once realm and table already match.
        if(this.proxyState.row.getObjectKey() != aRoomEntity.proxyState.row.getObjectKey())
        {
            return false;
        }

        return true;
    }

    /**
     * Combines only the path, the table name and the object key. Objects that equals accepts
     * always agree on these, so equal objects hash alike.
     */
    @Override
    public int hashCode()
    {
        final String realmName = this.proxyState.realm.configuration.canonicalPath;
        final String tableName = this.proxyState.row.getTable().getName();
        final long objectKey = this.proxyState.row.getObjectKey();

        // Uses the 17 and 31 multiplier scheme, with 0 standing in for a null path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. Key 5 gives 5,
        // while key 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Reads every field through the accessors, so it reflects the current row values rather than
     * any Java field.
     */
    @Override
    public String toString()
    {
        // Returns early for an invalid object, which keeps the getters below from touching an
        // unusable row.
        if(!RealmObject.isValid(this))
        {
            return "Invalid object";
        }
        // For example, a room with two chunks and no sending events renders its lists as
        // RealmList<ChunkEntity>[2] and RealmList<TimelineEventEntity>[0], with each field wrapped
        // in braces inside proxy[...].
        final StringBuilder stringBuilder = new StringBuilder("RoomEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("membershipStr");
        stringBuilder.append(":");
        stringBuilder.append(this.realmGet$membershipStr() != null
                             ? this.realmGet$membershipStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("membersLoadStatusStr");
        stringBuilder.append(":");
        stringBuilder.append(this.realmGet$membersLoadStatusStr() != null
                             ? this.realmGet$membersLoadStatusStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("roomId");
        stringBuilder.append(":");
        // No null ternary here, yet StringBuilder.append of a null String still writes "null".
        stringBuilder.append(this.realmGet$roomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("chunks");
        stringBuilder.append(":");
        // Lists are shown only by size, and the call builds and caches the list wrapper if it was
        // not built yet.
        stringBuilder.append("RealmList<ChunkEntity>[").append(this.realmGet$chunks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sendingTimelineEvents");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<TimelineEventEntity>[").append(this.realmGet$sendingTimelineEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Declares five persisted properties and no computed ones, in the same order as the column
     * keys in RoomEntityColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        final long[] persistedProperties = new long[5];
        final long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("membershipStr",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("membersLoadStatusStr",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // roomId is the only property that passes true to both flags. It is the column the
        // insertOrUpdate methods use as the primary key.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("roomId",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, false);
        // The two list properties are links, and their targets are named by class: "ChunkEntity"
        // and "TimelineEventEntity".
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("chunks",
                Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "ChunkEntity");
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("sendingTimelineEvents",
                Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "TimelineEventEntity");
        // The schema is named "RoomEntity", the same name RoomEntityColumnInfo looks up.
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("RoomEntity", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Writes one RoomEntity into the realm and returns its row key. A row is matched or created by
     * roomId, its strings are overwritten, and its two link lists are rebuilt from the object's
     * lists.
     */
    public static long insertOrUpdate(final Realm realm,
                                      final RoomEntity object,
                                      final Map<RealmModel, Long> cache)
    {
        // A live proxy already managed by a realm at the same canonical path needs no write, so
        // its existing key is returned. Frozen objects and objects from other paths fall through
        // and are written as data.
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
        {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        final Table table = realm.schema.getTable(RoomEntity.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final RealmSchema schema = realm.schema;
        // Checks the schema's column keys before they are read from columnIndices, and the same
        // keys serve every row written here.
        schema.checkColumnKeys();
        final RoomEntityColumnInfo columnInfo = (RoomEntityColumnInfo) schema.columnIndices.getColumnInfo(RoomEntity.class);
        final long primaryKeyColumnKey = columnInfo.roomIdColKey;
        final String primaryKeyValue = object.realmGet$roomId();
        // A null roomId skips the search and always creates a new row with a null key.
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        if(primaryKeyValue != null)
        {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }
        // An existing row with the same roomId is reused, which turns this call into an update of
        // that row instead of an insert.
        if(rowIndex == io.realm.internal.Table.NO_MATCH)
        {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey,
                                                        primaryKeyValue);
        }
        // The object is cached before its lists are walked. A child that links back to this room
        // finds its key in the cache rather than recursing into it again.
        cache.put(object, rowIndex);
        // Both string columns are always written, with null stored as null, so an update clears
        // values that the incoming object lacks.
        final String realmGet$membershipStr = object.realmGet$membershipStr();
        if(realmGet$membershipStr != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, rowIndex,
                                  realmGet$membershipStr, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, false);
        }

        final String realmGet$membersLoadStatusStr = object.realmGet$membersLoadStatusStr();
        if(realmGet$membersLoadStatusStr != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.membersLoadStatusStrColKey, rowIndex,
                                  realmGet$membersLoadStatusStr, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.membersLoadStatusStrColKey, rowIndex,
                                false);
        }

        // Both OsList views are built over the same row key, one per link column.
        final long rowKey = rowIndex;
        final OsList chunksOsList = new OsList(table.getUncheckedRow(rowKey),
                                               columnInfo.chunksColKey);
        final RealmList<ChunkEntity> chunksList = object.realmGet$chunks();
        // Uses the same size rule as the setters: equal sizes overwrite each position, and any
        // other size clears and appends. A null list leaves the links empty.
        if(chunksList != null && chunksList.size() == chunksOsList.size())
        {
            final int objects = chunksList.size();
            for(int i = 0; i < objects; i++)
            {
                final ChunkEntity chunksItem = chunksList.get(i);
                // Children already written in this pass are linked by their cached key. Any other
                // child is written first by ChunkEntity's own insertOrUpdate, which shares the
                // same cache.
                Long cacheItemIndexchunks = cache.get(chunksItem);
                if(cacheItemIndexchunks == null)
                {
                    cacheItemIndexchunks = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insertOrUpdate(realm,
                                                                                                                               chunksItem,
                                                                                                                               cache);
                }
                chunksOsList.setRow(i, cacheItemIndexchunks);
            }
        }
        else
        {
            chunksOsList.removeAll();
            if(chunksList != null)
            {
                for(final ChunkEntity chunksItem : chunksList)
                {
                    Long cacheItemIndexchunks = cache.get(chunksItem);
                    if(cacheItemIndexchunks == null)
                    {
                        cacheItemIndexchunks = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insertOrUpdate(realm,
                                                                                                                                   chunksItem,
                                                                                                                                   cache);
                    }
                    chunksOsList.addRow(cacheItemIndexchunks);
                }
            }
        }

        // Same list rebuild as for chunks, with children written through TimelineEventEntity's
        // insertOrUpdate.
        final OsList sendingTimelineEventsOsList = new OsList(table.getUncheckedRow(rowKey),
                                                              columnInfo.sendingTimelineEventsColKey);
        final RealmList<TimelineEventEntity> sendingTimelineEventsList = object.realmGet$sendingTimelineEvents();
        if(sendingTimelineEventsList != null &&
                sendingTimelineEventsList.size() == sendingTimelineEventsOsList.size())
        {
            final int objects = sendingTimelineEventsList.size();
            for(int i = 0; i < objects; i++)
            {
                final TimelineEventEntity sendingTimelineEventsItem = sendingTimelineEventsList.get(
                        i);
                Long cacheItemIndexsendingTimelineEvents = cache.get(sendingTimelineEventsItem);
                if(cacheItemIndexsendingTimelineEvents == null)
                {
                    cacheItemIndexsendingTimelineEvents = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm,
                                                                                                                                                     sendingTimelineEventsItem,
                                                                                                                                                     cache);
                }
                sendingTimelineEventsOsList.setRow(i, cacheItemIndexsendingTimelineEvents);
            }
        }
        else
        {
            sendingTimelineEventsOsList.removeAll();
            if(sendingTimelineEventsList != null)
            {
                for(final TimelineEventEntity sendingTimelineEventsItem : sendingTimelineEventsList)
                {
                    Long cacheItemIndexsendingTimelineEvents = cache.get(sendingTimelineEventsItem);
                    if(cacheItemIndexsendingTimelineEvents == null)
                    {
                        cacheItemIndexsendingTimelineEvents = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm,
                                                                                                                                                         sendingTimelineEventsItem,
                                                                                                                                                         cache);
                    }
                    sendingTimelineEventsOsList.addRow(cacheItemIndexsendingTimelineEvents);
                }
            }
        }

        // The key of the matched or newly created row. Callers such as the list loops above link
        // to it.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It looks the table, schema and column keys up once and then
     * writes each object from the iterator. Unlike the single form, it skips objects already in
     * the cache.
     */
    public static void insertOrUpdate(final Realm realm,
                                      final Iterator<? extends RealmModel> objects,
                                      final Map<RealmModel, Long> cache)
    {
        final Table table = realm.schema.getTable(RoomEntity.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final RealmSchema schema = realm.schema;
        schema.checkColumnKeys();
        final RoomEntityColumnInfo columnInfo = (RoomEntityColumnInfo) schema.columnIndices.getColumnInfo(RoomEntity.class);
        final long primaryKeyColumnKey = columnInfo.roomIdColKey;
        // Declared outside the loop and reassigned on every pass. Each element is cast to
        // RoomEntity, so an element of another model type throws ClassCastException.
        RoomEntity object = null;
        while(objects.hasNext())
        {
            object = (RoomEntity) objects.next();
            // Any object already written, whether earlier in this batch or by a recursive call, is
            // not written twice.
            if(cache.containsKey(object))
            {
                continue;
            }
            // A live proxy from a realm at the same path only has its existing key recorded, so
            // later links can find it without a write.
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
            {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            // The lookup and create steps are the same as in the single-object form: search by
            // roomId, and create a row when nothing matches or the key is null.
            final String primaryKeyValue = object.realmGet$roomId();
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            if(primaryKeyValue != null)
            {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
            }
            if(rowIndex == io.realm.internal.Table.NO_MATCH)
            {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey,
                                                            primaryKeyValue);
            }
            // As in the single form, the object is cached before its links are written, so cycles
            // through child entities resolve to this row.
            cache.put(object, rowIndex);
            // Fields are read through the proxy interface cast, so each element must implement it
            // as well as being a RoomEntity.
            final String realmGet$membershipStr = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) object).realmGet$membershipStr();
            if(realmGet$membershipStr != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, rowIndex,
                                      realmGet$membershipStr, false);
            }
            else
            {
                Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, rowIndex, false);
            }

            final String realmGet$membersLoadStatusStr = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) object).realmGet$membersLoadStatusStr();
            if(realmGet$membersLoadStatusStr != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.membersLoadStatusStrColKey,
                                      rowIndex, realmGet$membersLoadStatusStr, false);
            }
            else
            {
                Table.nativeSetNull(tableNativePtr, columnInfo.membersLoadStatusStrColKey, rowIndex,
                                    false);
            }

            final long rowKey = rowIndex;
            final OsList chunksOsList = new OsList(table.getUncheckedRow(rowKey),
                                                   columnInfo.chunksColKey);
            // Link lists are rebuilt with the same in-place or clear-and-append rule, with
            // children resolved through the shared cache or written recursively.
            final RealmList<ChunkEntity> chunksList = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) object).realmGet$chunks();
            if(chunksList != null && chunksList.size() == chunksOsList.size())
            {
                final int objectCount = chunksList.size();
                for(int i = 0; i < objectCount; i++)
                {
                    final ChunkEntity chunksItem = chunksList.get(i);
                    Long cacheItemIndexchunks = cache.get(chunksItem);
                    if(cacheItemIndexchunks == null)
                    {
                        cacheItemIndexchunks = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insertOrUpdate(realm,
                                                                                                                                   chunksItem,
                                                                                                                                   cache);
                    }
                    chunksOsList.setRow(i, cacheItemIndexchunks);
                }
            }
            else
            {
                chunksOsList.removeAll();
                if(chunksList != null)
                {
                    for(final ChunkEntity chunksItem : chunksList)
                    {
                        Long cacheItemIndexchunks = cache.get(chunksItem);
                        if(cacheItemIndexchunks == null)
                        {
                            cacheItemIndexchunks = org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.insertOrUpdate(realm,
                                                                                                                                       chunksItem,
                                                                                                                                       cache);
                        }
                        chunksOsList.addRow(cacheItemIndexchunks);
                    }
                }
            }

            final OsList sendingTimelineEventsOsList = new OsList(table.getUncheckedRow(rowKey),
                                                                  columnInfo.sendingTimelineEventsColKey);
            // The sendingTimelineEvents links of each object are rebuilt last, after its chunks.
            final RealmList<TimelineEventEntity> sendingTimelineEventsList = ((org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface) object).realmGet$sendingTimelineEvents();
            if(sendingTimelineEventsList != null &&
                    sendingTimelineEventsList.size() == sendingTimelineEventsOsList.size())
            {
                final int objectCount = sendingTimelineEventsList.size();
                for(int i = 0; i < objectCount; i++)
                {
                    final TimelineEventEntity sendingTimelineEventsItem = sendingTimelineEventsList.get(
                            i);
                    Long cacheItemIndexsendingTimelineEvents = cache.get(sendingTimelineEventsItem);
                    if(cacheItemIndexsendingTimelineEvents == null)
                    {
                        cacheItemIndexsendingTimelineEvents = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm,
                                                                                                                                                         sendingTimelineEventsItem,
                                                                                                                                                         cache);
                    }
                    sendingTimelineEventsOsList.setRow(i, cacheItemIndexsendingTimelineEvents);
                }
            }
            else
            {
                sendingTimelineEventsOsList.removeAll();
                if(sendingTimelineEventsList != null)
                {
                    for(final TimelineEventEntity sendingTimelineEventsItem : sendingTimelineEventsList)
                    {
                        Long cacheItemIndexsendingTimelineEvents = cache.get(sendingTimelineEventsItem);
                        if(cacheItemIndexsendingTimelineEvents == null)
                        {
                            cacheItemIndexsendingTimelineEvents = org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.insertOrUpdate(realm,
                                                                                                                                                             sendingTimelineEventsItem,
                                                                                                                                                             cache);
                        }
                        sendingTimelineEventsOsList.addRow(cacheItemIndexsendingTimelineEvents);
                    }
                }
            }

        }
    }
}
