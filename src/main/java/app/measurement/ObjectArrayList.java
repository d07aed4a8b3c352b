/*
 * An array-backed protobuf list of arbitrary objects in which count, not the array length, marks
 * the used prefix. When the array is full, inserts grow it to about one and a half times its size
 * plus one. EMPTY is a shared zero-length list, frozen in the static block so that it cannot be
 * changed.
 */
package app.measurement;

import java.util.Arrays;
import java.util.RandomAccess;


import app.booking.chooseBarber.ParcelHelpers;

public final class ObjectArrayList extends AbstractProtobufList implements
        RandomAccess {

    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0);
    public int count;
    public Object[] array;

    static {
        EMPTY.isMutable = false;
    }

    /**
     * Stores the given array itself; count must not exceed elements.length.
     */
    public ObjectArrayList(Object[] elements, int count) {
        this.array = elements;
        this.count = count;
    }

    @Override
    public final void add(int i, Object element) {
        ensureIsMutable();
        // i equal to count is allowed and appends; a negative i or one beyond count throws.
        if (i < 0 || i > this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        Object[] elements = this.array;
        int size = this.count;
        // With spare capacity the tail shifts right by one in place. Otherwise it is copied into a
        // new array in two pieces, leaving slot i free. Example: count 4 and length 4 gives a new
        // length of 7.
        if (size < elements.length) {
            System.arraycopy(elements, i, elements, i + 1, size - i);
        } else {
            Object[] grown = new Object[((size * 3) / 2) + 1];
            System.arraycopy(elements, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.count - i);
            this.array = grown;
        }
        this.array[i] = element;
        this.count++;
        this.modCount++;
    }

    public final String outOfBoundsMessage(int i) {
        return ParcelHelpers.concatValues("Index:", i, ", Size:", this.count);
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final ProtobufList subList(int i) {
        if (i < this.count) {
            throw new IllegalArgumentException();
        }
        // The copy is truncated or padded to length i; an i below count throws, so no element is
        // lost.
        return new ObjectArrayList(Arrays.copyOf(this.array, i), this.count);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        Object[] elements = this.array;
        Object removed = elements[i];
        int size = this.count;
        // Removing the last element needs no shift, because only count changes.
        if (i < size - 1) {
            System.arraycopy(elements, i + 1, elements, i, (size - i) - 1);
        }
        this.count--;
        this.modCount++;
        return removed;
    }

    @Override
    public final Object set(int i, Object element) {
        ensureIsMutable();
        checkIndex(i);
        Object[] elements = this.array;
        Object previous = elements[i];
        elements[i] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final boolean add(Object element) {
        ensureIsMutable();
        int size = this.count;
        Object[] elements = this.array;
        // Growth when full: size 0 gives length 1, and size 10 gives length 16.
        if (size == elements.length) {
            this.array = Arrays.copyOf(elements, ((size * 3) / 2) + 1);
        }
        Object[] target = this.array;
        int index = this.count;
        this.count = index + 1;
        target[index] = element;
        this.modCount++;
        return true;
    }

    @Override
    public final int size() {
        return this.count;
    }

}
