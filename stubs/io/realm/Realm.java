// Stand-in for io.realm.Realm (Realm Java): an open realm on the in-memory store of its path, one
// instance per path and thread (counted opens); transactions, queries, object creation and
// deletion; copying, inserting and detaching objects go through the module's mediator. After a
// commit the listeners of every open realm of the path run: at once on the committing thread,
// through its looper on another thread (a thread without a looper gets no notifications).
package io.realm;

import android.content.Context;
import android.os.Handler;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Realm extends BaseRealm implements Closeable {
    /** The executor the SDK runs its background transactions on: one thread at a time. */
    public static final ThreadPoolExecutor WRITE_EXECUTOR = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "realm-write");
                thread.setDaemon(true);
                return thread;
            });
    private static final Map<String, List<Realm>> OPEN = new HashMap<>();
    static File defaultDirectory;

    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    private final Runnable notifier = () -> {
        for (RealmChangeListener<Realm> listener : listeners) {
            listener.onChange(this);
        }
    };
    private int openCount = 1;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Sets the default directory of configurations to the app's files folder. */
    public static void init(Context context) {
        defaultDirectory = context.getFilesDir();
    }

    /** The realm of this thread on the configuration's path, opened once more. */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (OPEN) {
            List<Realm> open = OPEN.computeIfAbsent(configuration.getPath(), path -> new ArrayList<>());
            for (Realm realm : open) {
                if (realm.threadId == Thread.currentThread().getId()) {
                    realm.openCount++;
                    return realm;
                }
            }
            Realm realm = new Realm(configuration);
            open.add(realm);
            return realm;
        }
    }

    /** How many times the realm of this path is open, on all threads. */
    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        synchronized (OPEN) {
            int count = 0;
            for (Realm realm : OPEN.getOrDefault(configuration.getPath(), Collections.<Realm>emptyList())) {
                count += realm.openCount;
            }
            return count;
        }
    }

    /** How many times the realm of this path is open on this thread. */
    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        synchronized (OPEN) {
            for (Realm realm : OPEN.getOrDefault(configuration.getPath(), Collections.<Realm>emptyList())) {
                if (realm.threadId == Thread.currentThread().getId()) {
                    return realm.openCount;
                }
            }
            return 0;
        }
    }

    /** Deletes the realm's data; no instance of it may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (OPEN) {
            if (OPEN.containsKey(configuration.getPath())) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm.");
            }
            OsSharedRealm.deleteStore(configuration.getPath());
            return true;
        }
    }

    /** Closes this open; the last close of the thread's instance cancels its transaction and drops its listeners. */
    public void close() {
        if (closed) {
            return;
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread.");
        }
        synchronized (OPEN) {
            if (--openCount > 0) {
                return;
            }
            if (sharedRealm.isInTransaction()) {
                sharedRealm.cancelTransaction();
            }
            closed = true;
            observers.clear();
            objectObservers.clear();
            List<Realm> open = OPEN.get(getPath());
            open.remove(this);
            if (open.isEmpty()) {
                OPEN.remove(getPath());
                if (configuration.isInMemory()) {
                    OsSharedRealm.deleteStore(getPath());
                }
            }
        }
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
        List<Realm> open;
        synchronized (OPEN) {
            open = new ArrayList<>(OPEN.getOrDefault(getPath(), Collections.<Realm>emptyList()));
        }
        for (Realm realm : open) {
            if (!realm.hasListeners()) {
                continue;
            }
            if (realm.threadId == Thread.currentThread().getId()) {
                realm.deliverChanges();
            } else if (realm.looper != null) {
                new Handler(realm.looper).post(realm::deliverChanges);
            }
        }
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction at once, on this thread. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
        return RealmAsyncTask.DONE;
    }

    /** Runs the listeners whose view changed since they last ran. */
    public void refresh() {
        checkIfValid();
        deliverChanges();
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        addObserver(notifier);
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            removeObserver(notifier);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        removeObserver(notifier);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfInTransaction();
        Table table = getTable(clazz);
        if (table.getPrimaryKeyColumnKey() >= 0) {
            throw new RealmException("'" + table.getClassName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return get(clazz, OsObject.createRow(table), true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfInTransaction();
        Table table = getTable(clazz);
        long primaryKeyColumn = table.getPrimaryKeyColumnKey();
        if (primaryKeyColumn < 0) {
            throw new RealmException("'" + table.getClassName() + "' has no primary key defined.");
        }
        long objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue);
        return get(clazz, objectKey, true, Collections.<String>emptyList());
    }

    private static Set<ImportFlag> flagSet(ImportFlag[] flags) {
        Set<ImportFlag> set = EnumSet.noneOf(ImportFlag.class);
        set.addAll(Arrays.asList(flags));
        return set;
    }

    private <E extends RealmModel> E copy(E object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            ImportFlag[] flags) {
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return configuration.getSchemaMediator().copyOrUpdate(this, object, update, cache, flagSet(flags));
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        return copy(object, false, new HashMap<>(), flags);
    }

    private void checkHasPrimaryKey(RealmModel object) {
        if (object == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = object instanceof RealmObjectProxy
                ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();
        if (getTable(clazz).getPrimaryKeyColumnKey() < 0) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkHasPrimaryKey(object);
        return copy(object, true, new HashMap<>(), flags);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        for (E object : objects) {
            copies.add(copy(object, false, cache, flags));
        }
        return copies;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        for (E object : objects) {
            checkHasPrimaryKey(object);
            copies.add(copy(object, true, cache, flags));
        }
        return copies;
    }

    public void insert(RealmModel object) {
        checkIfInTransaction();
        configuration.getSchemaMediator().insert(this, object, new HashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        Map<RealmModel, Long> cache = new HashMap<>();
        for (RealmModel object : objects) {
            configuration.getSchemaMediator().insert(this, object, cache);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfInTransaction();
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    /** A detached copy of a managed object, with the objects it links to. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE, new HashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object, Integer.MAX_VALUE, cache));
        }
        return copies;
    }

    private <E extends RealmModel> E copyFromRealm(E object, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        checkIfValid();
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return configuration.getSchemaMediator().createDetachedCopy(object, maxDepth, cache);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        getTable(clazz).clear();
    }

    public void deleteAll() {
        checkIfInTransaction();
        sharedRealm.clear();
    }

    /** The work of a transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }
}
