/*
 * Exercises the MVU location search against a local backend, with the locations repository
 * assembled by hand. Its recent-searches cache is cleared before and after each test. A view model
 * is opened with a parent listener that records outputs. Tests dispatch search messages and wait
 * until the state settles. They then run that state through the StateToUiModel mapper to check the
 * suggestions and messages it maps to. Every wait drains the main looper in a polling loop, so
 * work posted back to the main thread gets to run.
 */
package com.privovik.squire.ribs.booking_flow.location_search.mvu

import android.app.Application
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.config.EnvironmentConfig
import app.search.items.SearchItem
import clock.SystemTimeClock
import com.github.terrakok.cicerone.Router
import com.privovik.SquireDapper.R
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.resources.Text
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.ResourceProvider
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.LocationsApiProvider
import com.privovik.squire.data.network.di.providers.RetrofitProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilterCache
import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearchesCache
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import com.privovik.squire.ribs.booking_flow.location_search.mappers.SpanHelper
import com.privovik.squire.ribs.booking_flow.location_search.mappers.StateToUiModel
import localbackend.LocalBackend
import location.search.LocationSearchView
import location.search.SearchMessage
import location.search.SearchState
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationSearchTest {

    private lateinit var backend: LocalBackend
    private lateinit var repository: LocationsRepository
    private val outputs = mutableListOf<MvuLocationSearch.Output>()
    /**
     * Shared by the repository and the tests. Tests seed recent searches straight into it, and
     * clearing it at start and stop keeps one test's searches out of the next.
     */
    private val recentCache = RealmRecentSearchesCache(SystemTimeClock())

    @Before
    fun start() {
        backend = LocalBackend.start()
        val application = RuntimeEnvironment.getApplication()
        val preferences = application.getSharedPreferences("test", Context.MODE_PRIVATE)
        val environment = EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList())
        val retrofit = RetrofitProvider(OkHttpClient(), environment, GsonProvider().get()).get()
        repository = LocationsRepository(
            LocationsApiProvider(retrofit).get(),
            BrandInfoProvider(application, preferences, EnvironmentProvider("local", preferences)),
            recentCache,
            RealmLocationFilterCache(),
        )
        recentCache.clearRecentSearches()
    }

    @After
    fun stop() {
        backend.stop()
        recentCache.clearRecentSearches()
    }

    /**
     * Every view model opened here records its outputs into the same shared list. onStart begins
     * the initial load, whose end the tests detect as a state that is no longer loading.
     */
    private fun open(): LocationSearchViewModel {
        val parent = object : MvuLocationSearch.ParentListener {
            override fun onOutput(output: MvuLocationSearch.Output) {
                outputs += output
            }
        }
        return LocationSearchViewModel(MvuLocationSearch.Deps(parent, repository, Router())).apply { onStart() }
    }

    /**
     * Polls for up to 5 s, idling the main looper before each check and sleeping 10 ms between
     * checks. On timeout it simply returns.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Returns the first state that done accepts. If none arrives in time, it fails with the last
     * state seen, so the message shows where the search stopped.
     */
    private fun LocationSearchViewModel.awaitState(done: (MvuLocationSearch.State) -> Boolean): MvuLocationSearch.State {
        await { state.value?.let(done) == true }
        return state.value?.takeIf(done) ?: throw AssertionError("The state did not come: ${state.value}")
    }

    private fun LocationSearchViewModel.search(query: String): MvuLocationSearch.State {
        dispatch(MvuLocationSearch.MvuMsg.RibMsg(SearchMessage.UpdateSearchRequest(query)))
        // A state counts as settled only when it carries this exact query and is not loading. This
        // keeps a result left over from an earlier query from passing as this one.
        return awaitState { it.searchRequest == query && !it.loading }
    }

    /**
     * Copies the MVU state into the SearchState the mapper takes, so the assertions see the
     * suggestions and error message that state maps to.
     */
    private fun shown(state: MvuLocationSearch.State): LocationSearchView.UiModel {
        val application = RuntimeEnvironment.getApplication()
        val mapper = StateToUiModel(ResourceProvider(application), SpanHelper(), ErrorDelegate())
        return mapper(SearchState(state.loading, state.searchRequest, state.recentSearches, state.results, state.errorThrowable))
    }

    @Test
    fun recentSearchesShowOnOpeningAndTheParentGetsThem() {
        val recent = RecentSearch("shop-2", null, "Harbor Cuts", SearchResult.Type.SHOP)
        recentCache.saveRecentSearch(recent)

        val state = open().awaitState { !it.loading }
        // The parent's output may arrive after the state settles, so it is awaited on its own.
        await { outputs.isNotEmpty() }

        assertEquals(listOf(recent), state.recentSearches)
        val shown = shown(state)
        assertEquals(listOf("Harbor Cuts"), shown.suggestions.map { (it as SearchItem.RecentLocSearchItem).text })
        assertEquals(listOf(MvuLocationSearch.Output.InitDoneWithRecentSearches(listOf(recent))), outputs)
    }

    @Test
    fun searchingFindsShopsByNameAndByAddress() {
        val viewModel = open()
        viewModel.awaitState { !it.loading }

        val byName = viewModel.search("harbor").results
        // "harbor" finds the shop named Harbor Cuts as a single SHOP result with id shop-2.
        assertEquals(listOf("shop-2" to SearchResult.Type.SHOP), byName.map { it.id to it.type })

        // An address query gives ADDRESS results whose main shop is shop-1. All of them map to
        // plain text suggestion items.
        val byAddress = viewModel.search("1 Main").results
        assertEquals(listOf("shop-1"), byAddress.map { it.mainShopId })
        assertTrue(byAddress.all { it.type == SearchResult.Type.ADDRESS })
        assertTrue(shown(viewModel.state.value!!).suggestions.all { it is SearchItem.TextLocSearchItem })
    }

    @Test
    fun aSearchWithNoResultShowsTheEmptyMessageAndAFailedOneItsError() {
        val viewModel = open()
        viewModel.awaitState { !it.loading }

        // A query with no match maps to the location_search_empty message and no suggestions.
        val empty = shown(viewModel.search("nowhere at all"))
        assertEquals(Text.ResText(R.string.location_search_empty), empty.errorMessage)
        assertTrue(empty.suggestions.isEmpty())

        // A blank query ends with an error in the state. The mapper shows it as an error message
        // other than the empty-result one, and still with no suggestions.
        val failed = viewModel.search(" ")
        assertTrue(failed.errorThrowable != null)
        val shown = shown(failed)
        assertNotEquals(Text.ResText(R.string.location_search_empty), shown.errorMessage)
        assertTrue(shown.errorMessage != null && shown.suggestions.isEmpty())
    }
}
