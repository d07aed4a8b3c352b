/*
 * Suspend action that records a location-search choice in the recent-searches cache of the
 * LocationsRepository from Deps. Like the notify action, a prototype is held by the effect, and
 * each invoke makes a copy bound to the continuation and Deps. The copy then runs invokeSuspend
 * directly, so the cache is written before invoke returns.
 */
package booking.locationsearch.effects;

import com.privovik.squire.data.network.responses.SearchResult;
import com.privovik.squire.data.repositories.LocationsRepository;
import com.privovik.squire.data.repositories.cache.locations.RecentSearch;
import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import app.search.items.SearchItem;

@DebugMetadata(c="com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch$Effects$RefreshRecentSearchCache$1", f="MvuLocationSearch.kt", l={}, m="invokeSuspend")
public final class RefreshRecentSearchCacheAction
extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Deps are set only on the copy created in invoke.
    public Object deps;
    public final SearchItem.SearchInfo searchInfo;

    public RefreshRecentSearchCacheAction(SearchItem.SearchInfo searchInfo, Continuation<? super RefreshRecentSearchCacheAction> continuation) {
        super(3, (Continuation)continuation);
        this.searchInfo = searchInfo;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        MvuLocationSearch.Deps deps = (MvuLocationSearch.Deps)this.deps;
        SearchItem.SearchInfo info = this.searchInfo;
        // A result from the API is stored with recordSearchResult, and an item that came from the
        // cache is stored again with saveRecentSearch. Any other SearchInfo subtype changes
        // nothing and still returns Unit.
        if (info instanceof SearchItem.SearchInfo.ApiSearchResult) {
            LocationsRepository repository = deps.locationsRepository;
            SearchResult searchResult = ((SearchItem.SearchInfo.ApiSearchResult)info).getSearchResult();
            repository.getRecentSearchesCache().recordSearchResult(searchResult);
        } else if (info instanceof SearchItem.SearchInfo.CacheSearchInfo) {
            LocationsRepository repository = deps.locationsRepository;
            RecentSearch recentSearch = ((SearchItem.SearchInfo.CacheSearchInfo)info).getCache();
            repository.getRecentSearchesCache().saveRecentSearch(recentSearch);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object depsArgument, Object continuationArgument) {
        MvuLocationSearch.Deps deps = (MvuLocationSearch.Deps)depsArgument;
        Continuation continuation = (Continuation)continuationArgument;
        RefreshRecentSearchCacheAction refreshRecentSearchCacheAction = new RefreshRecentSearchCacheAction(this.searchInfo, continuation);
        refreshRecentSearchCacheAction.deps = deps;
        Unit unit = Unit.INSTANCE;
        // Running invokeSuspend directly with Unit means throwOnFailure passes and the cache write
        // happens on the calling thread.
        refreshRecentSearchCacheAction.invokeSuspend(unit);
        return unit;
    }
}
