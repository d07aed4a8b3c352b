package com.privovik.squire.data.features.common

import android.os.Parcelable

/**
 * The CREATOR that @Parcelize makes for a class, which Kotlin code cannot name directly.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> parcelCreator(): Parcelable.Creator<T> =
    T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
