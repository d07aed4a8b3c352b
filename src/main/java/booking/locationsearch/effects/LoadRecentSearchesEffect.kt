/*
 * Streams the recent-searches cache as MVU messages. Each cache emission is read on the io
 * scheduler, observed on the main thread and wrapped as SetRecentSearches. The Rx stream is then
 * turned into a Flow, and each message is wrapped in RibMsg for the location-search loop.
 */
package booking.locationsearch.effects

import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch.Deps
import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch.MvuMsg
import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch.MvuMsg.RibMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import app.effects.Effectful
import app.effects.EffektBuilder
import location.search.SearchMessage

internal object LoadRecentSearchesEffect : Effectful<Deps, MvuMsg> by EffektBuilder().withDispatcher<Deps, MvuMsg>({
    it.locationsRepository
        .recentSearchesCache
        .observeRecentSearches()
        .toObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map<SearchMessage> { recentSearches -> SearchMessage.SetRecentSearches(recentSearches) }
        .onErrorReturn { error -> SearchMessage.Error(error) }
        .asFlow()
        .map { RibMsg(it) }
})
