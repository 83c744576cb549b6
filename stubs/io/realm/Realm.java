// Stand-in for io.realm.Realm (Realm Java): an open realm on the in-memory store of its path;
// copying, inserting and detaching objects go through the module's mediator.
package io.realm;

import io.realm.internal.Table;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;

public class Realm extends BaseRealm {

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    private static Set<ImportFlag> flagSet(ImportFlag[] flags) {
        Set<ImportFlag> set = EnumSet.noneOf(ImportFlag.class);
        set.addAll(Arrays.asList(flags));
        return set;
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        return configuration.getSchemaMediator().copyOrUpdate(this, object, false, new HashMap<>(), flagSet(flags));
    }
}
