package app.measurement;

import java.util.List;

/**
 * A list of strings whose elements may be kept as bytes until they are first read.
 */
public interface LazyStringList extends List {
    Object getRaw(int i);

    void addByteString(ByteString byteString);

    LazyStringList toImmutable();

    List asUnmodifiableList();
}
