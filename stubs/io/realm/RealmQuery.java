// Stand-in for io.realm.RealmQuery (Realm Java): conditions tested on each row of a class's table
// (or of a base view: a list, other results). A field name may be a path through links, lists and
// backlinks ("root.eventId"); through a list a condition holds when any element matches.
// Conditions are joined by and() (the default) or or(), which binds looser; not() negates the next
// condition or group. sort, distinct and limit apply in the order they are called.
package io.realm;

import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final Supplier<List<Long>> base;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private final List<UnaryOperator<List<Long>>> descriptors = new ArrayList<>();

    RealmQuery(BaseRealm realm, Class<E> clazz, Supplier<List<Long>> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.schema.getTable(modelClass(clazz));
        this.base = base;
        groups.push(new Group(false));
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

    /** Conditions joined by or(): a list of and-joined conditions each. */
    private static final class Group implements Predicate<Long> {
        final List<List<Predicate<Long>>> alternatives = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        @Override
        public boolean test(Long key) {
            for (List<Predicate<Long>> all : alternatives) {
                boolean holds = true;
                for (int i = 0; holds && i < all.size(); i++) {
                    holds = all.get(i).test(key);
                }
                if (holds) {
                    return true;
                }
            }
            return false;
        }
    }

    private RealmQuery<E> add(Predicate<Long> condition) {
        realm.checkIfValid();
        List<List<Predicate<Long>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(negateNext ? condition.negate() : condition);
        negateNext = false;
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

    private static Object normalized(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value instanceof Float ? ((Float) value).doubleValue() : value;
    }

    private static boolean same(Object stored, Object value, Case casing) {
        if (stored instanceof Number && value instanceof Number) {
            return compare(stored, value) == 0;
        }
        if (casing == Case.INSENSITIVE && stored instanceof String && value instanceof String) {
            return ((String) stored).equalsIgnoreCase((String) value);
        }
        return Objects.equals(stored, value);
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return a instanceof Double || b instanceof Double
                    ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                    : Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private RealmQuery<E> equal(String field, Object value, Case casing) {
        Object wanted = normalized(value);
        return any(field, stored -> same(stored, wanted, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return equal(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    private RealmQuery<E> notEqual(String field, Object value, Case casing) {
        Object wanted = normalized(value);
        return any(field, stored -> !same(stored, wanted, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return notEqual(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return any(fieldName, stored -> {
            for (String value : values) {
                if (same(stored, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        List<Step> path = path(fieldName);
        return add(key -> values(key, path).contains(null));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        List<Step> path = path(fieldName);
        return add(key -> values(key, path).stream().anyMatch(Objects::nonNull));
    }

    private static boolean empty(Object value) {
        return "".equals(value) || value instanceof List && ((List<?>) value).isEmpty();
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        List<Step> path = path(fieldName);
        return add(key -> values(key, path).stream().anyMatch(RealmQuery::empty));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        List<Step> path = path(fieldName);
        return add(key -> values(key, path).stream().anyMatch(value -> value != null && !empty(value)));
    }

    private RealmQuery<E> compared(String field, Number value, Predicate<Integer> test) {
        Object wanted = normalized(value);
        return any(field, stored -> stored instanceof Number && test.test(compare(stored, wanted)));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    private RealmQuery<E> text(String field, String value, Case casing, Predicate<String[]> test) {
        boolean insensitive = casing == Case.INSENSITIVE;
        String wanted = insensitive ? value.toLowerCase(Locale.ROOT) : value;
        return any(field, stored -> stored instanceof String && test.test(new String[] {
                insensitive ? ((String) stored).toLowerCase(Locale.ROOT) : (String) stored, wanted}));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, s -> s[0].contains(s[1]));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, s -> s[0].startsWith(s[1]));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, s -> s[0].endsWith(s[1]));
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    /** {@code ?} matches one character, {@code *} any run of them. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (String part : value.split("((?<=[*?])|(?=[*?]))")) {
            regex.append(part.equals("*") ? ".*" : part.equals("?") ? "." : Pattern.quote(part));
        }
        Pattern pattern = Pattern.compile(regex.toString(), casing == Case.INSENSITIVE
                ? Pattern.DOTALL | Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : Pattern.DOTALL);
        return text(fieldName, value, casing, s -> pattern.matcher(s[0]).matches());
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        realm.checkIfValid();
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without beginGroup().");
        }
        Group group = groups.pop();
        negateNext = group.negated;
        return add(group);
    }

    /** The first value at the end of the path, for sorting. */
    private static Object sortValue(long key, List<Step> path) {
        List<Object> values = values(key, path);
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[] {fieldName}, new Sort[] {Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[] {fieldName1, fieldName2}, new Sort[] {sortOrder1, sortOrder2});
    }

    /** Nulls come first in ascending order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Long> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            List<Step> path = path(fieldNames[i]);
            Comparator<Long> byField = Comparator.comparing(key -> sortValue(key, path),
                    Comparator.nullsFirst(RealmQuery::compare));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<Long> finalOrder = order;
        descriptors.add(keys -> {
            List<Long> sorted = new ArrayList<>(keys);
            sorted.sort(finalOrder);
            return sorted;
        });
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        List<Step> path = path(fieldName);
        descriptors.add(keys -> {
            Set<List<Object>> seen = new HashSet<>();
            List<Long> kept = new ArrayList<>();
            for (long key : keys) {
                if (seen.add(values(key, path))) {
                    kept.add(key);
                }
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        descriptors.add(keys -> keys.size() <= limit ? keys : new ArrayList<>(keys.subList(0, (int) limit)));
        return this;
    }

    /** The keys of the rows the query finds now, in their order. */
    private List<Long> evaluate(Group root, List<UnaryOperator<List<Long>>> steps) {
        return realm.sharedRealm.read(() -> {
            List<Long> keys = new ArrayList<>();
            for (long key : base == null ? table.getObjectKeys() : base.get()) {
                if ((base == null || table.hasRow(key)) && root.test(key)) {
                    keys.add(key);
                }
            }
            for (UnaryOperator<List<Long>> step : steps) {
                keys = step.apply(keys);
            }
            return keys;
        });
    }

    private Group root() {
        if (groups.size() > 1) {
            throw new IllegalStateException("Missing endGroup().");
        }
        return groups.peek();
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        Group root = root();
        List<UnaryOperator<List<Long>>> steps = new ArrayList<>(descriptors);
        return new RealmResults<>(realm, clazz, () -> evaluate(root, steps), false);
    }

    /** Runs at once; the results tell their listeners once that they are loaded. */
    public RealmResults<E> findAllAsync() {
        realm.checkIfValid();
        Group root = root();
        List<UnaryOperator<List<Long>>> steps = new ArrayList<>(descriptors);
        return new RealmResults<>(realm, clazz, () -> evaluate(root, steps), true);
    }

    public E findFirst() {
        realm.checkIfValid();
        List<Long> keys = evaluate(root(), descriptors);
        return keys.isEmpty() ? null : object(realm, clazz, keys.get(0));
    }

    /** Runs at once, like findFirst(). */
    public E findFirstAsync() {
        return findFirst();
    }

    public long count() {
        realm.checkIfValid();
        return evaluate(root(), descriptors).size();
    }

    private Number extreme(String field, int sign) {
        realm.checkIfValid();
        List<Step> path = path(field);
        Object best = null;
        for (long key : evaluate(root(), descriptors)) {
            for (Object value : values(key, path)) {
                if (value instanceof Number && (best == null || sign * compare(value, best) > 0)) {
                    best = value;
                }
            }
        }
        return (Number) best;
    }

    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    public Number min(String fieldName) {
        return extreme(fieldName, -1);
    }

    public boolean isValid() {
        return !realm.isClosed();
    }
}
