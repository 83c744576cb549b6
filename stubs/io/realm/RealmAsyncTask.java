// Stand-in for io.realm.RealmAsyncTask (Realm Java): the handle of an asynchronous transaction;
// the stand-in runs them at once, so they are always done.
package io.realm;

public interface RealmAsyncTask {
    RealmAsyncTask DONE = new RealmAsyncTask() {
        @Override
        public void cancel() {
        }

        @Override
        public boolean isCancelled() {
            return false;
        }
    };

    void cancel();

    boolean isCancelled();
}
