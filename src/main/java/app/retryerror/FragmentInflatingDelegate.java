/*
 * Base for fragment property delegates whose subclasses build a view in inflateView and react in
 * onViewDestroyed. It holds a cachedView field, returns itself as the property value, and
 * registers a StateObserver of kind 1 on the fragment's view-lifecycle owner in its constructor.
 */
package app.retryerror;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.fragmenthost.StateObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class FragmentInflatingDelegate<T> implements ReadOnlyProperty {
    public View cachedView;
    public final Fragment fragment;
    public final Function0<View> rootProvider;

    public abstract View inflateView(ViewGroup container);

    public abstract void onViewDestroyed();

    public void init() {
    }

    /**
     * resolveValue only checks its arguments for null and returns this cast to T; getValue
     * discards that return and yields the delegate directly.
     */
    public T resolveValue(Fragment thisRef, KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return (T) this;
    }

    public FragmentInflatingDelegate(Fragment fragment, Function0<? extends View> function0) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(function0, "rootProvider");
        this.fragment = fragment;
        this.rootProvider = (Function0<View>) function0;
        // Registered with observeForever, the observer is tied to no owner and sees every change
        // of the fragment's view-lifecycle owner.
        fragment.getViewLifecycleOwnerLiveData().observeForever(new StateObserver(this, 1));
    }

    // The delegate itself is the property value
    @Override
    public Object getValue(Object obj, KProperty kProperty) {
        resolveValue((Fragment) obj, kProperty);
        return this;
    }
}
