/*
 * Realm-persisted holder for an optional booking link override, null by default.
 */
package com.privovik.entities

import io.realm.RealmObject

open class BrandShopInfo(var overrideBookingLink: String? = null) : RealmObject()
