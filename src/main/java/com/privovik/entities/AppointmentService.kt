package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject
import ku.b_2

/**
 * The no-arg constructor is needed by Realm; the secondary one copies every given value.
 */
public open class AppointmentService() : RealmObject() {
    public constructor(
        id: String = "",
        cost: Int = 0,
        duration: Int = 0,
        service: Service? = null,
        name: String = "",
        taxes: RealmList<Tax>? = RealmList()
    ) : this() {
        this.id = id
        this.cost = cost
        this.duration = duration
        this.service = service
        this.name = name
        this.taxes = taxes
    }

    /**
     * Each b_2 annotation maps the field to the given serialized name.
     */
    @b_2("id")
    public var id: String = ""

    @b_2("cost")
    public var cost: Int = 0

    @b_2("duration")
    public var duration: Int = 0

    @b_2("service")
    public var service: Service? = null

    @b_2("name")
    public var name: String = ""

    /**
     * Nullable, so a null list and an empty list are distinct stored values.
     */
    @b_2("taxes")
    public var taxes: RealmList<Tax>? = RealmList()
}
