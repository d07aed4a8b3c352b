/*
 * Wraps a Resource so that recycling can be deferred while it is locked; wrappers come from a
 * thread-safe pool holding up to 20 and go back to it once released. obtain hands out a locked
 * wrapper, recycle while locked only marks it, and unlock then performs the deferred recycle. The
 * other accessors delegate to the wrapped resource.
 */
package engine;

import java.util.Objects;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;
import androidx.core.util.Pools.Pool;

public final class LockedResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final Pool<LockedResource<?>> RESOURCE_POOL = FactoryPools.threadSafe(20,
            new FactoryPools.Factory<LockedResource<?>>() {
                @Override
                public LockedResource<?> create() {
                    return new LockedResource<>();
                }
            });

    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public boolean isRecycled;
    public boolean isLocked;
    public Resource<Z> resource;

    /**
     * Returns a new locked instance using the given {@link Resource}.
     *
     * @param resource The resource to wrap.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <Z> LockedResource<Z> obtain(Resource<Z> resource) {
        LockedResource<Z> result = (LockedResource<Z>) RESOURCE_POOL.acquire();
        Objects.requireNonNull(result, "Argument must not be null");
        // Resets the flags, since a pooled instance still carries the state of its previous use.
        result.isRecycled = false;
        result.isLocked = true;
        result.resource = resource;
        return result;
    }

    @Override
    public synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        isRecycled = true;
        // Only an unlocked wrapper recycles the inner resource and returns itself to the pool;
        // clearing the reference keeps the pooled wrapper from holding the old resource.
        if (!isLocked) {
            resource.recycle();
            this.resource = null;
            RESOURCE_POOL.release(this);
        }
    }

    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }

    public synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        // A recycle requested while the wrapper was locked runs now.
        if (isRecycled) {
            recycle();
        }
    }
}
