// Stand-in for io.realm.RealmObject (Realm Java): the base of model classes and the static
// state checks the proxies call.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            return object != null;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        return state.getRealm$realm() != null && state.getRow$realm().isValid();
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return realm != null && realm.isFrozen();
    }
}
