package com.privovik.common.event

import android.os.Parcel
import android.os.Parcelable

/**
 * Wrapper for content that represents an event and should be consumed only once.
 */
data class Event<out T>(val content: T): Parcelable {
    /**
     * This is not a constructor property, so equals, hashCode and copy ignore it, and a copy
     * starts unhandled.
     */
    private var handled: Boolean = false

    /**
     * Returns the content and prevents its use again.
     * If the content has already been dispatched, returns null
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    // Only Parcelable content is written; anything else is restored as an already handled Unit event.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content is Parcelable) {
            parcel.writeByte(1)
            parcel.writeParcelable(content, flags)
            // handled follows the content, and createFromParcel reads both back in this same
            // order.
            parcel.writeByte(if (handled) 1 else 0)
        } else {
            parcel.writeByte(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Event<*>> {
        override fun createFromParcel(parcel: Parcel): Event<*> {
            // The first byte says whether content follows; 0 means nothing else was written for
            // this event.
            return if (parcel.readByte() != 0.toByte()) {
                Event(parcel.readParcelable<Parcelable>(Event::class.java.classLoader)!!)
                    .apply {
                        handled = parcel.readByte() != 0.toByte()
                    }
            } else {
                Event(Unit).apply { handled = true }
            }
        }

        override fun newArray(size: Int): Array<Event<*>?> {
            return arrayOfNulls(size)
        }
    }
}
