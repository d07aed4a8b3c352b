package app.measurement;

import java.util.AbstractMap;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map that keeps its entries sorted by their comparable keys.
 */
public class SortedArrayMap extends AbstractMap {
    public final TreeMap entries = new TreeMap();

    public Object putEntry(Comparable key, Object value) {
        return entries.put(key, value);
    }

    @Override
    public Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Object remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public Set entrySet() {
        return new EntrySetView(this);
    }
}
