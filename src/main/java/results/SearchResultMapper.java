package results;

import com.privovik.squire.data.network.responses.SearchResult;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import location.search.SearchMessage;

/**
 * Wraps the search results of a query in the message that shows them.
 */
public final class SearchResultMapper implements Function<List<SearchResult>, SearchMessage> {
    public static final SearchResultMapper TO_MESSAGE = new SearchResultMapper();

    @Override
    public SearchMessage apply(List<SearchResult> searchResults) {
        Intrinsics.checkNotNullParameter(searchResults, "it");
        return new SearchMessage.SearchResults(searchResults);
    }
}
