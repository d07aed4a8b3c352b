/*
 * Realm-persisted discount holding a single integer amount, defaulting to zero.
 */
package com.privovik.entities

import io.realm.RealmObject

open class MembershipDiscount(
    var amount: Int = 0
) : RealmObject()
