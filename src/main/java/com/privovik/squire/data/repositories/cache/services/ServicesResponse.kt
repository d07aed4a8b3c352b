/*
 * Realm record of cached services, keyed by shopId followed by barberId, so shop "s1" with barber
 * "b2" is stored under "s1b2".
 */
package com.privovik.squire.data.repositories.cache.services

import com.privovik.entities.Service

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ServicesResponse(
  var shopId: String = "",
  var barberId: String = "",
  var services: RealmList<Service>? = null,
  @PrimaryKey var uniqueId: String = shopId + barberId
) : RealmObject()
