/*
 * Shared Closeable whose close has no effect, so calling it repeatedly changes nothing.
 */
package app.closeables;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }
}
