/*
 * Implements LocationFilterStore on the default Realm. Each write runs LocationFilterSaver inside
 * one transaction, and the Realm is closed afterwards.
 */
package com.privovik.squire.data.repositories.cache.locations

import io.reactivex.Single

import app.cache.locations.LocationFilterLoader
import app.cache.locations.LocationFilterSaver
import app.cache.locations.LocationFilterStore

import io.realm.Realm

import javax.inject.Inject

import io.reactivex.`internal`.operators.single.SingleFromCallable

class RealmLocationFilterCache @Inject constructor() : LocationFilterStore {

  override fun setLocationFilter(filter: LocationFilter) {
    Realm.getDefaultInstance().use { r ->
      r.executeTransaction(LocationFilterSaver(filter))
    }
  }

  /**
   * Nothing is read here; LocationFilterLoader.INSTANCE runs each time the Single is subscribed.
   */
  override fun observeLocationFilter(): Single<LocationFilter> {
    return SingleFromCallable(LocationFilterLoader.INSTANCE) as Single<LocationFilter>
  }

}
