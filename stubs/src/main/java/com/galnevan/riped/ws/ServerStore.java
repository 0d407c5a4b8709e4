/*
 * Stand-in for the data server's database (the server itself can't be had): keeps the
 * service's beans in an embedded H2 database, one table per bean class with a column per field,
 * and the curve, document and table data in one table of blobs. Used by StartServerServiceImpl.
 */
package com.galnevan.riped.ws;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

class ServerStore {

    private final Connection conn;
    private final Map<Class<?>, List<Field>> columns = new HashMap<>();
    private final Map<Class<?>, Field> ids = new HashMap<>();
    private final DatatypeFactory dates;

    ServerStore(String url) throws SQLException {
        conn = DriverManager.getConnection(url);
        try {
            dates = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
        exec("CREATE SEQUENCE IDS START WITH 1");
        exec("CREATE TABLE BLOBS(ID BIGINT PRIMARY KEY, DATA BLOB)");
    }

    /** Makes the table of a bean class; idField names the field that holds its key. */
    synchronized void register(Class<?> c, String idField) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = c; k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        StringBuilder ddl = new StringBuilder("CREATE TABLE ").append(table(c)).append('(');
        for (Field f : fields) {
            ddl.append('"').append(f.getName()).append("\" ").append(sqlType(f.getType()));
            if (f.getName().equals(idField)) {
                ddl.append(" PRIMARY KEY");
                ids.put(c, f);
            }
            ddl.append(',');
        }
        ddl.setCharAt(ddl.length() - 1, ')');
        exec(ddl.toString());
        columns.put(c, fields);
    }

    static String table(Class<?> c) {
        return "\"T_" + c.getSimpleName() + "\"";
    }

    private static String sqlType(Class<?> t) {
        if (t == long.class || t == Long.class) return "BIGINT";
        if (t == int.class || t == Integer.class) return "INT";
        if (t == byte.class) return "TINYINT";
        if (t == double.class) return "DOUBLE PRECISION";
        if (t == float.class) return "REAL";
        if (t == boolean.class) return "BOOLEAN";
        if (t == String.class) return "VARCHAR";
        if (t == XMLGregorianCalendar.class) return "TIMESTAMP";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    synchronized long nextId() {
        return (Long) rows("SELECT NEXT VALUE FOR IDS").get(0).values().iterator().next();
    }

    /** Stores a new bean under a fresh key, which is also set on the bean. */
    synchronized long insert(Object bean) {
        long id = nextId();
        setField(ids.get(bean.getClass()), bean, id);
        insertAsIs(bean);
        return id;
    }

    /** Stores a new bean under the key it carries. */
    synchronized void insertAsIs(Object bean) {
        List<Field> fields = columns.get(bean.getClass());
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(table(bean.getClass())).append(" VALUES(");
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
            values[i] = getField(fields.get(i), bean);
        }
        exec(sql.append(')').toString(), values);
    }

    /** Overwrites the stored bean with the same key; returns the number of rows changed. */
    synchronized int update(Object bean) {
        List<Field> fields = columns.get(bean.getClass());
        Field id = ids.get(bean.getClass());
        StringBuilder sql = new StringBuilder("UPDATE ").append(table(bean.getClass())).append(" SET ");
        List<Object> values = new ArrayList<>();
        for (Field f : fields) {
            if (f != id) {
                sql.append(values.isEmpty() ? "" : ",").append('"').append(f.getName()).append("\"=?");
                values.add(getField(f, bean));
            }
        }
        sql.append(" WHERE \"").append(id.getName()).append("\"=?");
        values.add(getField(id, bean));
        return exec(sql.toString(), values.toArray());
    }

    /** Sets one field of the bean with the given key. */
    synchronized int set(Class<?> c, long id, String field, Object value) {
        return exec("UPDATE " + table(c) + " SET \"" + field + "\"=? WHERE \"" + ids.get(c).getName() + "\"=?", value, id);
    }

