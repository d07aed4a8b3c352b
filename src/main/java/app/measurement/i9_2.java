package app.measurement;

import java.util.Iterator;

/**
 * An iterable over nothing.
 */
public final class i9_2 implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return new h9_2();
    }
}
