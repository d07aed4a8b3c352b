/*
 * A growable list of primitive longs in a backing array, whose first count slots are the elements.
 */
package app.measurement;

import java.util.Arrays;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtobufList implements
        RandomAccess {

    /**
     * The static block freezes EMPTY after it is built, so every mutation of it throws.
     */
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);
    public int count;
    /**
     * array.length is the capacity and may be more than count.
     */
    public long[] array;

    static {
        EMPTY.isMutable = false;
    }

    public LongArrayList(long[] elements, int count) {
        this.array = elements;
        this.count = count;
    }

    @Override
    public final void add(int i, Object element) {
        // The cast happens before the mutability check, so a null or non-Long element throws even
        // on a frozen list.
        long value = (Long) element;
        ensureIsMutable();
        if (i < 0 || i > this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        long[] elements = this.array;
        int size = this.count;
        if (size < elements.length) {
            // There is spare room, so elements from i onward shift right by one in place.
            System.arraycopy(elements, i, elements, i + 1, size - i);
        } else {
            // The array grows by half plus one: size 4 gives capacity 7, and size 0 gives 1.
            long[] grown = new long[((size * 3) / 2) + 1];
            System.arraycopy(elements, 0, grown, 0, i);
            // Copying in two parts leaves a gap at i for the new value.
            System.arraycopy(this.array, i, grown, i + 1, this.count - i);
            this.array = grown;
        }
        this.array[i] = value;
        this.count++;
        // modCount lets AbstractList's iterators detect structural changes.
        this.modCount++;
    }

    public final String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.count;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final Long get(int i) {
        ensureIndexInRange(i);
        return this.array[i];
    }

    /**
     * Here the argument is a capacity, not a range: the copy keeps count elements and pads with
     * zeros. LiteMessage.mutableCopy passes twice the size, or 10.
     */
    @Override
    public final ProtobufList subList(int i) {
        if (i < this.count) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(this.array, i), this.count);
    }

    @Override
    public final Long remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        long[] elements = this.array;
        long removed = elements[i];
        int size = this.count;
        // Removing the last element needs no shift.
        if (i < size - 1) {
            System.arraycopy(elements, i + 1, elements, i, (size - i) - 1);
        }
        // The vacated slot keeps its old value but lies beyond count.
        this.count--;
        this.modCount++;
        return removed;
    }

    /**
     * set does not change the size, so it leaves modCount unchanged.
     */
    @Override
    public final Long set(int i, Object element) {
        long value = (Long) element;
        ensureIsMutable();
        ensureIndexInRange(i);
        long[] elements = this.array;
        long previous = elements[i];
        elements[i] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.count;
    }

}
