/*
 * Implements a Coil strong memory cache that keeps nothing: reads miss with null, writes, trims
 * and clears are ignored, and both sizes report zero. The same class also logs OkHttp messages to
 * Timber at warning level and returns a value from ib_2 for the n0_2 contract. Two shared
 * instances are exposed, along with shared empty iterator and iterable constants.
 */
package app.auth;

import android.graphics.Bitmap;
import android.os.Build;

import coil.memory.MemoryCache;

import app.measurement.ib_2;

import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.measurement2.n0_2;
import app.measurement2.p0_2;
import app.measurement2.q0_2;

import coil.memory.RealMemoryCache;
import coil.memory.StrongMemoryCache;

public final class NoOpMemoryCache implements okhttp3.logging.HttpLoggingInterceptor.Logger, n0_2, StrongMemoryCache {
    public static final Iterator emptyIterator = Collections.emptyIterator();
    public static final Iterable emptyIterable = Collections.emptyList();
    public static final NoOpMemoryCache primary = new NoOpMemoryCache();
    public static final NoOpMemoryCache secondary = new NoOpMemoryCache();

    public NoOpMemoryCache() {
    }

    /**
     * The helper argument is ignored, so this builds the same stateless instance as the
     * no-argument constructor.
     */
    public NoOpMemoryCache(ComposeStateHelper helper) {
    }

    /**
     * Returns false below API 26 without comparing, because Bitmap.Config.HARDWARE exists only
     * from that level. For example, ARGB_8888 on API 30 gives false and HARDWARE on API 30 gives
     * true.
     */
    public static final boolean isHardware(Bitmap.Config config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public RealMemoryCache.Value get(MemoryCache.Key memoryCacheKey) {
        return null;
    }

    @Override
    public void set(MemoryCache.Key memoryCacheKey, Bitmap bitmap, boolean z) {
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public int getMaxSize() {
        return 0;
    }

    @Override
    public boolean remove(MemoryCache.Key memoryCacheKey) {
        return false;
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("OkHttp");
        logger.w(message);
    }

    @Override
    public Object zza() {
        p0_2 registry = q0_2.c;
        return ib_2.d.zza().zzb();
    }
}
