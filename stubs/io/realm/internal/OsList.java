// Stand-in for io.realm.internal.OsList (Realm Java): the list held in one cell of a row, of
// object keys (a list of links) or of values.
package io.realm.internal;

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
        return (List<Object>) row.getTable().cells(row.getObjectKey())[(int) columnKey];
    }

    private void changed() {
        row.getTable().sharedRealm.changed();
    }

    /** The table the links of this list point into. */
    public Table getTargetTable() {
        return row.getTable().getLinkTarget(columnKey);
    }

    public long size() {
        return items().size();
    }

    public Object getValue(long index) {
        return items().get((int) index);
    }

    public long getObjectKey(long index) {
        return (Long) items().get((int) index);
    }

    public void addRow(long objectKey) {
        getTargetTable().cells(objectKey);
        items().add(objectKey);
        changed();
    }

    public void setRow(long index, long objectKey) {
        getTargetTable().cells(objectKey);
        items().set((int) index, objectKey);
        changed();
    }

    public void addString(String value) {
        items().add(value);
        changed();
    }

    public void addNull() {
        items().add(null);
        changed();
    }

    public void addValue(Object value) {
        items().add(value);
        changed();
    }

    public void setValue(long index, Object value) {
        items().set((int) index, value);
        changed();
    }

    public void remove(long index) {
        items().remove((int) index);
        changed();
    }

    public void removeAll() {
        items().clear();
        changed();
    }
}
