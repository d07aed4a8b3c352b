/*
 * Runs a repository search for one query and turns the outcome into a single kind of message.
 * Results become SearchResults and failures become Error. Each message is wrapped in RibMsg after
 * the Rx stream is converted to a Flow.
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

/**
 * As a data class, two effects with the same query are equal, and query is captured by the
 * dispatcher lambda.
 */
internal data class SearchEffect(val query: String) : Effectful<Deps, MvuMsg> by EffektBuilder().withDispatcher<Deps, MvuMsg>({
    it.locationsRepository
        .search(query)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map<SearchMessage> { results -> SearchMessage.SearchResults(results) }
        .onErrorReturn { error -> SearchMessage.Error(error) }
        .asFlow()
        .map { RibMsg(it) }
}) {

    // Replaces the generated data-class text, so logs show Search(query=...) instead of
    // SearchEffect(query=...).
    override fun toString(): String = "Search(query=$query)"
}
