/*
 * Keeps each shop's barber list in the default Realm, keyed by the shop id. Reads return detached
 * copies, so the list stays usable after the Realm closes, and saves replace that shop's whole
 * row.
 */
package com.privovik.squire.data.repositories.cache.barbers

import com.privovik.entities.Professional

import io.reactivex.Maybe
import io.realm.Realm
import io.realm.RealmList

import javax.inject.Inject

class BarbersCache @Inject constructor() {

  /**
   * The query runs only when the Maybe is subscribed; with no row or no list, the callable yields
   * null and the Maybe completes empty.
   */
  fun getBarbers(shopId: String): Maybe<List<Professional>> = Maybe.fromCallable {
    Realm.getDefaultInstance().use { realm ->
      realm.where(BarbersResponse::class.java).equalTo("shopId", shopId).findFirst()
        ?.barbers?.let { realm.copyFromRealm(it) }
    }
  }

  fun saveBarbers(shopId: String, barbers: List<Professional>) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction {
        val barberList = RealmList<Professional>()
        barberList.addAll(barbers)
        it.insertOrUpdate(BarbersResponse(shopId, barberList))
      }
    }
  }
}
