package com.privovik.entities

import android.os.Parcelable

import io.realm.RealmObject

import java.util.Date

import kotlinx.parcelize.Parcelize

// Only the object itself is parcelled; its fields are not written.
@Parcelize
open class CustomerPhoto(): RealmObject(), Parcelable {

    var id: String = ""
    var url: String = ""
    var thumbnail: String = ""
    /**
     * Defaults to construction time, so unset photos sort as newest in getAvatar.
     */
    var createdAt: Date = Date()
}
