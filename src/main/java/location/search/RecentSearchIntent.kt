/*
 * Models the user's intents on recent searches: picking a stored one or clearing them.
 */
package location.search

import com.privovik.squire.data.repositories.cache.locations.RecentSearch

sealed class RecentSearchIntent {

    data class SelectedSearch(val recentSearch: RecentSearch) : RecentSearchIntent()

    object ClearRecent : RecentSearchIntent()
}
