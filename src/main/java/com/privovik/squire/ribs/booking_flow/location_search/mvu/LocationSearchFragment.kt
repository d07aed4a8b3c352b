/*
 * Runs the location search screen by connecting its rib view to a view model. Each message the
 * view emits is wrapped in RibMsg and dispatched. Each State that is rendered is copied into a
 * SearchState, mapped through the injected StateToUiModel and passed back to the same view. The
 * view model is obtained once and reused for the fragment's lifetime. The view's subscription is
 * added to compositeDisposable, so disposing that container ends it.
 */
package com.privovik.squire.ribs.booking_flow.location_search.mvu

import android.os.Bundle
import android.view.View
import app.fragmenthost.FragmentEffects
import app.mvi.MviViewModel
import app.mvi.ViewModelFactory
import app.belnevan.BelneVan
import com.privovik.squire.ribs.booking_flow.location_search.mappers.StateToUiModel
import app.booking.formatting.BookingUtilsKt
import app.alerts.AppFeatureUtils.obtainViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import location.search.LocationSearchView
import location.search.LocationSearchViewImpl
import location.search.SearchMessage
import location.search.SearchState
import javax.inject.Inject
import app.view.RibBuilder

class LocationSearchFragment : BelneVan<MvuLocationSearch.State, MvuLocationSearch.MvuMsg, MvuLocationSearch.Deps, LocationSearchViewImpl, LocationSearchView.UiModel>() {
    @Inject
    lateinit var stateToUiModel: StateToUiModel

    /**
     * Each read builds a new lambda. Calling it dispatches a Refresh message, which update answers
     * by notifying the parent with Dismissed and leaving State unchanged.
     */
    val refreshCallback: () -> Unit
        get() = { dispatch(MvuLocationSearch.MvuMsg.RibMsg(SearchMessage.Refresh)) }

    /**
     * Built on first access without synchronization, so it must be read from a single thread.
     * obtainViewModel receives a ViewModelFactory made from scope and this fragment.
     */
    val locationSearchViewModel: LocationSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ViewModelFactory(scope, this), LocationSearchViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! below throws if ribView is still null, so the rib view must exist before
        // super.onViewCreated returns.
        val baseLocationSearchView = ribView
        // The rib view emits the user's messages, which are forwarded to the view model
        Observable.wrap(baseLocationSearchView!! as ObservableSource<SearchMessage>)
            .subscribe { dispatch(MvuLocationSearch.MvuMsg.RibMsg(it)) }
            .let { BookingUtilsKt.disposeWith(it, compositeDisposable) }
    }

    override val effects: FragmentEffects =
        FragmentEffects.Default

    override fun getViewModel(): MviViewModel<MvuLocationSearch.State, MvuLocationSearch.MvuMsg, MvuLocationSearch.Deps> =
        this.locationSearchViewModel

    override fun render(state: MvuLocationSearch.State) {
        val state = state as MvuLocationSearch.State

        // A null ribView skips the update without error. Each of the five State fields is copied
        // one for one into SearchState, because the shared mapper accepts that type rather than
        // State.
        val locationSearchView = ribView as LocationSearchView?
        locationSearchView?.accept(
            stateToUiModel(
                SearchState(
                    loading = state.loading,
                    searchRequest = state.searchRequest,
                    recentSearches = state.recentSearches,
                    results = state.results,
                    errorThrowable = state.errorThrowable
                )
            )
        )
    }

    override fun bindRibView() {
    }

    override fun createRibBuilder(): RibBuilder<MvuLocationSearch.Deps, LocationSearchViewImpl> {
        // Generic erasure means this cast checks only that the factory is a RibBuilder, not its
        // type arguments.
        @Suppress("UNCHECKED_CAST")
        return LocationSearchViewImpl.ViewFactory() as RibBuilder<MvuLocationSearch.Deps, LocationSearchViewImpl>
    }

    companion object {
    }
}
