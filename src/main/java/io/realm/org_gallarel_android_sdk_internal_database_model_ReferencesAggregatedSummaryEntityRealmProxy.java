/*
 * Backs a ReferencesAggregatedSummaryEntity with a Realm database row. Each getter and setter
 * reads or writes one column of the row held by proxyState, using column keys looked up once in
 * ReferencesAggregatedSummaryEntityColumnInfo. The entity has two string columns, eventId
 * (non-nullable) and content (nullable), and two string-list columns, sourceEvents and
 * sourceLocalEcho. Static helpers move data between plain objects and the database: copyOrUpdate
 * builds a new row and wraps it in a proxy, insert and insertOrUpdate write a row directly and
 * return its key, and createDetachedCopy copies a row back into a plain object. A proxy needs its
 * realm, row and column info from realm$injectObjectContext before any accessor runs.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;

public class org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy extends ReferencesAggregatedSummaryEntity
  implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface {

  /**
   * Holds the native column key of each of the four persisted fields, resolved by name against the
   * object schema "ReferencesAggregatedSummaryEntity", so accessors never look columns up by name
   * at run time.
   */
  public static final class ReferencesAggregatedSummaryEntityColumnInfo extends ColumnInfo
  {
    public long eventIdColKey;
    public long contentColKey;
    public long sourceEventsColKey;
    public long sourceLocalEchoColKey;

    public ReferencesAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo)
    {
      // The count 4 sizes the info for the four columns registered just below; adding a field
      // means raising it and adding an addColumnDetails call.
      super(4, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReferencesAggregatedSummaryEntity");
      this.eventIdColKey = this.addColumnDetails("eventId", "eventId", objectSchemaInfo);
      this.contentColKey = this.addColumnDetails("content", "content", objectSchemaInfo);
      this.sourceEventsColKey = this.addColumnDetails("sourceEvents", "sourceEvents", objectSchemaInfo);
      this.sourceLocalEchoColKey = this.addColumnDetails("sourceLocalEcho", "sourceLocalEcho", objectSchemaInfo);
    }

    /**
     * Copies every key from src to dst; both must be this concrete type, or the casts throw
     * ClassCastException. Any new key field must be copied here too, or dst keeps a stale key.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst)
    {
      final ReferencesAggregatedSummaryEntityColumnInfo src_ = (ReferencesAggregatedSummaryEntityColumnInfo) src;
      final ReferencesAggregatedSummaryEntityColumnInfo dst_ = (ReferencesAggregatedSummaryEntityColumnInfo) dst;
      dst_.eventIdColKey = src_.eventIdColKey;
      dst_.contentColKey = src_.contentColKey;
      dst_.sourceEventsColKey = src_.sourceEventsColKey;
      dst_.sourceLocalEchoColKey = src_.sourceLocalEchoColKey;
    }
  }

  /**
   * Built once when the class loads and describes the table layout this proxy expects; it must
   * stay in step with the keys ReferencesAggregatedSummaryEntityColumnInfo resolves.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static ReferencesAggregatedSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ReferencesAggregatedSummaryEntityColumnInfo(schemaInfo);
  }

  /**
   * Set in realm$injectObjectContext; every accessor below reads its column keys from here.
   */
  public ReferencesAggregatedSummaryEntityColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs, and that method returns early once it is set, so a
   * proxy is bound to one realm and row for its life.
   */
  public ProxyState<ReferencesAggregatedSummaryEntity> proxyState;
  /**
   * Lazily created wrapper over the native list. After the first call to realmGet$sourceEvents,
   * later calls return this same instance.
   */
  public RealmList<String> sourceEventsRealmList;
  public RealmList<String> sourceLocalEchoRealmList;

  public org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy()
  {
    // Marking construction finished switches every setter from the construction branch (defaults,
    // excluded fields) to the normal branch that checks the realm and writes the row. proxyState
    // must already be set when this runs, or the call throws NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null) {
      return;
    }

    // Pulls the realm, row, column info, default-value flag and excluded field names from the
    // shared object context. copyOrUpdate fills that context just before it constructs a proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ReferencesAggregatedSummaryEntityColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ReferencesAggregatedSummaryEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$eventId()
  {
    // checkIfValid runs before every read so that a closed realm fails here rather than inside
    // native code.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
  }

  @Override
  public void realmSet$eventId(String value)
  {
    // While under construction, writes go through the table with the extra true flag, and only if
    // defaults are accepted. Otherwise the call is ignored, so a value assigned in the model's
    // field initializer is dropped.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // eventId is non-nullable in both branches, so null throws IllegalArgumentException instead
      // of being stored.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
      }
      row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$content()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.contentColKey);
  }

  @Override
  public void realmSet$content(String value)
  {
    // Same two-branch pattern as realmSet$eventId, but content is nullable: null becomes setNull
    // rather than an exception.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.contentColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$sourceEvents()
  {
    // Only the wrapper is cached. Its contents are read live from the row, so changes made
    // elsewhere still show through a cached list.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (sourceEventsRealmList != null) {
      return sourceEventsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceEventsColKey, RealmFieldType.STRING_LIST);
      sourceEventsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return sourceEventsRealmList;
    }
  }

  @Override
  public void realmSet$sourceEvents(RealmList<String> value)
  {
    // During construction the list is left alone if defaults are not accepted or the field is
    // named in the excluded set. Otherwise, and always after construction, execution falls through
    // to the replace logic below.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("sourceEvents")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceEventsColKey, RealmFieldType.STRING_LIST);

    // Assignment replaces rather than merges: the stored list is emptied first, so passing null
    // leaves an empty list, and passing ["a", null] leaves exactly two entries, "a" and a null
    // element.
    osList.removeAll();
    if (value == null) {
      return;
    }

    for (String object : value) {
      if (object == null) {
        osList.addNull();
      } else {
        osList.addString(object);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$sourceLocalEcho()
  {
    // Same lazy wrapper caching as realmGet$sourceEvents, over the sourceLocalEcho column.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (sourceLocalEchoRealmList != null) {
      return sourceLocalEchoRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceLocalEchoColKey, RealmFieldType.STRING_LIST);
      sourceLocalEchoRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return sourceLocalEchoRealmList;
    }
  }

  @Override
  public void realmSet$sourceLocalEcho(RealmList<String> value)
  {
    // Mirrors realmSet$sourceEvents for sourceLocalEcho: the excluded-field check uses the name
    // "sourceLocalEcho", then the stored list is cleared and refilled, with null elements kept as
    // nulls.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("sourceLocalEcho")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sourceLocalEchoColKey, RealmFieldType.STRING_LIST);

    osList.removeAll();
    if (value == null) {
      return;
    }

    for (String object : value) {
      if (object == null) {
        osList.addNull();
      } else {
        osList.addString(object);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares four persisted properties, matching the four add calls below. The last flag on
    // eventId is true and on content false, which agrees with realmSet$eventId rejecting null
    // while realmSet$content accepts it.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReferencesAggregatedSummaryEntity", false, 4, 0);
    builder.addPersistedProperty("eventId", RealmFieldType.STRING, !Property.PRIMARY_KEY, false, true);
    builder.addPersistedProperty("content", RealmFieldType.STRING, !Property.PRIMARY_KEY, false, false);
    builder.addPersistedValueListProperty("sourceEvents", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("sourceLocalEcho", RealmFieldType.STRING_LIST, false);
    return builder.build();
  }

  /**
   * Returns a managed object for the given one. A live proxy from another thread is rejected with
   * IllegalArgumentException, and one already in a realm at the same path is returned unchanged.
   * Otherwise a new row is built from all four fields and wrapped in a fresh proxy, with cache
   * preventing the same source from being copied twice in one call tree.
   */
  public static ReferencesAggregatedSummaryEntity copyOrUpdate(Realm realm, ReferencesAggregatedSummaryEntityColumnInfo columnInfo, ReferencesAggregatedSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // A cache hit means this source object was already copied earlier in the same operation, so
    // its proxy is reused instead of creating a duplicate row.
    if (cachedRealmObject != null) {
      return (ReferencesAggregatedSummaryEntity) cachedRealmObject;
    } else {
      ReferencesAggregatedSummaryEntity realmObject;
      cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        realmObject = (ReferencesAggregatedSummaryEntity) cachedRealmObject;
      } else {
        org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object;
        Table table = realm.getTable(ReferencesAggregatedSummaryEntity.class);
        // OsObjectBuilder gathers all four values and writes them in one createNewObject call, so
        // the new row never exists half-filled. The getters on realmObjectSource work whether the
        // source is a plain object or a proxy from another realm.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.contentColKey, realmObjectSource.realmGet$content());
        builder.addStringList(columnInfo.sourceEventsColKey, realmObjectSource.realmGet$sourceEvents());
        builder.addStringList(columnInfo.sourceLocalEchoColKey, realmObjectSource.realmGet$sourceLocalEcho());
        UncheckedRow row = builder.createNewObject();

        // wrap the newly created row in a managed proxy
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class), false, Collections.<String>emptyList());
        // The context is set just before construction so that realm$injectObjectContext, which
        // reads that same context, binds the new proxy to the row just created. Clearing it right
        // after keeps this row from being picked up by a later construction.
        realmObject = new io.realm.org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy();
        objectContext.clear();
        cache.put(object, (RealmObjectProxy) realmObject);
      }
      return realmObject;
    }
  }

  /**
   * Writes the object straight to a new row without creating a proxy, and returns the row's key. A
   * live proxy already in a realm at this path is not written again; its existing key is returned
   * instead.
   */
  public static long insert(Realm realm, ReferencesAggregatedSummaryEntity object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ReferencesAggregatedSummaryEntity.class);
    long tableNativePtr = table.getNativePtr();
    ReferencesAggregatedSummaryEntityColumnInfo columnInfo = (ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class);
    long rowIndex = OsObject.createRow(table);
    // The new key is cached before the fields are filled, so the cache maps this object to its row
    // while the columns are still being written.
    cache.put(object, rowIndex);
    String realmGet$eventId = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$eventId();
    // Null strings are skipped rather than written, so that column keeps whatever value the new
    // row starts with.
    if (realmGet$eventId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
    }
    String realmGet$content = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$content();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
    }
    RealmList<String> realmGet$sourceEvents = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceEvents();
    // A null list adds nothing. Otherwise each element is appended in order, and null elements are
    // stored as nulls.
    if (realmGet$sourceEvents != null) {
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceEventsColKey);
      for (String sourceEventsItem : realmGet$sourceEvents) {
        if (sourceEventsItem == null) {
          osList.addNull();
        } else {
          osList.addString(sourceEventsItem);
        }
      }
    }
    RealmList<String> realmGet$sourceLocalEcho = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceLocalEcho();
    if (realmGet$sourceLocalEcho != null) {
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoColKey);
      for (String sourceLocalEchoItem : realmGet$sourceLocalEcho) {
        if (sourceLocalEchoItem == null) {
          osList.addNull();
        } else {
          osList.addString(sourceLocalEchoItem);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Same entry path as insert, and it also writes into a newly created row. The difference is that
   * every column is written explicitly: null strings become setNull, and each list is cleared
   * before refilling.
   */
  public static long insertOrUpdate(Realm realm, ReferencesAggregatedSummaryEntity object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ReferencesAggregatedSummaryEntity.class);
    long tableNativePtr = table.getNativePtr();
    ReferencesAggregatedSummaryEntityColumnInfo columnInfo = (ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$eventId = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$eventId();
    if (realmGet$eventId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
    }
    String realmGet$content = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$content();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
    }
    // removeAll before filling means the stored list ends up exactly equal to the source list, and
    // a null source leaves it empty.
    OsList sourceEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceEventsColKey);
    sourceEventsOsList.removeAll();
    RealmList<String> realmGet$sourceEvents = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceEvents();
    if (realmGet$sourceEvents != null) {
      for (String sourceEventsItem : realmGet$sourceEvents) {
        if (sourceEventsItem == null) {
          sourceEventsOsList.addNull();
        } else {
          sourceEventsOsList.addString(sourceEventsItem);
        }
      }
    }
    OsList sourceLocalEchoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sourceLocalEchoColKey);
    sourceLocalEchoOsList.removeAll();
    RealmList<String> realmGet$sourceLocalEcho = ((org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) object).realmGet$sourceLocalEcho();
    if (realmGet$sourceLocalEcho != null) {
      for (String sourceLocalEchoItem : realmGet$sourceLocalEcho) {
        if (sourceLocalEchoItem == null) {
          sourceLocalEchoOsList.addNull();
        } else {
          sourceLocalEchoOsList.addString(sourceLocalEchoItem);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Copies a managed object into a plain one, going no deeper than maxDepth. With maxDepth 0, a
   * call at currentDepth 0 copies, while a call at currentDepth 1 returns null. A null realmObject
   * also returns null.
   */
  public static org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity createDetachedCopy(org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache maps each source to its copy and the shallowest depth it was seen at. If first
    // copied at depth 2 and met again at depth 1, 1 < 2, so the same copy is refilled and minDepth
    // becomes 1. Met again at depth 3, it is returned as is.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity)cachedObject.object;
      }
      unmanagedObject = (org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) unmanagedObject;
    org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
    unmanagedCopy.realmSet$content(realmSource.realmGet$content());
    // Fresh lists are set on the copy and then filled with addAll, so the detached copy owns its
    // own lists, independent of the managed row.
    unmanagedCopy.realmSet$sourceEvents(new RealmList<String>());
    unmanagedCopy.realmGet$sourceEvents().addAll(realmSource.realmGet$sourceEvents());
    unmanagedCopy.realmSet$sourceLocalEcho(new RealmList<String>());
    unmanagedCopy.realmGet$sourceLocalEcho().addAll(realmSource.realmGet$sourceLocalEcho());

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object returns a fixed string instead of reading columns that can no longer be
    // reached.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ReferencesAggregatedSummaryEntity = proxy[");
    stringBuilder.append("{eventId:");
    stringBuilder.append(realmGet$eventId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sourceEvents:");
    // Lists are shown only by size, for example "RealmList<String>[3]", not by their elements.
    stringBuilder.append("RealmList<String>[").append(realmGet$sourceEvents().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sourceLocalEcho:");
    stringBuilder.append("RealmList<String>[").append(realmGet$sourceLocalEcho().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash is built from the realm path, table name and object key, the same values equals
    // compares, so equal proxies hash equally. It does not include the version that equals also
    // checks, so proxies from different versions can share a hash while being unequal.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objectKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by XOR of its halves. For key 5 this gives 5; for key
    // 2^32 + 3, the high half 1 is XORed with 3, giving 2.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    // Only another proxy of exactly this class can be equal; a plain
    // ReferencesAggregatedSummaryEntity never is.
    if (o == null || getClass() != o.getClass()) return false;
     org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy aReferencesAggregatedSummaryEntity = (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aReferencesAggregatedSummaryEntity.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Identity also depends on frozen state and the realm version. Two proxies for the same row
    // are unequal if one is frozen and the other is not, or if they were read at different
    // versions.
    if (proxyState.getRealm$realm().isFrozen() != aReferencesAggregatedSummaryEntity.proxyState.getRealm$realm().isFrozen()) return false;
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aReferencesAggregatedSummaryEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aReferencesAggregatedSummaryEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last, the object keys must match. Path, frozen state, version and table checks above must
    // all pass before this is reached.
    if (proxyState.getRow$realm().getObjectKey() != aReferencesAggregatedSummaryEntity.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
