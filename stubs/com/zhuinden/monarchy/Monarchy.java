// Stand-in for com.zhuinden.monarchy.Monarchy (the Monarchy library, not served here): a thin layer
// over the Realm of one configuration: blocks run with an open realm, synchronous transactions,
// writes on a background thread (one at a time, in order), copied or mapped fetches, and
// LiveData of a query's results. The LiveData opens a realm on the thread it becomes active on
// (the main thread), sends the current results then, and again after each commit that changes
// them; it closes the realm when it goes inactive.
package com.zhuinden.monarchy;

import android.content.Context;

import androidx.lifecycle.LiveData;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

public class Monarchy {
    private final RealmConfiguration realmConfiguration;
    private final ExecutorService writeScheduler = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "monarchy-write");
        thread.setDaemon(true);
        return thread;
    });

    Monarchy(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    /** Realm needs no initialisation here. */
    public static void init(Context context) {
        Realm.init(context);
    }

    public RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    /** Runs the block with a realm open on this thread. */
    public void doWithRealm(RealmBlock realmBlock) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            realmBlock.doWithRealm(realm);
        } finally {
            realm.close();
        }
    }

    public void runTransactionSync(Realm.Transaction transaction) {
        doWithRealm(realm -> realm.executeTransaction(transaction));
    }

    /** Runs the transaction on the background write thread, after those queued before it. */
    public void writeAsync(Realm.Transaction transaction) {
        writeScheduler.execute(() -> runTransactionSync(transaction));
    }

    public <T extends RealmModel> List<T> fetchAllCopiedSync(Query<T> query) {
        List<T> copies = new ArrayList<>();
        doWithRealm(realm -> copies.addAll(realm.copyFromRealm(query.createQuery(realm).findAll())));
        return copies;
    }

    public <U, T extends RealmModel> List<U> fetchAllMappedSync(Query<T> query, Mapper<U, T> mapper) {
        List<U> mapped = new ArrayList<>();
        doWithRealm(realm -> {
            for (T object : query.createQuery(realm).findAll()) {
                mapped.add(mapper.map(object));
            }
        });
        return mapped;
    }

    /** The live managed results; they are valid while the LiveData is active. */
    public <T extends RealmModel> LiveData<List<T>> findAllManagedWithChanges(Query<T> query) {
        return new ResultsLiveData<>(query, (realm, results) -> results);
    }

    public <T extends RealmModel> LiveData<List<T>> findAllCopiedWithChanges(Query<T> query) {
        return new ResultsLiveData<>(query, Realm::copyFromRealm);
    }

    public <U, T extends RealmModel> LiveData<List<U>> findAllMappedWithChanges(Query<T> query, Mapper<U, T> mapper) {
        return new ResultsLiveData<>(query, (realm, results) -> {
            List<U> mapped = new ArrayList<>();
            for (T object : results) {
                mapped.add(mapper.map(object));
            }
            return mapped;
        });
    }

    /** The results of a query, turned into the value the LiveData sends. */
    private final class ResultsLiveData<T extends RealmModel, R> extends LiveData<List<R>> {
        private final Query<T> query;
        private final BiFunction<Realm, RealmResults<T>, List<R>> convert;
        private final RealmChangeListener<RealmResults<T>> listener = this::send;
        private Realm realm;
        private RealmResults<T> results;

        ResultsLiveData(Query<T> query, BiFunction<Realm, RealmResults<T>, List<R>> convert) {
            this.query = query;
            this.convert = convert;
        }

        private void send(RealmResults<T> results) {
            setValue(convert.apply(realm, results));
        }

        @Override
        protected void onActive() {
            realm = Realm.getInstance(realmConfiguration);
            results = query.createQuery(realm).findAll();
            results.addChangeListener(listener);
            send(results);
        }

        @Override
        protected void onInactive() {
            results.removeChangeListener(listener);
            realm.close();
            results = null;
            realm = null;
        }
    }

    public interface RealmBlock {
        void doWithRealm(Realm realm);
    }

    public interface Query<T extends RealmModel> {
        RealmQuery<T> createQuery(Realm realm);
    }

    public interface Mapper<R, T> {
        R map(T from);
    }

    public static class Builder {
        private RealmConfiguration realmConfiguration;

        public Builder setRealmConfiguration(RealmConfiguration realmConfiguration) {
            this.realmConfiguration = realmConfiguration;
            return this;
        }

        public Monarchy build() {
            if (realmConfiguration == null) {
                throw new IllegalStateException("A realm configuration is required.");
            }
            return new Monarchy(realmConfiguration);
        }
    }
}
