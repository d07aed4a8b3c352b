/*
 * Realm-stored waiting list settings for an owner; both flags default to true.
 */
package com.privovik.entities

import io.realm.RealmObject

open class WaitingList(
    open var id: String = "",
    open var ownerId: String = "",
    open var bookAndPayOnly: Boolean = true,
    open var enabled: Boolean = true
) :
    RealmObject()
