/*
 * Stores recent searches in the default Realm for RecentSearchRepository. Search results are first
 * converted to RecentSearch and then saved with the injected clock's current time. Clearing drops
 * all rows, and reads are handed to RecentSearchLoader.
 */
package com.privovik.squire.data.repositories.cache.locations

import io.reactivex.Single

import mappers.copyToRealm
import mappers.copyToRecentSearch

import com.privovik.squire.data.network.responses.SearchResult

import app.cache.locations.RecentSearchLoader
import app.cache.locations.RecentSearchRepository

import io.realm.Realm

import clock.Clock

import javax.inject.Inject

import io.reactivex.`internal`.operators.single.SingleFromCallable

class RealmRecentSearchesCache @Inject constructor(
  private val currentTimeProvider: Clock
) : RecentSearchRepository {

  override fun recordSearchResult(result: SearchResult) {
    saveRecentSearch(result.copyToRecentSearch())
  }

  override fun saveRecentSearch(search: RecentSearch) {
    // The conversion happens before the Realm opens, so the transaction only performs the write.
    val realmSearch = search.copyToRealm(currentTimeProvider.now())
    Realm.getDefaultInstance().use { r ->
      r.executeTransaction {
        it.insertOrUpdate(realmSearch)
      }
    }
  }

  /**
   * Removes every RealmRecentSearch row in a single transaction.
   */
  override fun clearRecentSearches() {
    Realm.getDefaultInstance().use { r ->
      r.executeTransaction {
        it.delete(RealmRecentSearch::class.java)
      }
    }
  }

  /**
   * Loading waits until subscription, and each subscriber triggers a fresh read.
   */
  override fun observeRecentSearches(): Single<List<RecentSearch>> {
    return SingleFromCallable(RecentSearchLoader.INSTANCE) as Single<List<RecentSearch>>
  }
}