    synchronized <T> T get(Class<T> c, long id) {
        List<T> l = find(c, ids.get(c).getName(), id);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The beans whose field equals the value, in key order. */
    synchronized <T> List<T> find(Class<T> c, String field, Object value) {
        return where(c, "\"" + field + "\"=?", value);
    }

    /** The beans matching a condition written with quoted field names and ? for each value. */
    synchronized <T> List<T> where(Class<T> c, String condition, Object... values) {
        return beans(c, "SELECT * FROM " + table(c) + " WHERE " + condition + " ORDER BY \"" + ids.get(c).getName() + "\"", values);
    }

    synchronized <T> List<T> all(Class<T> c, String orderField) {
        return beans(c, "SELECT * FROM " + table(c) + " ORDER BY \"" + orderField + "\"");
    }

    synchronized int delete(Class<?> c, String field, Object value) {
        return exec("DELETE FROM " + table(c) + " WHERE \"" + field + "\"=?", value);
    }

    synchronized int count(Class<?> c, String field, Object value) {
        return ((Number) rows("SELECT COUNT(*) FROM " + table(c) + " WHERE \"" + field + "\"=?", value)
                .get(0).values().iterator().next()).intValue();
    }

    /** Runs a query and fills a bean of the class per row, matching column labels to field names. */
    synchronized <T> List<T> beans(Class<T> c, String sql, Object... values) {
        Map<String, Field> byName = new HashMap<>();
        for (Class<?> k = c; k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    byName.putIfAbsent(f.getName().toUpperCase(), f);
                }
            }
        }
        List<T> out = new ArrayList<>();
        for (Map<String, Object> row : rows(sql, values)) {
            try {
                T bean = c.getDeclaredConstructor().newInstance();
                for (Map.Entry<String, Object> e : row.entrySet()) {
                    Field f = byName.get(e.getKey().toUpperCase());
                    if (f != null && e.getValue() != null) {
                        setField(f, bean, e.getValue());
                    }
                }
                out.add(bean);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return out;
    }

    /** Runs a query; each row maps column labels to values, in column order. */
    synchronized List<Map<String, Object>> rows(String sql, Object... values) {
        try (PreparedStatement ps = prepare(sql, values); ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            List<Map<String, Object>> out = new ArrayList<>();
            while (rs.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    Object v = rs.getObject(i);
                    if (v instanceof java.sql.Blob) {
                        java.sql.Blob b = (java.sql.Blob) v;
                        v = b.getBytes(1, (int) b.length());
                    }
                    row.put(md.getColumnLabel(i), v);
                }
                out.add(row);
            }
            return out;
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    synchronized int exec(String sql, Object... values) {
        try (PreparedStatement ps = prepare(sql, values)) {
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private PreparedStatement prepare(String sql, Object... values) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v instanceof XMLGregorianCalendar) {
                v = new Timestamp(((XMLGregorianCalendar) v).toGregorianCalendar().getTimeInMillis());
            }
            ps.setObject(i + 1, v);
        }
        return ps;
    }

    /** The data kept for a key; empty when none was written. */
    synchronized byte[] blob(long id) {
        List<Map<String, Object>> r = rows("SELECT DATA FROM BLOBS WHERE ID=?", id);
        return r.isEmpty() ? new byte[0] : (byte[]) r.get(0).get("DATA");
    }

    synchronized void putBlob(long id, byte[] data) {
        exec("MERGE INTO BLOBS KEY(ID) VALUES(?,?)", id, data);
    }

    synchronized void dropBlob(long id) {
        exec("DELETE FROM BLOBS WHERE ID=?", id);
    }

    private static Object getField(Field f, Object bean) {
        try {
            return f.get(bean);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setField(Field f, Object bean, Object v) {
        try {
            Class<?> t = f.getType();
            if (v instanceof Timestamp) {
                GregorianCalendar g = new GregorianCalendar();
                g.setTimeInMillis(((Timestamp) v).getTime());
                v = dates.newXMLGregorianCalendar(g);
            } else if (v instanceof Number) {
                Number n = (Number) v;
                if (t == long.class || t == Long.class) v = n.longValue();
                else if (t == int.class || t == Integer.class) v = n.intValue();
                else if (t == byte.class) v = n.byteValue();
                else if (t == double.class) v = n.doubleValue();
                else if (t == float.class) v = n.floatValue();
            }
            f.set(bean, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
