// Stand-in for io.realm.OrderedRealmCollectionChangeListener (Realm Java): called with the changes
// of live results after a commit changed them.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
