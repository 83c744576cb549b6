// Stand-in for io.realm.RealmList (Realm Java): a plain list while unmanaged; once managed, a view
// of the list cell of its row (objects are read back through the realm, values as stored).
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * modCount is never raised by any change here, so changing the list while iterating it gives no
 * ConcurrentModificationException, unlike Realm Java, which throws one.
 */
public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanaged;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanaged = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return osList != null;
    }

    private boolean holdsObjects() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanaged.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (!isManaged()) {
            return unmanaged.get(index);
        }
        realm.checkIfValid();
        if (holdsObjects()) {
            return (E) realm.sharedRealm.read(() -> realm.get((Class<? extends RealmModel>) clazz,
                    osList.getObjectKey(index), false, Collections.<String>emptyList()));
        }
        Object value = osList.getValue(index);
        if (clazz == Integer.class && value != null) {
            value = ((Long) value).intValue();
        }
        return (E) value;
    }

    private Object stored(E element) {
        if (holdsObjects()) {
            RealmModel model = (RealmModel) element;
            if (!(model instanceof RealmObjectProxy)) {
                model = ((Realm) realm).copyToRealm(model);
            }
            return ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        return element instanceof Integer ? Long.valueOf((Integer) element) : element;
    }

    @Override
    public E set(int index, E element) {
        if (!isManaged()) {
            return unmanaged.set(index, element);
        }
        realm.checkIfValid();
        E previous = get(index);
        if (holdsObjects()) {
            osList.setRow(index, (Long) stored(element));
        } else {
            osList.setValue(index, stored(element));
        }
        return previous;
    }

    @Override
    public void add(int index, E element) {
        if (!isManaged()) {
            unmanaged.add(index, element);
            return;
        }
        realm.checkIfValid();
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size());
        }
        if (holdsObjects()) {
            osList.insertRow(index, (Long) stored(element));
        } else {
            osList.insertValue(index, stored(element));
        }
    }

    @Override
    public E remove(int index) {
        if (!isManaged()) {
            return unmanaged.remove(index);
        }
        realm.checkIfValid();
        E previous = get(index);
        osList.remove(index);
        return previous;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanaged.clear();
            return;
        }
        realm.checkIfValid();
        osList.removeAll();
    }

    /** Deletes the objects of the list from the realm (a list of values is emptied). */
    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfInTransaction();
        if (isEmpty()) {
            return false;
        }
        if (!holdsObjects()) {
            osList.removeAll();
            return true;
        }
        List<Long> keys = new ArrayList<>();
        for (Object key : osList.getItems()) {
            keys.add((Long) key);
        }
        osList.getTargetTable().removeRows(keys);
        return true;
    }
}
