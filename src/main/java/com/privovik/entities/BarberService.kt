/*
 * Realm-persisted object holding only an ordering number, zero by default.
 */
package com.privovik.entities

import io.realm.RealmObject

open class BarberService(var order: Int = 0) : RealmObject()
