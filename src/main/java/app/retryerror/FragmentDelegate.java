/*
 * Base for fragment property delegates that return themselves as the property value and follow the
 * fragment's view lifecycle. The constructor observes the fragment's view-lifecycle owner, and for
 * each non-null owner ObserverAdapter kind 0 attaches a FragmentDelegateObserver wrapping this
 * delegate.
 */
package app.retryerror;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class FragmentDelegate<T> implements ReadOnlyProperty {
    public final Fragment fragment;
    public final Function0<View> rootProvider;

    public abstract void onViewCreated();

    public void init(View root) {
    }

    public T resolveValue(Fragment thisRef, KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return (T) this;
    }

    public FragmentDelegate(Fragment fragment, Function0<? extends View> function0) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(function0, "rootProvider");
        this.fragment = fragment;
        this.rootProvider = (Function0<View>) function0;
        // observeForever binds to no lifecycle owner, so the observer gets every owner change,
        // including the null that follows view destruction, which ObserverAdapter skips.
        fragment.getViewLifecycleOwnerLiveData().observeForever(new ObserverAdapter(this, 0));
    }

    // The delegate itself is the property value
    @Override
    public Object getValue(Object obj, KProperty kProperty) {
        resolveValue((Fragment) obj, kProperty);
        return this;
    }
}
