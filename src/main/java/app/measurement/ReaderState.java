/*
 * Mutable int, long and object slots tied to a required decode context.
 */
package app.measurement;

import java.util.Objects;

public final class ReaderState {
    public int intValue;
    public long longValue;
    public Object objectValue;
    public final DecodeContext context;

    public ReaderState(DecodeContext context) {
        // Throws NullPointerException on a null context.
        Objects.requireNonNull(context);
        this.context = context;
    }
}
