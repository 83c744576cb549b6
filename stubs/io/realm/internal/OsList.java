// Stand-in for io.realm.internal.OsList (Realm Java): the list held in one cell of a row, of
// object keys (a list of links) or of values.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final UncheckedRow row;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    @SuppressWarnings("unchecked")
    private List<Object> items() {
        return (List<Object>) row.cells()[(int) columnKey];
    }

    /** The list to change, once the write is allowed (its row still there); the row is marked changed. */
    @SuppressWarnings("unchecked")
    private List<Object> write() {
        row.getTable().sharedRealm.checkWritable();
        List<Object> items = (List<Object>) row.getTable().cells(row.getObjectKey())[(int) columnKey];
        row.getTable().touch(row.getObjectKey());
        return items;
    }

    /** The table the links of this list point into. */
    public Table getTargetTable() {
        return row.getTable().getLinkTarget(columnKey);
    }

    public long size() {
        return row.getTable().sharedRealm.read(() -> (long) items().size());
    }

    public Object getValue(long index) {
        return row.getTable().sharedRealm.read(() -> items().get((int) index));
    }

    public long getObjectKey(long index) {
        return (Long) getValue(index);
    }

    /** A copy of the items. */
    public List<Object> getItems() {
        return row.getTable().sharedRealm.read(() -> new ArrayList<>(items()));
    }

    public void addRow(long objectKey) {
        insertRow(size(), objectKey);
    }

    public void insertRow(long index, long objectKey) {
        getTargetTable().cells(objectKey);
        write().add((int) index, objectKey);
    }

    public void setRow(long index, long objectKey) {
        getTargetTable().cells(objectKey);
        write().set((int) index, objectKey);
    }

    public void addString(String value) {
        write().add(value);
    }

    public void addNull() {
        write().add(null);
    }

    public void addValue(Object value) {
        write().add(value);
    }

    public void insertValue(long index, Object value) {
        write().add((int) index, value);
    }

    public void setValue(long index, Object value) {
        write().set((int) index, value);
    }

    public void remove(long index) {
        write().remove((int) index);
    }

    public void removeAll() {
        write().clear();
    }
}
