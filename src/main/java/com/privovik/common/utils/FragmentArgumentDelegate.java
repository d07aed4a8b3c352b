package com.privovik.common.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import az.l_2;

import c10.p_2;

import hy.k_2;

import strings.StringJoiner;

import ty.i_2;

import wy.c_2;

/**
 * Stores a delegated property in the fragment's arguments Bundle, keyed by the property name, so
 * the value is restored with the fragment.
 */
public class FragmentArgumentDelegate<T> implements c_2 {
    @Override
    public Object getValue(Object o, l_2 property) {
        final Fragment thisRef = (Fragment) o;
        i_2.e(thisRef, "thisRef");
        i_2.e(property, "property");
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
    public void setValue(Object o, l_2 property, Object value) {
        final Fragment thisRef = (Fragment) o;
        i_2.e(thisRef, "thisRef");
        i_2.e(property, "property");
        i_2.e(value, "value");
        Bundle args = thisRef.getArguments();
        // Creates the Bundle lazily on the first write so later reads find it.
        if (args == null) {
            args = new Bundle();
            thisRef.setArguments(args);
        }

        String key = property.getName();
        // Merging keeps any other arguments already in the Bundle.
        args.putAll(p_2.e(new k_2<>(key, value)));
    }
}
