/*
 * Serializes data into a growing byte buffer through chained writes, or, through the key-taking
 * constructor, checks and stores a two-dimensional public key. Each write method returns this so
 * calls chain, as in create().writeInt(n).writeBytes(b).padTo(0, 64).toByteArray(). Every write
 * casts buffer to ByteArrayOutputStream, so writes need an instance built by create() or by mode
 * 1.
 */
package app.appupdate;

import encoding.EncodableKey;

import org.bouncycastle.pqc.crypto.xmss.WOTSPlusParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSUtil;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

public class ByteSerializer {
    public Object buffer;

    /**
     * Checks run in order: params is non-null, no row is null, the row count equals params.len,
     * and every row is exactly params.digestSize bytes; the first failing check throws.
     */
    public ByteSerializer(WOTSPlusParameters params, byte[][] key) {
        Objects.requireNonNull(params, "params == null");
        if (XMSSUtil.containsNull(key)) {
            throw new NullPointerException("publicKey byte array == null");
        }
        if (key.length != params.len) {
            throw new IllegalArgumentException("wrong publicKey size");
        }
        for (int i = 0; i < key.length; i++) {
            if (key[i].length != params.digestSize) {
                throw new IllegalArgumentException("wrong publicKey format");
            }
        }
        this.buffer = XMSSUtil.deepCopy(key);
    }

    // Only mode 1 creates the output buffer.
    public ByteSerializer(int mode) {
        if (mode != 1) {
            return;
        }
        this.buffer = new ByteArrayOutputStream();
    }

    public static ByteSerializer create() {
        return new ByteSerializer(1);
    }

    public byte[] toByteArray() {
        return ((ByteArrayOutputStream) buffer).toByteArray();
    }

    public ByteSerializer writeKey(EncodableKey key) {
        try {
            ((ByteArrayOutputStream) buffer).write(key.getEncoded());
            return this;
        } catch (Exception e) {
            // Any failure, including a null encoding, is rethrown as an unchecked exception that
            // keeps the original message.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public ByteSerializer writeBytes(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) buffer).write(bytes);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public ByteSerializer padTo(int b, int size) {
        // Appends the low 8 bits of b until the buffer reaches size; a buffer already at or past
        // size is left unchanged. Example: padding a 3-byte buffer to 8 appends 5 bytes.
        while (((ByteArrayOutputStream) buffer).size() < size) {
            ((ByteArrayOutputStream) buffer).write(b);
        }
        return this;
    }

    // Writes the int big-endian.
    public ByteSerializer writeInt(int i) {
        ((ByteArrayOutputStream) buffer).write((byte) (i >>> 24));
        ((ByteArrayOutputStream) buffer).write((byte) (i >>> 16));
        ((ByteArrayOutputStream) buffer).write((byte) (i >>> 8));
        ((ByteArrayOutputStream) buffer).write((byte) i);
        // Example: 0x01020304 appends 01 02 03 04, so the buffer grows by exactly 4 bytes.
        return this;
    }
}
