package app.measurement;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A read-only view of a LazyStringList.
 */
public final class UnmodifiableLazyStringList extends AbstractList implements LazyStringList, RandomAccess {
    public final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public final String get(int i) {
        return (String) this.list.get(i);
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.getRaw(i);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final void addByteString(ByteString byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final LazyStringList toImmutable() {
        return this;
    }

    @Override
    public final List asUnmodifiableList() {
        return this.list.asUnmodifiableList();
    }
}
