/*
 * Realm-stored gift card amount, which Costs reads as 0 when absent.
 */
package com.privovik.entities

import io.realm.RealmObject

open class GiftCard(var amount: Int = 0): RealmObject()
