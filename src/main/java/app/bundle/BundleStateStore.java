package app.bundle;

import android.os.Bundle;
import android.os.Parcelable;

import app.state.StateStore;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * A {@link StateStore} that restores saved states from a {@link Bundle}
 * and keeps the registered state providers by key.
 * */
public final class BundleStateStore implements StateStore<Parcelable> {

    /**
     * May be null, in which case get returns null for every key.
     */
    public final Bundle bundle;

    public final HashMap<String, Function0<Parcelable>> entries;

    public BundleStateStore(Bundle bundle) {
        this.bundle = bundle;
        entries = new HashMap<>();
    }

    @Override
    public <State extends Parcelable> void put(Object key, Function0<? extends State> value) {
        // Keys are stored by their toString, so keys with equal strings share one entry and a
        // later put replaces the earlier one.
        entries.put(key.toString(), (Function0<Parcelable>) value);
    }

    @Override
    public Object get(Object key) {
        Bundle bundle = this.bundle;
        // Reads only the restored bundle, never the providers registered through put.
        return bundle != null ? bundle.getParcelable(key.toString()) : null;
    }
}
