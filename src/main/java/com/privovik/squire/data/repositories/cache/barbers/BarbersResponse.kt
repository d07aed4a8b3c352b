/*
 * One Realm row per shop, with shopId as the primary key, so insertOrUpdate replaces that shop's
 * barber list.
 */
package com.privovik.squire.data.repositories.cache.barbers

import com.privovik.entities.Professional

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BarbersResponse(
  @PrimaryKey var shopId: String = "",
  var barbers: RealmList<Professional>? = null
) : RealmObject()
