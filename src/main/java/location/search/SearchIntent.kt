/*
 * Lists the user's location-search intents: clearing, searching a query string, and selecting a
 * result.
 */
package location.search

import app.search.items.SearchItem.SearchInfo

sealed class SearchIntent {

    object Clear : SearchIntent()

    data class Search(@JvmField val query: String) : SearchIntent()

    data class Select(@JvmField val searchInfo: SearchInfo) : SearchIntent()
}
