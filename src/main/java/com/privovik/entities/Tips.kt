/*
 * Realm-stored tip choices: an optional list of Tip options and an amount.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject

open class Tips(
    var availableTips: RealmList<Tip>? = null,
    var amount: Int = 0
) : RealmObject()
