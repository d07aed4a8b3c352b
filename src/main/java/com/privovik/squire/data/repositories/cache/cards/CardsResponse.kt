/*
 * One Realm row per customer, with customerId as the primary key, so saving again replaces that
 * customer's cards.
 */
package com.privovik.squire.data.repositories.cache.cards

import com.privovik.entities.PaymentCard

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CardsResponse(
  @PrimaryKey var customerId: String = "",
  var cards: RealmList<PaymentCard>? = null
) : RealmObject()
