// Stand-in for io.realm.RealmSchema (Realm Java): the tables and column keys of one open realm.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final BaseRealm realm;
    public final ColumnIndices columnIndices;

    RealmSchema(BaseRealm realm, OsSchemaInfo schemaInfo) {
        this.realm = realm;
        this.columnIndices = new ColumnIndices(realm, schemaInfo);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return realm.sharedRealm.getTable(realm.configuration.getSchemaMediator().getSimpleClassName(clazz));
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnIndices.getColumnInfo(clazz);
    }

    /** The column keys of this stand-in never move, so there is nothing to refresh; the realm must be open. */
    public void checkColumnKeys() {
        realm.checkIfValid();
    }

    public static final class ColumnIndices {
        private final BaseRealm realm;
        private final OsSchemaInfo schemaInfo;
        private final Map<Class<? extends RealmModel>, ColumnInfo> byClass = new HashMap<>();

        ColumnIndices(BaseRealm realm, OsSchemaInfo schemaInfo) {
            this.realm = realm;
            this.schemaInfo = schemaInfo;
        }

        public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
            ColumnInfo info = byClass.get(clazz);
            if (info == null) {
                info = realm.configuration.getSchemaMediator().createColumnInfo(clazz, schemaInfo);
                byClass.put(clazz, info);
            }
            return info;
        }
    }
}
