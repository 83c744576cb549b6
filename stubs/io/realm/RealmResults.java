// Stand-in for io.realm.RealmResults (Realm Java): here only the live backlinks of a row, the
// objects of a class whose link or list field points at it, read again on every access.
package io.realm;

import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final BaseRealm realm;
    private final Row target;
    private final Class<E> sourceClass;
    private final String sourceFieldName;

    private RealmResults(BaseRealm realm, Row target, Class<E> sourceClass, String sourceFieldName) {
        this.realm = realm;
        this.target = target;
        this.sourceClass = sourceClass;
        this.sourceFieldName = sourceFieldName;
    }

    public static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, Row row,
            Class<T> srcTableType, String srcFieldName) {
        return new RealmResults<>(realm, row, srcTableType, srcFieldName);
    }

    private List<Long> keys() {
        realm.checkIfValid();
        return realm.schema.getTable(sourceClass).findBacklinks(sourceFieldName, target.getObjectKey());
    }

    @Override
    public E get(int index) {
        return realm.get(sourceClass, keys().get(index), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return keys().size();
    }
}
