// Stand-in for Realm's Realm (mobile database; the served package holds only Android-native
// libraries, which no JVM loads). Objects are kept in memory per realm name for the life of the
// process; a stored object is a copy that queries hand out and that changes in place; a
// transaction holds the realm's write lock.
package io.realm;

import android.content.Context;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    private static final Map<String, Store> stores = new HashMap<>();
    private final Store store;

    private static class Store {
        long schemaVersion;
        final List<RealmObject> objects = new ArrayList<>();
        final ReentrantLock writeLock = new ReentrantLock();

        Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }
    }

    private Realm(Store store) {
        this.store = store;
    }

    public static void init(Context context) {
        // Nothing to set up: realms live in memory, not in the app's files.
    }

    public static void migrateRealm(RealmConfiguration configuration, RealmMigration migration) throws FileNotFoundException {
        Store store;
        synchronized (stores) {
            store = stores.get(configuration.getName());
        }
        if (store == null) {
            throw new FileNotFoundException("No realm named " + configuration.getName());
        }
        synchronized (store.objects) {
            if (store.schemaVersion < configuration.getSchemaVersion()) {
                migration.migrate(new DynamicRealm(), store.schemaVersion, configuration.getSchemaVersion());
                store.schemaVersion = configuration.getSchemaVersion();
            }
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (stores) {
            Store store = stores.get(configuration.getName());
            if (store == null) {
                store = new Store(configuration.getSchemaVersion());
                stores.put(configuration.getName(), store);
            }
            return new Realm(store);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        store.writeLock.lock();
    }

    public void commitTransaction() {
        store.writeLock.unlock();
    }

    /** Stores a copy of an object not yet in this realm; one handed out by a query is already here. */
    public void insertOrUpdate(RealmObject object) {
        // Needs no open transaction, unlike Realm, which throws IllegalStateException here.
        synchronized (store.objects) {
            // Matches by identity, never by primary key: an object with a stored object's key is
            // added again, where Realm updates that row.
            if (indexOf(object) < 0) {
                store.objects.add(copy(object));
            }
        }
    }

    public void close() {
        // Nothing is held open for an instance.
    }

    <E extends RealmObject> List<E> objectsOf(Class<E> clazz) {
        List<E> found = new ArrayList<>();
        synchronized (store.objects) {
            for (RealmObject object : store.objects) {
                if (object.getClass() == clazz) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return found;
    }

    void delete(List<? extends RealmObject> objects) {
        synchronized (store.objects) {
            for (RealmObject object : objects) {
                int index = indexOf(object);
                if (index >= 0) {
                    store.objects.remove(index);
                }
            }
        }
    }

    private int indexOf(RealmObject object) {
        for (int i = 0; i < store.objects.size(); i++) {
            if (store.objects.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private static RealmObject copy(RealmObject object) {
        try {
            RealmObject copy = object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : object.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + object.getClass().getName(), e);
        }
    }
}
