// Stand-in for io.realm.internal.Table (Realm Java): an in-memory table of one model class, rows
// kept as cell arrays under their object key, column keys being the schema's property indexes.
// The static "native" calls find the table under its handle. Writes need the store's write
// transaction; each row keeps the store version of its last change, for change listeners.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Table {
    public static final long NO_MATCH = -1;

    private static final List<Table> REGISTRY = new ArrayList<>();

    public final long nativeTableRefPtr;
    final OsSharedRealm sharedRealm;
    final OsObjectSchemaInfo schema;
    private static final Map<RealmFieldType, Object> DEFAULTS = new EnumMap<>(RealmFieldType.class);

    static {
        DEFAULTS.put(RealmFieldType.STRING, "");
        DEFAULTS.put(RealmFieldType.INTEGER, 0L);
        DEFAULTS.put(RealmFieldType.BOOLEAN, false);
        DEFAULTS.put(RealmFieldType.DOUBLE, 0d);
    }

    private final Map<Long, Object[]> rows = new LinkedHashMap<>();
    private final Map<Long, Long> rowVersions = new HashMap<>();
    private long nextObjectKey;

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schema) {
        this.sharedRealm = sharedRealm;
        this.schema = schema;
        synchronized (REGISTRY) {
            REGISTRY.add(this);
            nativeTableRefPtr = REGISTRY.size() - 1;
        }
    }

    static Table of(long nativePtr) {
        synchronized (REGISTRY) {
            return REGISTRY.get((int) nativePtr);
        }
    }

    public long getNativePtr() {
        return nativeTableRefPtr;
    }

    public String getName() {
        return "class_" + schema.getClassName();
    }

    public String getClassName() {
        return schema.getClassName();
    }

    public boolean hasRow(long objectKey) {
        return sharedRealm.read(() -> rows.containsKey(objectKey));
    }

    /** The cells of a row, or null when there is no such row. */
    Object[] findCells(long objectKey) {
        return sharedRealm.read(() -> rows.get(objectKey));
    }

    Object[] cells(long objectKey) {
        Object[] cells = findCells(objectKey);
        if (cells == null) {
            throw new IllegalStateException("Object " + objectKey + " does not exist in " + getClassName());
        }
        return cells;
    }

    /** The keys of all rows, oldest first. */
    public List<Long> getObjectKeys() {
        return sharedRealm.read(() -> new ArrayList<>(rows.keySet()));
    }

    /** The cell of a row: a value, the key of a linked object, or the list of a list field. */
    public Object getCell(long objectKey, long columnKey) {
        return cells(objectKey)[(int) columnKey];
    }

    /** The key of the persisted column {@code name}, or -1. */
    public long findColumnKey(String name) {
        for (int i = 0; i < schema.persisted.size(); i++) {
            if (schema.persisted.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** The computed (backlink) property {@code name}. */
    public Property getComputedProperty(String name) {
        for (Property property : schema.computed) {
            if (property.name.equals(name)) {
                return property;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + getClassName() + "'.");
    }

    public OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public Table getLinkTarget(long columnKey) {
        return sharedRealm.getTable(schema.persisted.get((int) columnKey).linkedClassName);
    }

    public RealmFieldType getColumnType(long columnKey) {
        return schema.persisted.get((int) columnKey).type;
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        return new UncheckedRow(this, objectKey, cells(objectKey));
    }

    long createRow() {
        sharedRealm.checkWritable();
        long key = nextObjectKey++;
        Object[] cells = new Object[schema.persisted.size()];
        for (int i = 0; i < cells.length; i++) {
            Property property = schema.persisted.get(i);
            if (property.type == RealmFieldType.LIST || property.type == RealmFieldType.STRING_LIST) {
                cells[i] = new ArrayList<Object>();
            } else if (property.required) {
                cells[i] = DEFAULTS.get(property.type);
            }
        }
        rows.put(key, cells);
        touch(key);
        return key;
    }

    void set(long columnKey, long objectKey, Object value) {
        sharedRealm.checkWritable();
        Property property = schema.persisted.get((int) columnKey);
        if (value == null && property.required) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + property.name + "' to null.");
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            value = ((Number) value).longValue();
        } else if (value instanceof Float) {
            value = ((Float) value).doubleValue();
        }
        if (property.primaryKey) {
            long other = findFirst(columnKey, value);
            if (other != NO_MATCH && other != objectKey) {
                throwDuplicatePrimaryKeyException(value);
            }
        }
        cells(objectKey)[(int) columnKey] = value;
        touch(objectKey);
    }

    /** Marks a row changed, for the listeners that compare row versions. */
    void touch(long objectKey) {
        rowVersions.put(objectKey, sharedRealm.changed());
    }

    /** Deletes a row; links to it become null and lists drop it, as in Realm. */
    public void removeRow(long objectKey) {
        removeRows(Collections.singleton(objectKey));
    }

    /** Deletes rows; links to them become null and lists drop them, as in Realm. */
    public void removeRows(Collection<Long> objectKeys) {
        sharedRealm.checkWritable();
        Set<Long> removed = new HashSet<>();
        for (Long key : objectKeys) {
            if (rows.remove(key) != null) {
                rowVersions.remove(key);
                removed.add(key);
            }
        }
        if (removed.isEmpty()) {
            return;
        }
        sharedRealm.changed();
        for (Table table : sharedRealm.tables()) {
            for (int column = 0; column < table.schema.persisted.size(); column++) {
                if (!getClassName().equals(table.schema.persisted.get(column).linkedClassName)) {
                    continue;
                }
                for (Map.Entry<Long, Object[]> row : table.rows.entrySet()) {
                    Object cell = row.getValue()[column];
                    if (cell instanceof List ? ((List<?>) cell).removeIf(removed::contains) : removed.contains(cell)) {
                        if (!(cell instanceof List)) {
                            row.getValue()[column] = null;
                        }
                        table.touch(row.getKey());
                    }
                }
            }
        }
    }

    /** Deletes every row. */
    public void clear() {
        removeRows(getObjectKeys());
    }

    /** Deletes every row without looking for links to them, as every table is cleared. */
    void clearAll() {
        rows.clear();
        rowVersions.clear();
    }

    /**
     * The latest version at which the row, or an object it links to (down to {@code depth} links),
     * changed; -1 for a deleted row.
     */
    public long getDeepVersion(long objectKey, int depth) {
        return sharedRealm.read(() -> {
            Long version = rowVersions.get(objectKey);
            Object[] cells = rows.get(objectKey);
            if (version == null || cells == null) {
                return -1L;
            }
            long max = version;
            for (int i = 0; depth > 0 && i < cells.length; i++) {
                if (schema.persisted.get(i).linkedClassName == null || cells[i] == null) {
                    continue;
                }
                Table target = getLinkTarget(i);
                for (Object key : cells[i] instanceof List ? (List<?>) cells[i] : Collections.singletonList(cells[i])) {
                    max = Math.max(max, target.getDeepVersion((Long) key, depth - 1));
                }
            }
            return max;
        });
    }

    /** A copy of the rows, for rolling back a transaction. */
    Object[] snapshot() {
        Map<Long, Object[]> copy = new LinkedHashMap<>();
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            Object[] cells = row.getValue().clone();
            for (int i = 0; i < cells.length; i++) {
                if (cells[i] instanceof List) {
                    cells[i] = new ArrayList<>((List<?>) cells[i]);
                }
            }
            copy.put(row.getKey(), cells);
        }
        return new Object[] {copy, new HashMap<>(rowVersions), nextObjectKey};
    }

    @SuppressWarnings("unchecked")
    void restore(Object[] snapshot) {
        rows.clear();
        rows.putAll((Map<Long, Object[]>) snapshot[0]);
        rowVersions.clear();
        rowVersions.putAll((Map<Long, Long>) snapshot[1]);
        nextObjectKey = (Long) snapshot[2];
    }

    long findFirst(long columnKey, Object value) {
        Object wanted = value instanceof Number && !(value instanceof Double) ? ((Number) value).longValue() : value;
        return sharedRealm.read(() -> {
            for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
                if (Objects.equals(row.getValue()[(int) columnKey], wanted)) {
                    return row.getKey();
                }
            }
            return NO_MATCH;
        });
    }

    /** Keys of the rows whose link or list field {@code fieldName} points at {@code targetKey}. */
    public List<Long> findBacklinks(String fieldName, long targetKey) {
        int column = (int) schema.getColumnKey(fieldName);
        return sharedRealm.read(() -> {
            List<Long> found = new ArrayList<>();
            for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
                Object cell = row.getValue()[column];
                if (cell instanceof List ? ((List<?>) cell).contains(targetKey) : Objects.equals(cell, targetKey)) {
                    found.add(row.getKey());
                }
            }
            return found;
        });
    }

    public long getPrimaryKeyColumnKey() {
        return schema.getPrimaryKeyColumn();
    }

    public long findFirstValue(long columnKey, Object value) {
        return findFirst(columnKey, value);
    }

    public void setValue(long columnKey, long objectKey, Object value) {
        set(columnKey, objectKey, value);
    }

    public long findFirstString(long columnKey, String value) {
        if (value == null) {
            throw new IllegalArgumentException("null is not supported");
        }
        return findFirst(columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    /**
     * isDefault is ignored by every setter here; Realm passes it on to mark the write as a default
     * value.
     */
    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        set(columnKey, objectKey, null);
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        getLinkTarget(columnKey).cells(value);
        set(columnKey, objectKey, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objectKey, null);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        of(nativeTablePtr).setLink(columnKey, objectKey, value, isDefault);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        of(nativeTablePtr).set(columnKey, objectKey, null);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return of(nativeTablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return of(nativeTablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return of(nativeTablePtr).findFirst(columnKey, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }
}
