/*
 * A Glide cache key that writes nothing into the disk cache digest; one shared static instance is
 * exposed for reuse.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A Glide's [Key] that basically does nothing.
 * */
public final class EmptySignature implements Key {

    public final static EmptySignature EMPTY = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // empty
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
