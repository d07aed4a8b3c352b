package mappers

import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearch
import com.privovik.squire.data.repositories.cache.locations.RecentSearch

fun SearchResult.copyToRecentSearch(): RecentSearch = RecentSearch(
    sourceObjectId = id,
    shopId = shopId,
    searchText = formattedResult.orEmpty(),
    type = type
)

fun RecentSearch.copyToRealm(timestamp: Long): RealmRecentSearch = RealmRecentSearch().also {
    it.sourceObjectId = sourceObjectId
    it.shopId = shopId
    it.searchText = searchText
    it.timestamp = timestamp
    it.typeName = type.name
}
