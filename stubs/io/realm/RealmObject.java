// Stand-in for io.realm.RealmObject (Realm Java): the base of model classes, the static state
// checks the proxies call, deletion and change listeners; the static forms serve models that
// only implement RealmModel.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class RealmObject implements RealmModel {
    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            return object != null;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        return state.getRealm$realm() != null && !state.getRealm$realm().isClosed() && state.getRow$realm().isValid();
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return realm != null && realm.isFrozen();
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    private static ProxyState<?> managedState(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm.");
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        state.getRealm$realm().checkIfValid();
        return state;
    }

    private static BaseRealm realmOf(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm.");
        }
        return ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
    }

    /** Deletes the object's row; links to it become null, lists drop it. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        ProxyState<?> state = managedState(object);
        state.getRealm$realm().checkIfInTransaction();
        Row row = state.getRow$realm();
        row.checkIfAttached();
        row.getTable().removeRow(row.getObjectKey());
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        BaseRealm realm = managedState(object).getRealm$realm();
        ObjectObserver observer = (ObjectObserver) realm.objectObservers.computeIfAbsent(object, ObjectObserver::new);
        realm.addObserver(observer);
        observer.listeners.add((RealmChangeListener) listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        ObjectObserver observer = (ObjectObserver) realmOf(object).objectObservers.get(object);
        if (observer != null) {
            observer.listeners.remove(listener);
            if (observer.listeners.isEmpty()) {
                removeAllChangeListeners(object);
            }
        }
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        BaseRealm realm = realmOf(object);
        Runnable observer = realm.objectObservers.remove(object);
        if (observer != null) {
            realm.removeObserver(observer);
        }
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener(this, (RealmChangeListener) listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        removeChangeListener(this, (RealmChangeListener) listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    /** Runs the listeners of one object when its row (or an object it links to) changed or went away. */
    private static final class ObjectObserver implements Runnable {
        final RealmModel object;
        final List<RealmChangeListener<RealmModel>> listeners = new CopyOnWriteArrayList<>();
        long lastVersion;

        ObjectObserver(RealmModel object) {
            this.object = object;
            this.lastVersion = version();
        }

        private long version() {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            return row.getTable().getDeepVersion(row.getObjectKey(), RealmResults.CHANGE_DEPTH);
        }

        @Override
        public void run() {
            long version = version();
            if (version != lastVersion) {
                lastVersion = version;
                for (RealmChangeListener<RealmModel> listener : listeners) {
                    listener.onChange(object);
                }
            }
        }
    }
}
