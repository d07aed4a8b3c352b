package com.privovik.common.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import strings.StringJoiner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadWriteProperty;

/**
 * Stores a delegated property in the fragment's arguments Bundle, keyed by the property name, so
 * the value is restored with the fragment.
 */
public class FragmentArgumentDelegate<T> implements ReadWriteProperty<Fragment, T> {
    @Override
    public T getValue(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        final String key = property.getName();
        final Bundle args = thisRef.getArguments();
        // A missing Bundle and a missing key are treated alike.
        final Object value = args == null ? null : args.get(key);

        final T result = value == null ? null : (T) value;

        // Reading before any value was set throws instead of returning null.
        if (result == null) {
            throw new IllegalStateException(
                    StringJoiner.concat("Property ",
                            property.getName(),
                            " could not be read"));
        }

        return result;
    }

    @Override
    public void setValue(Fragment thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        Bundle args = thisRef.getArguments();
        // Creates the Bundle lazily on the first write so later reads find it.
        if (args == null) {
            args = new Bundle();
            thisRef.setArguments(args);
        }

        String key = property.getName();
        // Merging keeps any other arguments already in the Bundle.
        args.putAll(BundleKt.bundleOf(new Pair<>(key, value)));
    }
}
