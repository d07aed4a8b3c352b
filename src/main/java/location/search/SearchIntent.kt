package location.search

import app.search.items.SearchItem.SearchInfo

/**
 * User actions on the location search screen.
 */
sealed class SearchIntent {

    object Clear : SearchIntent()

    data class Search(val query: String) : SearchIntent()

    data class Select(val searchInfo: SearchInfo) : SearchIntent()
}
