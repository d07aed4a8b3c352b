package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * A Glide's [Key] base on the object it represents.
 * */
public final class ObjectKey implements Key {

    public final Object key;

    /**
     * Creates a new [ObjectKey].
     * @param o - must not be `null`.
     * */
    public ObjectKey(Object o) {
        // Rejected here so that equals, hashCode and the digest never meet a null key.
        Objects.requireNonNull(o, "Argument must not be null");
        key = o;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the key's toString reaches the disk cache key, so distinct objects with equal
        // strings share disk cache entries.
        messageDigest.update(key.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash follow the wrapped object, keeping both consistent for memory cache
        // lookups.
        return o instanceof ObjectKey && key.equals(((ObjectKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + key + '}';
    }
}
