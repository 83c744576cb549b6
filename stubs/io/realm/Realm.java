// Stand-in for io.realm.Realm (Realm Java): an open realm on the in-memory store of its path, one
// instance per path and thread (counted opens); transactions, queries, object creation and
// deletion; copying, inserting and detaching objects go through the module's mediator. After a
// commit the listeners of every open realm of the path run: at once on the committing thread,
// through its looper on another thread (a thread without a looper gets no notifications).
package io.realm;

import android.os.Handler;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm extends BaseRealm implements Closeable {
    private static final Map<String, List<Realm>> OPEN = new HashMap<>();

    private int openCount = 1;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** The realm of this thread on the configuration's path, opened once more. */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (OPEN) {
            // A null configuration fails here with a NullPointerException, where Realm throws
            // IllegalArgumentException.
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
            List<Realm> open = OPEN.get(getPath());
            open.remove(this);
            if (open.isEmpty()) {
                OPEN.remove(getPath());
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

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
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

    public void insert(RealmModel object) {
        checkIfInTransaction();
        // No null check here, unlike Realm, which throws IllegalArgumentException for a null
        // object; what a null does is left to the mediator.
        configuration.getSchemaMediator().insert(this, object, new HashMap<>());
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfInTransaction();
        // Like insert, no null check, where Realm throws IllegalArgumentException.
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<>());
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
