/*
 * A protobuf string list whose elements may be held as String, ByteString or byte[] and are
 * decoded to String only when read. get stores the decoded String back into the list only when the
 * bytes are valid UTF-8, so invalid bytes stay raw and are decoded again on each read. Every write
 * calls ensureIsMutable first, and structural changes bump modCount. toImmutable wraps a mutable
 * list in UnmodifiableLazyStringList.
 */
package app.measurement;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements
        RandomAccess,
        LazyStringList {

    public final List list;

    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    public LazyStringArrayList() {
        this(10);
    }

    public LazyStringArrayList(int initialCapacity) {
        super();
        list = new ArrayList(initialCapacity);
    }

    public LazyStringArrayList(ArrayList arrayList) {
        this.list = arrayList;
    }

    /**
     * Converts any stored form to a String: a String is returned as is, a ByteString is decoded as
     * UTF-8 with empty giving an empty string, and anything else is cast to byte[] and decoded.
     * Other types throw ClassCastException.
     */
    public static String asString(Object o) {
        String text;
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteString) {
            ByteString byteString = (ByteString) o;
            Charset charset = ProtoInternal.UTF_8;
            if (byteString.size() == 0) {
                text = "";
            } else {
                text = byteString.toString(charset);
            }
            return text;
        }
        byte[] bytes = (byte[]) o;
        return new String(bytes, ProtoInternal.UTF_8);
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(int i, Object element) {
        String value = (String) element;
        ensureIsMutable();
        this.list.add(i, value);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // Another lazy list is added through its asUnmodifiableList view, so its elements come
        // from that view rather than from its decoding get.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).asUnmodifiableList();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final String get(int i) {
        String decoded;
        Object element = this.list.get(i);
        if (element instanceof String) {
            return (String) element;
        }
        if (element instanceof ByteString) {
            ByteString byteString = (ByteString) element;
            Charset charset = ProtoInternal.UTF_8;
            if (byteString.size() == 0) {
                decoded = "";
            } else {
                decoded = byteString.toString(charset);
            }
            // Caching only valid UTF-8 keeps the original bytes when the input is invalid, since
            // decoding replaces bad sequences and would lose data.
            if (byteString.isValidUtf8()) {
                this.list.set(i, decoded);
            }
            return decoded;
        }
        byte[] bytes = (byte[]) element;
        String fromBytes = new String(bytes, ProtoInternal.UTF_8);
        if (Utf8Validator.instance.isValid(bytes, 0, bytes.length)) {
            this.list.set(i, fromBytes);
        }
        return fromBytes;
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    /**
     * Makes a copy sized to hold i elements, where i must be at least the current size or
     * IllegalArgumentException is thrown. Example: with size 3, subList(5) copies all 3 elements
     * into an ArrayList of capacity 5.
     */
    @Override
    public final ProtobufList subList(int i) {
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(this.list);
        return new LazyStringArrayList(arrayList);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object removed = this.list.remove(i);
        this.modCount++;
        // The removed element is returned converted to String, whatever form it was stored in.
        return asString(removed);
    }

    @Override
    public final Object set(int i, Object element) {
        String value = (String) element;
        ensureIsMutable();
        // The old element is returned as a String; modCount stays unchanged because the size does
        // not change.
        return asString(this.list.set(i, value));
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final void addByteString(ByteString byteString) {
        // Stores the ByteString undecoded; it becomes a String on the first get whose bytes are
        // valid UTF-8.
        ensureIsMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public final LazyStringList toImmutable() {
        // An already immutable list is returned as is; a mutable one is wrapped in
        // UnmodifiableLazyStringList.
        if (this.isMutable) {
            return new UnmodifiableLazyStringList(this);
        }
        return this;
    }

    @Override
    public final List asUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

}
