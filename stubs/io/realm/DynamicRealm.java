// Stand-in for io.realm.DynamicRealm (Realm Java): the type of the realm a migration is handed.
// Migrations never run on the in-memory store (it is always current), so none is made.
package io.realm;

/**
 * Has none of DynamicRealm's methods keyed by class name, such as where(String).
 */
public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }
}
