// Stand-in for io.realm.BaseRealm (Realm Java): the parts of an open realm the proxies read, and
// the thread-local context a proxy takes its row from while it is built; its open state and the
// live results that listen to it.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseRealm {
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final long threadId;
    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    public final RealmSchema schema;
    volatile boolean closed;
    /** The looper of the realm's thread, taken when a listener is added; listeners run there. */
    volatile Looper looper;
    /** The checks of the results with listeners, run after every commit. */
    final List<Runnable> observers = new CopyOnWriteArrayList<>();

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.sharedRealm = OsSharedRealm.getInstance(configuration.canonicalPath,
                configuration.getSchemaMediator().getExpectedObjectSchemaInfoMap().values());
        this.schema = new RealmSchema(this, new OsSchemaInfo(
                configuration.getSchemaMediator().getExpectedObjectSchemaInfoMap().values()));
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public boolean isFrozen() {
        // Always false in this stub, while Realm's BaseRealm returns true for a frozen instance.
        return false;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return !closed && sharedRealm.isInTransaction();
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread.");
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Listeners may be added on the realm's thread; they are called on its looper, if it has one. */
    void addObserver(Runnable observer) {
        checkIfValid();
        if (looper == null) {
            // A thread without a looper leaves this null and gets no error here, where Realm
            // throws IllegalStateException when a listener is added on such a thread.
            looper = Looper.myLooper();
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    boolean hasListeners() {
        return !observers.isEmpty();
    }

    /**
     * Runs the listeners whose view changed; on the realm's thread, with no write of another thread in
     * between, so that they read one version of the data as Realm's listeners do.
     */
    void deliverChanges() {
        if (closed) {
            return;
        }
        sharedRealm.read(() -> {
            for (Runnable observer : observers) {
                observer.run();
            }
            return null;
        });
    }

    /** The managed object of row {@code objectKey} in the table of {@code clazz}. */
    public <E extends RealmModel> E get(Class<E> clazz, long objectKey, boolean acceptDefaultValue,
            List<String> excludeFields) {
        Row row = schema.getTable(clazz).getUncheckedRow(objectKey);
        return configuration.getSchemaMediator().newInstance(clazz, this, row, schema.getColumnInfo(clazz),
                acceptDefaultValue, excludeFields);
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
