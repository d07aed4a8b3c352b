/*
 * Realm-persisted brand record with contact details, a currency code that defaults to "usd", and a
 * list of its Shop objects.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject

open class Brand(
        open var id: String = "",
        open var name: String = "",
        open var description: String? = "",
        open var instagram: String? = "",
        open var email: String? = "",
        open var currency: String = "usd",
        open var shops: RealmList<Shop> = RealmList()
) : RealmObject()
