// Stand-in for io.realm.RealmResults (Realm Java): a live view of the objects a query finds (or
// of a row's backlinks, the objects of a class whose link or list field points at it); the
// object keys are found again whenever the store changed, so later writes show. Listeners run
// after a commit that changed the keys or a row of the view (or an object it links to).
package io.realm;

import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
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
    private long cachedVersion = -1;
    private List<Long> cachedKeys;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private final Runnable observer = this::checkChanges;
    private List<Long> lastKeys;
    private long[] lastVersions;

    RealmResults(BaseRealm realm, Class<E> clazz, Supplier<List<Long>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    public static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, Row row,
            Class<T> srcTableType, String srcFieldName) {
        return new RealmResults<>(realm, srcTableType, () -> row.isValid()
                ? realm.schema.getTable(srcTableType).findBacklinks(srcFieldName, row.getObjectKey())
                : Collections.<Long>emptyList());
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
        return realm.sharedRealm.read(() -> RealmQuery.object(realm, clazz, keys().get(index)));
    }

    @Override
    public int size() {
        return keys().size();
    }

    /**
     * Iterates over the objects in view when it starts, taken with no write in between, so the loop
     * may change or delete them and another thread's deletions don't break it.
     */
    @Override
    public Iterator<E> iterator() {
        return realm.sharedRealm.read(() -> {
            List<E> objects = new ArrayList<>();
            for (long key : keys()) {
                objects.add(RealmQuery.object(realm, clazz, key));
            }
            return objects;
        }).iterator();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        List<Long> keys = keys();
        table().removeRows(keys);
        return !keys.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.addObserver(observer);
        if (lastKeys == null) {
            remember(keys());
        }
        listeners.add(listener);
    }

    /**
     * A null listener is silently ignored here, while Realm Java throws IllegalArgumentException
     * for it.
     */
    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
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
        boolean changed = !keys.equals(lastKeys) || !Arrays.equals(versions, lastVersions);
        lastKeys = keys;
        lastVersions = versions;
        if (changed) {
            for (RealmChangeListener<RealmResults<E>> listener : listeners) {
                listener.onChange(this);
            }
        }
    }
}
