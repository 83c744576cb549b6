// Stand-in for io.realm.internal.Table (Realm Java): an in-memory table of one model class, rows
// kept as cell arrays under their object key, column keys being the schema's property indexes.
// The static "native" calls find the table under its handle.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Table {
    public static final long NO_MATCH = -1;

    private static final List<Table> REGISTRY = new ArrayList<>();

    public final long nativeTableRefPtr;
    final OsSharedRealm sharedRealm;
    final OsObjectSchemaInfo schema;
    private final Map<Long, Object[]> rows = new LinkedHashMap<>();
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

    boolean hasRow(long objectKey) {
        return rows.containsKey(objectKey);
    }

    Object[] cells(long objectKey) {
        Object[] cells = rows.get(objectKey);
        if (cells == null) {
            throw new IllegalStateException("Object " + objectKey + " does not exist in " + getClassName());
        }
        return cells;
    }

    Table getLinkTarget(long columnKey) {
        return sharedRealm.getTable(schema.persisted.get((int) columnKey).linkedClassName);
    }

    RealmFieldType getColumnType(long columnKey) {
        return schema.persisted.get((int) columnKey).type;
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        cells(objectKey);
        return new UncheckedRow(this, objectKey);
    }

    long createRow() {
        long key = nextObjectKey++;
        Object[] cells = new Object[schema.persisted.size()];
        for (int i = 0; i < cells.length; i++) {
            Property property = schema.persisted.get(i);
            if (property.type == RealmFieldType.LIST || property.type == RealmFieldType.STRING_LIST) {
                cells[i] = new ArrayList<Object>();
            }
        }
        rows.put(key, cells);
        sharedRealm.changed();
        return key;
    }

    void set(long columnKey, long objectKey, Object value) {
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
        sharedRealm.changed();
    }

    long findFirst(long columnKey, Object value) {
        if (value instanceof Number && !(value instanceof Double)) {
            value = ((Number) value).longValue();
        }
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            if (Objects.equals(row.getValue()[(int) columnKey], value)) {
                return row.getKey();
            }
        }
        return NO_MATCH;
    }

    /** Keys of the rows whose link or list field {@code fieldName} points at {@code targetKey}. */
    public List<Long> findBacklinks(String fieldName, long targetKey) {
        int column = (int) schema.getColumnKey(fieldName);
        List<Long> found = new ArrayList<>();
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            Object cell = row.getValue()[column];
            if (cell instanceof List ? ((List<?>) cell).contains(targetKey) : Objects.equals(cell, targetKey)) {
                found.add(row.getKey());
            }
        }
        return found;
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
