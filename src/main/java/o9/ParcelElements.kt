package o9

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads the next element, written with writeParcelable, into the list and returns the count
 * advanced by step.
 */
@Suppress("UNCHECKED_CAST")
fun <T> parcelElements(owner: Class<*>, parcel: Parcel, list: MutableList<T>, count: Int, step: Int): Int {
    list.add(parcel.readParcelable<Parcelable>(owner.classLoader) as T)
    return count + step
}
