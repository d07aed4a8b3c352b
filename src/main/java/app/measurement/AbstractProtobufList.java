/*
 * A list that can be frozen: each mutating method checks isMutable first.
 */
package app.measurement;

import java.util.AbstractList;

public abstract class AbstractProtobufList extends AbstractList implements ProtobufList {
    public boolean isMutable = true;

    /**
     * Once isMutable is false, every mutating call throws UnsupportedOperationException.
     */
    public final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
