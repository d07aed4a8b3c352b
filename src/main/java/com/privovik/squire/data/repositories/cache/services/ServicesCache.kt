/*
 * Stores one shop and barber's services in the default Realm as a single ServicesResponse record,
 * inside a transaction. use closes the Realm instance afterwards, even when the write fails.
 */
package com.privovik.squire.data.repositories.cache.services

import com.privovik.entities.Service

import io.realm.Realm
import io.realm.RealmList

import javax.inject.Inject

class ServicesCache @Inject constructor() {

  fun saveServices(shopId: String, services: List<Service>, barberId: String) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction {
        val realmList = RealmList<Service>()
        realmList.addAll(services)
        // insertOrUpdate replaces any record with the same shopId+barberId key, so saving again
        // overwrites the earlier list.
        it.insertOrUpdate(ServicesResponse(shopId, barberId, realmList))
      }
    }
  }
}
