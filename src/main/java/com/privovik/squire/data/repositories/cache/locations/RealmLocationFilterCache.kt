package com.privovik.squire.data.repositories.cache.locations

import ax.p_2

import app.cache.locations.LocationFilterLoader
import app.cache.locations.LocationFilterSaver
import app.cache.locations.LocationFilterStore

import io.realm.Realm

import javax.inject.Inject

import ox.g_2

class RealmLocationFilterCache @Inject constructor() : LocationFilterStore {

  override fun setLocationFilter(filter: LocationFilter) {
    // use closes the Realm instance even if the save throws.
    Realm.getDefaultInstance().use { r ->
      r.L(LocationFilterSaver(filter))
    }
  }

  override fun observeLocationFilter(): p_2<LocationFilter> {
    // Loading is delegated to LocationFilterLoader rather than queried here.
    return g_2(LocationFilterLoader)
  }

}
