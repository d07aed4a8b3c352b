/*
 * Realm-persisted category pairing an id with a name, both empty by default.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Category(
        open var id: String = "",
        open var name: String = ""
) : RealmObject()
