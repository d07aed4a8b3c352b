/*
 * A line item stored in Realm for one appointment service, holding cost, duration, an optional
 * Service and a list of taxes. The secondary constructor sets every field, with defaults of empty
 * strings, zero, a null service and an empty tax list.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Realm needs this public no-arg constructor.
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
     * Each SerializedName annotation maps the field to the given serialized name.
     */
    @SerializedName("id")
    public var id: String = ""

    @SerializedName("cost")
    public var cost: Int = 0

    @SerializedName("duration")
    public var duration: Int = 0

    @SerializedName("service")
    public var service: Service? = null

    @SerializedName("name")
    public var name: String = ""

    @SerializedName("taxes")
    public var taxes: RealmList<Tax>? = RealmList()
}
