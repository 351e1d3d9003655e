// Stands in for LitePal (org.litepal.LitePal): one SQLite table per class, columns from the fields.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

/**
 * Keeps the rows of LitePalSupport beans in one SQLite database. Each class's table is created the
 * first time that class is used, with columns taken from its simple-typed fields. Unlike LitePal,
 * it reads no litepal.xml mapping list and maps no associations between classes.
 */
public class LitePal {

    static final String ID = "id";

    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    public static void initialize(Context c) {
        Context app = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        if (app != context) {
            // another process (or test) starts: its database is opened afresh
            helper = null;
            created.clear();
        }
        context = app;
    }

    static synchronized SQLiteDatabase database(Class<?> type) {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            // The database name and version are fixed here, and onUpgrade does nothing, whereas
            // LitePal takes both from its configuration and alters the tables when the version
            // rises.
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // The table is created only if it is absent, so a field added to a class later gets no
        // column in an existing database here; LitePal adds the column on an upgrade.
        if (created.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                    .append(table(type)).append("\" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(type)) {
                sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    /** The stored fields: every non-static, non-transient field of a simple type, up to LitePalSupport. */
    static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || sqlType(f.getType()) == null || ID.equalsIgnoreCase(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /**
     * Date and byte[] fields map to null here, so they are never stored, unlike LitePal, which
     * saves both.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        return null;
    }

    static ContentValues values(Object o) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : fields(o.getClass())) {
                Object x = f.get(o);
                String k = f.getName();
                if (x == null) v.putNull(k);
                else if (x instanceof Boolean) v.put(k, (Boolean) x ? 1 : 0);
                else if (x instanceof Number && (x instanceof Float || x instanceof Double)) v.put(k, ((Number) x).doubleValue());
                else if (x instanceof Number) v.put(k, ((Number) x).longValue());
                else v.put(k, x.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return v;
    }

    static <T> List<T> query(Class<T> type, String where, String[] args) {
        ArrayList<T> list = new ArrayList<>();
        List<Field> fields = fields(type);
        Cursor c = database(type).query("\"" + table(type) + "\"", null, where, args, null, null, ID);
        try {
            while (c.moveToNext()) {
                T o = newInstance(type);
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(o, c.getString(i));
                    else if (t == int.class || t == Integer.class) f.set(o, c.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(o, c.getLong(i));
                    else if (t == short.class || t == Short.class) f.set(o, c.getShort(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(o, c.getInt(i) != 0);
                    else if (t == float.class || t == Float.class) f.set(o, c.getFloat(i));
                    else f.set(o, c.getDouble(i));
                }
                if (o instanceof LitePalSupport) {
                    ((LitePalSupport) o).baseObjId = c.getLong(c.getColumnIndex(ID));
                }
                list.add(o);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            c.close();
        }
        return list;
    }

    /** Builds a row object through the constructor with the fewest parameters, given default values. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> type) {
        Constructor<?> best = null;
        for (Constructor<?> k : type.getDeclaredConstructors()) {
            if (best == null || k.getParameterTypes().length < best.getParameterTypes().length) best = k;
        }
        Class<?>[] p = best.getParameterTypes();
        Object[] a = new Object[p.length];
        for (int i = 0; i < p.length; i++) {
            Class<?> t = p[i];
            if (t == boolean.class) a[i] = false;
            else if (t == char.class) a[i] = (char) 0;
            else if (t == byte.class) a[i] = (byte) 0;
            else if (t == short.class) a[i] = (short) 0;
            else if (t == int.class) a[i] = 0;
            else if (t == long.class) a[i] = 0L;
            else if (t == float.class) a[i] = 0f;
            else if (t == double.class) a[i] = 0d;
            else if (t == String.class) a[i] = "";
        }
        try {
            best.setAccessible(true);
            return (T) best.newInstance(a);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    static String[] args(String[] conditions) {
        if (conditions.length < 2) return null;
        String[] a = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, a, 0, a.length);
        return a;
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids.length == 0) return query(modelClass, null, null);
        StringBuilder where = new StringBuilder(ID + " IN (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        return query(modelClass, where.append(")").toString(), args);
    }

    /** conditions[0] is the where clause, the rest its ? arguments; none deletes every row. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        return database(modelClass).delete("\"" + table(modelClass) + "\"", where, args(conditions));
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Backs LitePalSupport.save/saveOrUpdate: updates the rows the conditions (or the row id) match, else inserts. */
    public static boolean store(LitePalSupport o, String... conditions) {
        Class<?> type = o.getClass();
        SQLiteDatabase db = database(type);
        String t = "\"" + table(type) + "\"";
        ContentValues v = values(o);
        String where = conditions.length > 0 ? conditions[0] : (o.baseObjId > 0 ? ID + " = ?" : null);
        String[] args = conditions.length > 0 ? args(conditions) : new String[]{String.valueOf(o.baseObjId)};
        if (where != null) {
            Cursor c = db.query(t, new String[]{ID}, where, args, null, null, ID);
            try {
                if (c.moveToFirst()) {
                    o.baseObjId = c.getLong(0);
                    return db.update(t, v, where, args) > 0;
                }
            } finally {
                c.close();
            }
        }
        o.baseObjId = db.insert(t, null, v);
        return o.baseObjId != -1;
    }
}
