// Stand-in for io.realm.internal.UncheckedRow (Realm Java): one row of an in-memory table. Once a
// write deletes the row, it reads the cells it last had (as a Realm reader still on the version
// before the deletion does) but is no longer valid.
package io.realm.internal;

import io.realm.RealmFieldType;

public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;
    private final Object[] lastCells;

    UncheckedRow(Table table, long objectKey, Object[] cells) {
        this.table = table;
        this.objectKey = objectKey;
        this.lastCells = cells;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isValid() {
        return table.hasRow(objectKey);
    }

    @Override
    public void checkIfAttached() {
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
        }
    }

    /** The row's cells; a rolled back write may have replaced them, a deletion leaves the last ones. */
    Object[] cells() {
        // A deleted row still reads its last cells in this stub; in Realm, reading a row whose
        // deletion it can see throws IllegalStateException.
        Object[] cells = table.findCells(objectKey);
        return cells != null ? cells : lastCells;
    }

    private Object get(long columnKey) {
        return cells()[(int) columnKey];
    }

    @Override
    public String getString(long columnKey) {
        return (String) get(columnKey);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.setString(columnKey, objectKey, value, false);
    }

    @Override
    public long getLong(long columnKey) {
        Object value = get(columnKey);
        return value == null ? 0 : (Long) value;
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.setLong(columnKey, objectKey, value, false);
    }

    @Override
    public boolean getBoolean(long columnKey) {
        Object value = get(columnKey);
        return value != null && (Boolean) value;
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.setBoolean(columnKey, objectKey, value, false);
    }

    @Override
    public double getDouble(long columnKey) {
        Object value = get(columnKey);
        return value == null ? 0 : (Double) value;
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.setDouble(columnKey, objectKey, value, false);
    }

    @Override
    public boolean isNull(long columnKey) {
        return get(columnKey) == null;
    }

    @Override
    public void setNull(long columnKey) {
        table.setNull(columnKey, objectKey, false);
    }

    @Override
    public long getLink(long columnKey) {
        Object value = get(columnKey);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public boolean isNullLink(long columnKey) {
        Object value = get(columnKey);
        return value == null || !table.getLinkTarget(columnKey).hasRow((Long) value);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.setLink(columnKey, objectKey, value, false);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.setNull(columnKey, objectKey, false);
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }
}
