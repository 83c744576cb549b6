// Stand-in for com.zhuinden.monarchy.Monarchy (the Monarchy library, not served here): a thin layer
// over the Realm of one configuration: blocks run with an open realm, synchronous transactions, and
// LiveData of a query's results, mapped. The LiveData opens a realm on the thread it becomes active
// on (the main thread), sends the current results then, and again after each commit that changes
// them; it closes the realm when it goes inactive.
package com.zhuinden.monarchy;

import androidx.lifecycle.LiveData;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public class Monarchy {
    private final RealmConfiguration realmConfiguration;

    Monarchy(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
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

    /**
     * This stub queries and maps on the thread where the LiveData goes active, whereas the library
     * runs its queries and mapping on its own background Realm thread and posts each list.
     */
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
