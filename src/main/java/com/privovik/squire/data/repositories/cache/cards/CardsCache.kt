/*
 * Caches each customer's payment cards in the default Realm, keyed by the customer id. Reads yield
 * detached copies of the stored list, and each save overwrites that customer's row in one
 * transaction.
 */
package com.privovik.squire.data.repositories.cache.cards

import com.privovik.entities.PaymentCard

import io.reactivex.Maybe
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmList

import javax.inject.Inject

class CardsCache @Inject constructor() {

  fun query(customerId: String): Maybe<List<PaymentCard>> = Maybe.fromCallable {
    Realm.getDefaultInstance().use { realm ->
      realm.where(CardsResponse::class.java).equalTo("customerId", customerId).findFirst()
        ?.cards?.let { realm.copyFromRealm(it) }
    }
  }

  /**
   * An empty Maybe becomes an Observable that completes without emitting; otherwise it emits the
   * one list.
   */
  fun getAllByCustomerId(customerId: String): Observable<List<PaymentCard>> =
    query(customerId).toObservable()

  fun saveCards(customerId: String, cards: List<PaymentCard>) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction {
        val cardList = RealmList<PaymentCard>()
        cardList.addAll(cards)
        it.insertOrUpdate(CardsResponse(customerId, cardList))
      }
    }
  }
}
