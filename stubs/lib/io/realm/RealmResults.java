// Stand-in for Realm's RealmResults (mobile database): the objects a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * This needs no open transaction, unlike Realm, which throws outside one.
     */
    public boolean deleteAllFromRealm() {
        boolean deleted = !objects.isEmpty();
        realm.delete(objects);
        objects.clear();
        return deleted;
    }
}
