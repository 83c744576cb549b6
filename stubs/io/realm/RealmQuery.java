// Stand-in for io.realm.RealmQuery (Realm Java): conditions tested on each row of a class's table,
// all of which must hold. A field name may be a path through links, lists and backlinks
// ("root.eventId"); through a list a condition holds when any element matches.
package io.realm;

import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Predicate<Long>> conditions = new ArrayList<>();

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.schema.getTable(modelClass(clazz));
    }

    @SuppressWarnings("unchecked")
    static <E, M extends RealmModel> Class<M> modelClass(Class<E> clazz) {
        if (!RealmModel.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException(clazz + " is not a model class.");
        }
        return (Class<M>) clazz;
    }

    /** The managed object of a row. */
    @SuppressWarnings("unchecked")
    static <E> E object(BaseRealm realm, Class<E> clazz, long objectKey) {
        return (E) realm.get(RealmQuery.<E, RealmModel>modelClass(clazz), objectKey, false,
                Collections.<String>emptyList());
    }

    private RealmQuery<E> add(Predicate<Long> condition) {
        realm.checkIfValid();
        conditions.add(condition);
        return this;
    }

    /** One step of a field path: a persisted column of a table, or a backlink (column -1). */
    private static final class Step {
        final Table table;
        final long column;
        final Property backlink;

        Step(Table table, long column, Property backlink) {
            this.table = table;
            this.column = column;
            this.backlink = backlink;
        }
    }

    /** The steps of a field path, checked against the schema. */
    private List<Step> path(String fieldName) {
        List<Step> steps = new ArrayList<>();
        Table current = table;
        String[] names = fieldName.split("\\.");
        for (int i = 0; i < names.length; i++) {
            long column = current.findColumnKey(names[i]);
            Property backlink = column < 0 ? current.getComputedProperty(names[i]) : null;
            steps.add(new Step(current, column, backlink));
            if (i < names.length - 1) {
                if (backlink != null) {
                    current = current.getSharedRealm().getTable(backlink.linkedClassName);
                } else if (current.getColumnType(column) == RealmFieldType.OBJECT
                        || current.getColumnType(column) == RealmFieldType.LIST) {
                    current = current.getLinkTarget(column);
                } else {
                    throw new IllegalArgumentException("Invalid query: '" + names[i] + "' in '" + fieldName
                            + "' is not a link.");
                }
            }
        }
        return steps;
    }

    /** The values at the end of the path from the row; a list field gives its list. */
    private static List<Object> values(long key, List<Step> path) {
        List<Object> out = new ArrayList<>();
        collect(key, path, 0, out);
        return out;
    }

    private static void collect(long key, List<Step> path, int index, List<Object> out) {
        Step step = path.get(index);
        boolean last = index == path.size() - 1;
        if (step.backlink != null) {
            Table source = step.table.getSharedRealm().getTable(step.backlink.linkedClassName);
            List<Long> sourceKeys = source.findBacklinks(step.backlink.linkOriginPropertyName, key);
            if (last) {
                out.add(sourceKeys);
            } else {
                for (long sourceKey : sourceKeys) {
                    collect(sourceKey, path, index + 1, out);
                }
            }
            return;
        }
        Object cell = step.table.getCell(key, step.column);
        if (last) {
            out.add(cell instanceof List ? new ArrayList<>((List<?>) cell) : cell);
            return;
        }
        Table target = path.get(index + 1).table;
        for (Object linked : cell instanceof List ? (List<?>) cell : Collections.singletonList(cell)) {
            if (linked != null && target.hasRow((Long) linked)) {
                collect((Long) linked, path, index + 1, out);
            }
        }
    }

    /** A condition that holds when any value at the end of the path (list items one by one) matches. */
    private RealmQuery<E> any(String field, Predicate<Object> test) {
        List<Step> path = path(field);
        Step first = path.get(0);
        if (path.size() == 1 && first.backlink == null
                && first.table.getColumnType(first.column) != RealmFieldType.LIST
                && first.table.getColumnType(first.column) != RealmFieldType.STRING_LIST) {
            return add(key -> test.test(first.table.getCell(key, first.column)));
        }
        return add(key -> {
            for (Object value : values(key, path)) {
                for (Object item : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
                    if (test.test(item)) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /**
     * No field type check is made: a field of another type just never matches here, while Realm
     * Java throws IllegalArgumentException for the type mismatch.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return any(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return any(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        List<String> wanted = Arrays.asList(values);
        return any(fieldName, wanted::contains);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        List<Step> path = path(fieldName);
        return add(key -> values(key, path).stream().anyMatch(value -> value != null && !"".equals(value)
                && !(value instanceof List && ((List<?>) value).isEmpty())));
    }

    /** The keys of the rows the query finds now, in the table's order. */
    private List<Long> evaluate(List<Predicate<Long>> all) {
        return realm.sharedRealm.read(() -> {
            List<Long> keys = new ArrayList<>();
            for (long key : table.getObjectKeys()) {
                if (all.stream().allMatch(condition -> condition.test(key))) {
                    keys.add(key);
                }
            }
            return keys;
        });
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<Predicate<Long>> all = new ArrayList<>(conditions);
        return new RealmResults<>(realm, clazz, () -> evaluate(all));
    }

    public E findFirst() {
        realm.checkIfValid();
        return realm.sharedRealm.read(() -> {
            List<Long> keys = evaluate(conditions);
            return keys.isEmpty() ? null : object(realm, clazz, keys.get(0));
        });
    }

    public long count() {
        realm.checkIfValid();
        return evaluate(conditions).size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }
}
