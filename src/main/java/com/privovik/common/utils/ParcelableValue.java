/*
 * Holds one value, and readFromParcel returns that value without reading the parcel.
 */
package com.privovik.common.utils;

import android.os.Parcel;

public abstract class ParcelableValue<T> {
    public final T value;

    public ParcelableValue(T t) {
        this.value = t;
    }

    public final T readFromParcel(Parcel in) {
        return value;
    }
}
