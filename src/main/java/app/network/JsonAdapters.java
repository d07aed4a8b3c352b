package app.network;

import stdlib.Lazy;
import stdlib.LazyFactory;

/**
 * Lazily created JSON configuration and error list adapter.
 */
public final class JsonAdapters {

    /**
     * Built on first access and shared after; the error-list adapter depends on this one.
     */
    public static final Lazy moshi$delegate = LazyFactory.lazy(MoshiFactory.INSTANCE);
    public static final Lazy errorListAdapter$delegate = LazyFactory.lazy(ErrorListAdapterFactory.INSTANCE);
}
