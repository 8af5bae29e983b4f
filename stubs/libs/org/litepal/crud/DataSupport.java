// Stand-in for LitePal's DataSupport (org.litepal.crud): each subclass is one SQLite table, named
// after the class, with an "id" integer primary key and one column per non-static field of the
// subclass whose type is String, int or long. DataSupport keeps no id of its own: a subclass
// field "long id" holds the row id, filled on save() and on loading.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {

    /** Inserts this object as a new row. */
    public boolean save() {
        // Always inserts a new row; the library's save() updates the existing row when the object
        // was saved before.
        try {
            long id = db().insert(table(getClass()), null, values());
            if (id == -1) return false;
            setIdField(id);
            return true;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Overwrites every column of row `id` with this object's values. */
    public int update(long id) {
        // The library skips fields left at their default value (0, null) unless set with
        // setToDefault; here they are written too.
        try {
            int count = db().update(table(getClass()), values(), "id = ?", new String[]{String.valueOf(id)});
            if (count > 0) setIdField(id);
            return count;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** conditions[0] is the SQL condition with '?' marks, the rest are its values. */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static int deleteAll(Class<?> type, String... conditions) {
        return db().delete(table(type), selection(conditions), args(conditions));
    }

    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        /** The first matching row (lowest id), or null when none matches. */
        public <T> T findFirst(Class<T> type) {
            List<T> rows = find(type, "1");
            return rows.isEmpty() ? null : rows.get(0);
        }

        /** Every matching row in id order; empty when none matches. */
        public <T> List<T> find(Class<T> type) {
            return find(type, null);
        }

        private <T> List<T> find(Class<T> type, String limit) {
            List<T> rows = new ArrayList<>();
            Cursor cursor = db().query(table(type), null, selection(conditions), args(conditions), null, null, "id", limit);
            try {
                while (cursor.moveToNext()) {
                    rows.add(read(cursor, type));
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            } finally {
                cursor.close();
            }
            return rows;
        }
    }

    private void setIdField(long id) throws IllegalAccessException {
        for (Field field : fields(getClass())) {
            if (field.getName().equals("id")) field.setLong(this, id);
        }
    }

    private ContentValues values() throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : fields(getClass())) {
            if (field.getName().equals("id")) continue;
            Object value = field.get(this);
            if (value == null) values.putNull(field.getName());
            else if (value instanceof Number) values.put(field.getName(), ((Number) value).longValue());
            else values.put(field.getName(), (String) value);
        }
        return values;
    }

    private static <T> T read(Cursor cursor, Class<T> type) throws ReflectiveOperationException {
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        T item = constructor.newInstance();
        // The "id" column fills a subclass field named id like any other.
        for (Field field : fields(type)) {
            int i = cursor.getColumnIndex(field.getName());
            if (i < 0 || cursor.isNull(i)) continue;
            Class<?> t = field.getType();
            if (t == String.class) field.set(item, cursor.getString(i));
            else if (t == int.class) field.setInt(item, cursor.getInt(i));
            else if (t == long.class) field.setLong(item, cursor.getLong(i));
        }
        return item;
    }

    /** The stored fields of a subclass. */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || sqlType(field.getType()) == null) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == long.class) return "INTEGER";
        return null;
    }

    /** The table of a class, created on first use. */
    private static String table(Class<?> type) {
        // The library creates tables at startup from the classes listed in litepal.xml.
        String name = type.getSimpleName();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(type)) {
            if (field.getName().equals("id")) continue;
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        db().execSQL(sql.append(')').toString());
        return name;
    }

    private static SQLiteDatabase db() {
        return LitePal.getDatabase();
    }

    private static String selection(String[] conditions) {
        return conditions.length > 0 ? conditions[0] : null;
    }

    private static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }
}
