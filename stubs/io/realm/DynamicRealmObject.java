// Stand-in for io.realm.DynamicRealmObject (Realm Java): an object a migration reads and writes by
// field name, kept as a map of its fields. Migrations never run on the in-memory store, so none
// is made by the stand-in itself.
package io.realm;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class DynamicRealmObject {
    private final Map<String, Object> fields = new HashMap<>();

    public <E> E get(String fieldName) {
        return (E) fields.get(fieldName);
    }

    public void set(String fieldName, Object value) {
        fields.put(fieldName, value);
    }

    public boolean isNull(String fieldName) {
        return fields.get(fieldName) == null;
    }

    public void setNull(String fieldName) {
        fields.put(fieldName, null);
    }

    public String getString(String fieldName) {
        return get(fieldName);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public long getLong(String fieldName) {
        Number value = get(fieldName);
        return value == null ? 0 : value.longValue();
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public int getInt(String fieldName) {
        return (int) getLong(fieldName);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, (long) value);
    }

    public boolean getBoolean(String fieldName) {
        return Boolean.TRUE.equals(get(fieldName));
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public double getDouble(String fieldName) {
        Number value = get(fieldName);
        return value == null ? 0 : value.doubleValue();
    }

    public void setDouble(String fieldName, double value) {
        set(fieldName, value);
    }

    public DynamicRealmObject getObject(String fieldName) {
        return get(fieldName);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        set(fieldName, value);
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return (RealmList<DynamicRealmObject>) fields.computeIfAbsent(fieldName, name -> new RealmList<>());
    }

    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        return (RealmList<E>) fields.computeIfAbsent(fieldName, name -> new RealmList<>());
    }
}
