/*
 * Realm-stored fees amount; Costs adds its total to the taxes total.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Fees(var total: Int = 0): RealmObject()
