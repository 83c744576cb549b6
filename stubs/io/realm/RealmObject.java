// Stand-in for io.realm.RealmObject (Realm Java): the base of model classes, the static state
// checks the proxies call, and deletion.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;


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

    private static ProxyState<?> managedState(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm.");
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        state.getRealm$realm().checkIfValid();
        return state;
    }

    /** Deletes the object's row; links to it become null, lists drop it. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        // A proxy with no realm fails here with a NullPointerException, where Realm Java first
        // throws IllegalStateException for a malformed object.
        ProxyState<?> state = managedState(object);
        state.getRealm$realm().checkIfInTransaction();
        Row row = state.getRow$realm();
        row.checkIfAttached();
        row.getTable().removeRow(row.getObjectKey());
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }
}
