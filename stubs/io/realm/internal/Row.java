// Stand-in for io.realm.internal.Row (Realm Java): the cell access the proxies use.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Only string, integer, boolean, double, link and list cells are reachable here; Realm's Row also
 * reads floats, dates and binary data.
 */
public interface Row {
    long getObjectKey();

    Table getTable();

    boolean isValid();

    void checkIfAttached();

    String getString(long columnKey);

    void setString(long columnKey, String value);

    long getLong(long columnKey);

    void setLong(long columnKey, long value);

    boolean getBoolean(long columnKey);

    void setBoolean(long columnKey, boolean value);

    double getDouble(long columnKey);

    void setDouble(long columnKey, double value);

    boolean isNull(long columnKey);

    void setNull(long columnKey);

    long getLink(long columnKey);

    boolean isNullLink(long columnKey);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);

    OsList getModelList(long columnKey);

    OsList getValueList(long columnKey, RealmFieldType fieldType);
}
