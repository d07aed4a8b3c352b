package app.measurement;

import java.nio.charset.Charset;

/**
 * An immutable sequence of bytes, such as a string field of a message before it is decoded.
 */
public abstract class ByteString {
    public abstract int size();

    public abstract String toString(Charset charset);

    public abstract boolean isValidUtf8();
}
