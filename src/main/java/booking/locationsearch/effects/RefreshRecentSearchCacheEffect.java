/*
 * An MVU effect that updates the recent-search cache for one SearchInfo. It stores the SearchInfo
 * for equality and, at construction, builds its handler from an EffektBuilder on the main
 * dispatcher wrapping a RefreshRecentSearchCacheAction. getHandler returns that same handler each
 * time. Equality and hashing depend only on the SearchInfo, so two effects for equal search items
 * compare equal.
 */
package booking.locationsearch.effects;

import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.search.items.SearchItem;

public final class RefreshRecentSearchCacheEffect
implements Effectful<MvuLocationSearch.Deps, MvuLocationSearch.MvuMsg> {
    public final SearchItem.SearchInfo searchInfo;
    public final Effectful<MvuLocationSearch.Deps, MvuLocationSearch.MvuMsg> delegate;

    public RefreshRecentSearchCacheEffect(SearchItem.SearchInfo searchInfo) {
        // Null is rejected here, which lets hashCode use searchInfo.hashCode directly.
        Intrinsics.checkNotNullParameter(searchInfo, "searchInfo");
        this.searchInfo = searchInfo;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // The action is given a null continuation. It is only a prototype that is copied on each
        // invoke.
        this.delegate = new EffektBuilder(mainDispatcher).idle(new RefreshRecentSearchCacheAction(searchInfo, null));
    }

    @Override
    public Function3<CoroutineScope, MvuLocationSearch.Deps, Continuation<? super Flow<? extends MvuLocationSearch.MvuMsg>>, Object> getHandler() {
        return this.delegate.getHandler();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RefreshRecentSearchCacheEffect)) {
            return false;
        }
        RefreshRecentSearchCacheEffect refreshRecentSearchCacheEffect = (RefreshRecentSearchCacheEffect)object;
        // The delegate is not compared. Two effects built separately from equal SearchInfo values
        // are equal.
        if (!Intrinsics.areEqual(this.searchInfo, refreshRecentSearchCacheEffect.searchInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.searchInfo.hashCode();
    }

    public String toString() {
        return "RefreshRecentSearchCache(searchInfo=" + this.searchInfo + ")";
    }
}
