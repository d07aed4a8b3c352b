/*
 * Models the rows of a search results list as a sealed hierarchy with three row kinds. Each row
 * holds a SearchInfo that points back to either an API search result or a cached recent search.
 */
package app.search.items

import android.text.Spanned
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.cache.locations.RecentSearch

sealed class SearchItem(open val searchInfo: SearchInfo) {
    sealed class SearchInfo {
        data class ApiSearchResult(@JvmField val searchResult: SearchResult) : SearchInfo() {
            fun getSearchResult(): SearchResult = searchResult
        }
        data class CacheSearchInfo(@JvmField val cache: RecentSearch) : SearchInfo() {
            fun getCache(): RecentSearch = cache
        }
    }

    data class RecentLocSearchItem(
        @JvmField
        val text: String,
        val type: RecentSearchItemType,
        override val searchInfo: SearchInfo
    ) : SearchItem(searchInfo) {
        /**
         * Body properties like this one mirror a constructor value as a plain Java field. Because
         * they sit outside the primary constructor, they are left out of the data class's equals,
         * hashCode, toString and copy parameters.
         */
        @JvmField
        val kind: RecentSearchItemType = type

        enum class RecentSearchItemType {
            ADDRESS,
            BARBER,
            SHOP,
            BRAND
        }
    }

    data class TextAndIconLocSearchItem(
        val primaryText: Spanned,
        val secondaryText: Spanned?,
        val icon: String?,
        override val searchInfo: SearchInfo
    ) : SearchItem(searchInfo)
    {
        @JvmField
        val title: Spanned = primaryText
        @JvmField
        val subtitle: Spanned? = secondaryText
        @JvmField
        val avatar: String? = icon
    }

    data class TextLocSearchItem(
        @JvmField
        val text: Spanned,
        override val searchInfo: SearchInfo
    ) : SearchItem(searchInfo)
}
