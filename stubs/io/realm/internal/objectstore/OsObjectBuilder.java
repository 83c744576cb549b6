// Stand-in for io.realm.internal.objectstore.OsObjectBuilder (Realm Java): collects the values of
// one object, then writes them to a new row or to the row holding the same primary key.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();
    private final Map<Long, List<Object>> lists = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        // The import flags are ignored here, so every value is always written; in Realm,
        // CHECK_SAME_VALUES_BEFORE_SET skips values equal to those already stored.
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null : new Link(keyOf(value)));
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(new Link(keyOf(item)));
            }
        }
        lists.put(columnKey, keys);
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        lists.put(columnKey, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    private static long keyOf(RealmModel value) {
        return ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** Writes a new row; a primary key value already taken is refused. */
    public UncheckedRow createNewObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumnKey();
        long objectKey = primaryKeyColumn >= 0 && values.containsKey(primaryKeyColumn)
                ? OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, values.get(primaryKeyColumn))
                : OsObject.createRow(table);
        return write(objectKey);
    }

    /** Overwrites the row holding this primary key value, or writes a new one when there is none. */
    public void updateExistingTopLevelObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumnKey();
        long objectKey = primaryKeyColumn >= 0 ? table.findFirstValue(primaryKeyColumn, values.get(primaryKeyColumn))
                : Table.NO_MATCH;
        if (objectKey == Table.NO_MATCH) {
            createNewObject();
        } else {
            write(objectKey);
        }
    }

    private UncheckedRow write(long objectKey) {
        UncheckedRow row = table.getUncheckedRow(objectKey);
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Link) {
                row.setLink(entry.getKey(), ((Link) value).objectKey);
            } else {
                table.setValue(entry.getKey(), objectKey, value);
            }
        }
        for (Map.Entry<Long, List<Object>> entry : lists.entrySet()) {
            io.realm.internal.OsList list = row.getModelList(entry.getKey());
            list.removeAll();
            for (Object item : entry.getValue()) {
                if (item instanceof Link) {
                    list.addRow(((Link) item).objectKey);
                } else {
                    list.addValue(item);
                }
            }
        }
        return row;
    }

    private static final class Link {
        final long objectKey;

        Link(long objectKey) {
            this.objectKey = objectKey;
        }
    }
}
