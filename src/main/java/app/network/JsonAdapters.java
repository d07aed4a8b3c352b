package app.network;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily created JSON configuration and error list adapter.
 */
public final class JsonAdapters {

    /**
     * Built on first access and shared after; the error-list adapter depends on this one.
     */
    public static final Lazy moshi$delegate = LazyKt.lazy(MoshiFactory.INSTANCE);
    public static final Lazy errorListAdapter$delegate = LazyKt.lazy(ErrorListAdapterFactory.INSTANCE);
}
