package app.measurement;

import java.util.Iterator;

/**
 * Walks the entries of a SortedArrayMap in key order.
 */
public final class SortedEntryIterator implements Iterator {
    public final Iterator entries;

    public SortedEntryIterator(SortedArrayMap map) {
        this.entries = map.entries.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
