/*
 * Realm-stored holder for a single nullable map URL.
 */
package com.privovik.entities

import io.realm.RealmObject

open class StaticMap(var url: String? = null) : RealmObject()
