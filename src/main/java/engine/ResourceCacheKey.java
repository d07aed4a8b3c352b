/*
 * Identifies a decoded, transformed resource in the disk cache. updateDiskCacheKey feeds
 * signature, source key, packed dimensions, transformation, options and decoded class name into a
 * digest, while equals and hashCode compare the same fields for in-memory lookups. A pooled byte
 * array holds the dimensions, and the encoded class names are cached per class.
 */
package engine;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

/**
 * A cache key combining source key, signature, dimensions, transformation, decoded resource
 * class and options.
 */
public final class ResourceCacheKey implements Key {
    /**
     * Keeps encoded class names for up to 50 classes so each digest need not re-encode the name.
     */
    public static final LruCache<Class<?>, byte[]> CLASS_BYTES_CACHE = new LruCache<>(50L);
    public final ArrayPool arrayPool;
    public final Key sourceKey;
    public final Key signature;
    public final int width;
    public final int height;
    public final Transformation<?> transformation;
    public final Class<?> decodedResourceClass;
    public final Options options;

    public ResourceCacheKey(
            ArrayPool arrayPool,
            Key sourceKey,
            Key signature,
            int width,
            int height,
            Transformation<?> transformation,
            Class<?> decodedResourceClass,
            Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Borrows exactly 8 bytes from the pool and hands them back after digesting; width and
        // height are written big-endian, so 100 by 50 becomes 0,0,0,100,0,0,0,50.
        byte[] dimensions = arrayPool.getExact(8, byte[].class);
        ByteBuffer buffer = ByteBuffer.wrap(dimensions);
        buffer.putInt(width).putInt(height).array();
        // The digest order is signature, source key, dimensions, transformation, options, class
        // name; changing it changes every computed key, so previously stored cache entries would
        // no longer be found.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        Key transformationKey = transformation;
        // A null transformation adds nothing to the digest, just as hashCode skips it.
        if (transformationKey != null) {
            transformationKey.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);

        byte[] resourceClassBytes = CLASS_BYTES_CACHE.get(decodedResourceClass);
        if (resourceClassBytes == null) {
            resourceClassBytes =
                    decodedResourceClass.getName().getBytes(Key.CHARSET);
            CLASS_BYTES_CACHE.put(decodedResourceClass, resourceClassBytes);
        }
        messageDigest.update(resourceClassBytes);

        arrayPool.put(dimensions);
    }

    @Override
    public boolean equals(Object o) {
        // Null and other key types are unequal; transformation may be null on both sides, while
        // the other object fields are compared with equals and so are expected to be non-null.
        if (o instanceof ResourceCacheKey) {
            ResourceCacheKey other = (ResourceCacheKey) o;
            return height == other.height
                    && width == other.width
                    && Util.bothNullOrEqual(transformation, other.transformation)
                    && decodedResourceClass.equals(other.decodedResourceClass)
                    && sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature)
                    && options.equals(other.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // A null transformation is skipped instead of contributing a term, which stays consistent
        // with equals treating two nulls as equal.
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + decodedResourceClass.hashCode();
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ResourceCacheKey{"
                + "sourceKey="
                + sourceKey
                + ", signature="
                + signature
                + ", width="
                + width
                + ", height="
                + height
                + ", decodedResourceClass="
                + decodedResourceClass
                + ", transformation='"
                + transformation
                + '\''
                + ", options="
                + options
                + '}';
    }
}
