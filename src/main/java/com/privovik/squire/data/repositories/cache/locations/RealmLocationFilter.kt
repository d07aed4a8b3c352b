package com.privovik.squire.data.repositories.cache.locations

import com.privovik.entities.Location

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs this class open with a no-arg constructor.
 */
open class RealmLocationFilter : RealmObject() {

  // Only one filter is stored, so every instance uses the same id.
  @PrimaryKey
  var fakeID: Int = 1
  /**
   * search and location are nullable to match the optional fields of LocationFilter.
   */
  @JvmField
  var search: RealmRecentSearch? = null
  var location: Location? = null
}
