// Stand-in for io.realm.RealmResults (Realm Java): a live view of the objects a query finds (or
// of a row's backlinks, the objects of a class whose link or list field points at it); the
// object keys are found again whenever the store changed, so later writes show. Listeners run
// after a commit that changed the keys or a row of the view (or an object it links to).
package io.realm;

import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {
    /** How many links deep a change to a linked object counts as a change of the view. */
    static final int CHANGE_DEPTH = 3;

    final BaseRealm realm;
    final Class<E> clazz;
    private final Supplier<List<Long>> source;
    private final boolean async;
    private long cachedVersion = -1;
    private List<Long> cachedKeys;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private final Runnable observer = this::checkChanges;
    private List<Long> lastKeys;
    private long[] lastVersions;

    RealmResults(BaseRealm realm, Class<E> clazz, Supplier<List<Long>> source, boolean async) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        this.async = async;
    }

    public static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, Row row,
            Class<T> srcTableType, String srcFieldName) {
        return new RealmResults<>(realm, srcTableType, () -> row.isValid()
                ? realm.schema.getTable(srcTableType).findBacklinks(srcFieldName, row.getObjectKey())
                : Collections.<Long>emptyList(), false);
    }

    private io.realm.internal.Table table() {
        return realm.schema.getTable(RealmQuery.<E, RealmModel>modelClass(clazz));
    }

    /** The keys of the objects in view now. */
    List<Long> keys() {
        realm.checkIfValid();
        return realm.sharedRealm.read(() -> {
            if (cachedVersion != realm.sharedRealm.getVersion()) {
                cachedKeys = source.get();
                cachedVersion = realm.sharedRealm.getVersion();
            }
            return cachedKeys;
        });
    }

    @Override
    public E get(int index) {
        return RealmQuery.object(realm, clazz, keys().get(index));
    }

    @Override
    public int size() {
        return keys().size();
    }

    /** Iterates over the objects in view when it starts, so the loop may change or delete them. */
    @Override
    public Iterator<E> iterator() {
        Iterator<Long> keys = new ArrayList<>(keys()).iterator();
        return new Iterator<E>() {
            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public E next() {
                return RealmQuery.object(realm, clazz, keys.next());
            }
        };
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        List<Long> keys = keys();
        table().removeRows(keys);
        return !keys.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        realm.checkIfInTransaction();
        if (isEmpty()) {
            return false;
        }
        table().removeRow(keys().get(0));
        return true;
    }

    public boolean deleteLastFromRealm() {
        realm.checkIfInTransaction();
        if (isEmpty()) {
            return false;
        }
        table().removeRow(keys().get(size() - 1));
        return true;
    }

    /** A query over the objects of this view. */
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, clazz, this::keys);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(new String[] {fieldName1, fieldName2}, new Sort[] {sortOrder1, sortOrder2}).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    private void addListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.addObserver(observer);
        if (lastKeys == null) {
            remember(keys());
        }
        listeners.add(listener);
        if (async) {
            // Asynchronous results tell each new listener once that they are loaded.
            Runnable initial = () -> {
                if (listeners.contains(listener) && isValid()) {
                    call(listener, OrderedCollectionChangeSet.initial());
                }
            };
            if (realm.looper != null) {
                new android.os.Handler(realm.looper).post(initial);
            } else {
                initial.run();
            }
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    private void removeListener(Object listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            removeAllChangeListeners();
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.removeObserver(observer);
        lastKeys = null;
    }

    private long[] versions(List<Long> keys) {
        long[] versions = new long[keys.size()];
        for (int i = 0; i < versions.length; i++) {
            versions[i] = table().getDeepVersion(keys.get(i), CHANGE_DEPTH);
        }
        return versions;
    }

    private void remember(List<Long> keys) {
        lastKeys = keys;
        lastVersions = versions(keys);
    }

    private void checkChanges() {
        if (listeners.isEmpty() || realm.isClosed()) {
            return;
        }
        List<Long> keys = keys();
        long[] versions = versions(keys);
        OrderedCollectionChangeSet changeSet = OrderedCollectionChangeSet.compare(lastKeys, lastVersions, keys, versions);
        lastKeys = keys;
        lastVersions = versions;
        if (changeSet != null) {
            for (Object listener : listeners) {
                call(listener, changeSet);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void call(Object listener, OrderedCollectionChangeSet changeSet) {
        if (listener instanceof RealmChangeListener) {
            ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
        } else {
            ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, changeSet);
        }
    }
}
