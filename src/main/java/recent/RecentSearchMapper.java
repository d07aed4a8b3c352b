/*
 * Rx mapper from the cached recent-search list to a SetRecentSearches message; TO_MESSAGE is a
 * shared stateless instance, so one object can serve any number of streams.
 */
package recent;

import com.privovik.squire.data.repositories.cache.locations.RecentSearch;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import location.search.SearchMessage;

/**
 * Wraps the cached recent searches in the message that shows them.
 */
public final class RecentSearchMapper implements Function<List<RecentSearch>, SearchMessage> {
    public static final RecentSearchMapper TO_MESSAGE = new RecentSearchMapper();

    @Override
    public SearchMessage apply(List<RecentSearch> recentSearches) {
        // A null list is rejected here instead of reaching the message.
        Intrinsics.checkNotNullParameter(recentSearches, "it");
        return new SearchMessage.SetRecentSearches(recentSearches);
    }
}
