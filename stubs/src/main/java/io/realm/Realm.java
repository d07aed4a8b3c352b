/*
 * Stand-in for Realm Java's Realm: its native library does not load on the JVM, so each
 * configuration's objects are kept in memory, one list a class, for as long as the process runs.
 * Objects are copied in and out as Realm does; a nested model is stored in its own class too; a
 * field marked @PrimaryKey makes insertOrUpdate replace the stored object with the same key.
 */
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Unlike Realm, which caches instances per thread and confines each to its thread, each call here
 * makes a new instance on the shared store of its name. Writes go straight into that store, and a
 * transaction only snapshots it so that cancelTransaction can restore it.
 */
public class Realm implements Closeable {
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> store;
    private Map<Class<?>, List<Object>> snapshot;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            this.store = STORES.computeIfAbsent(configuration.name, name -> new LinkedHashMap<>());
        }
    }

    /**
     * The context is ignored. Realm throws in getDefaultInstance if init was never called, but
     * here getDefaultInstance builds the default configuration itself.
     */
    public static void init(Context context) {
        synchronized (STORES) {
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        synchronized (STORES) {
            defaultConfiguration = configuration;
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (STORES) {
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
            return new Realm(defaultConfiguration);
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (snapshot != null) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    public void beginTransaction() {
        checkIfValid();
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        if (!configuration.allowWritesOnUiThread && Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        synchronized (store) {
            snapshot = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> table : store.entrySet()) {
                snapshot.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    /**
     * Commit only drops the snapshot, because every write already landed in the shared store;
     * other instances see it at once, where Realm shows it only after commit.
     */
    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
    }

    /**
     * This restores the whole store as it was at beginTransaction, so writes made through other
     * instances in between are undone too; Realm's write lock would have blocked them.
     */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.clear();
            store.putAll(snapshot);
        }
        snapshot = null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable error) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw error;
        }
    }

    private void checkInTransaction() {
        checkIfValid();
        if (snapshot == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void insert(RealmModel object) {
        checkInTransaction();
        store(object, false, new IdentityHashMap<>());
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        store(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        // This returns the stored copy itself, not a managed proxy, so setting its fields later
        // changes the store with no transaction, where Realm would throw.
        return (E) store(object, false, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return (E) store(object, true, new IdentityHashMap<>());
    }

    /**
     * Realm throws IllegalArgumentException for null or unmanaged objects; here null gives null
     * and any model is deep-copied.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        return (E) copy(object, new IdentityHashMap<>(), null);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.remove(clazz);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            store.clear();
        }
    }

    List<Object> objects(Class<?> clazz) {
        synchronized (store) {
            List<Object> table = store.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }
    }

    private Object store(Object object, boolean update, Map<Object, Object> copies) {
        Object copy = copy(object, copies, nested -> store(nested, update, copies));
        Field key = primaryKey(object.getClass());
        synchronized (store) {
            List<Object> table = store.computeIfAbsent(object.getClass(), clazz -> new ArrayList<>());
            if (key != null) {
                Object keyValue = readField(copy, key.getName());
                for (int i = 0; i < table.size(); i++) {
                    if (Objects.equals(readField(table.get(i), key.getName()), keyValue)) {
                        if (!update) {
                            throw new RealmException("Primary key value already exists: " + keyValue);
                        }
                        table.set(i, copy);
                        return copy;
                    }
                }
            }
            table.add(copy);
        }
        return copy;
    }

    private interface NestedStore {
        Object store(Object nested);
    }

    private static Object copy(Object object, Map<Object, Object> copies, NestedStore nestedStore) {
        if (object == null) {
            return null;
        }
        Object done = copies.get(object);
        if (done != null) {
            return done;
        }
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            copies.put(object, copy);
            for (Class<?> clazz = object.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
                for (Field field : clazz.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, copyValue(field.get(object), copies, nestedStore));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not copy " + object.getClass().getName(), e);
        }
    }

    private static Object copyValue(Object value, Map<Object, Object> copies, NestedStore nestedStore) {
        if (value instanceof RealmModel) {
            return nestedStore != null ? nestedStore.store(value) : copy(value, copies, null);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, copies, nestedStore));
            }
            return list;
        }
        return value;
    }

    private static Field primaryKey(Class<?> type) {
        for (Class<?> clazz = type; clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
        }
        return null;
    }

    static Object readField(Object object, String fieldName) {
        for (Class<?> clazz = object.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // the field is declared by a superclass
            } catch (IllegalAccessException e) {
                throw new RealmException("Could not read " + fieldName, e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'.");
    }
}
