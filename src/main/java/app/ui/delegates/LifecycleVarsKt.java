/*
 * Factory helpers that build LifecycleVar and ObservableDelegate property delegates. Each
 * LifecycleVar gets a LiveData of lifecycle owners, the init flag, an initializer and an onClear
 * function. The LifecycleOwner variant wraps the owner itself in a MutableLiveData, while the
 * Fragment variants pass the fragment's view-lifecycle owner LiveData. Mask-taking functions
 * replace an argument with a default wherever its bit is set, and only viewLifecycleVar also has
 * bit 4, which defaults the initializer.
 */
package app.ui.delegates;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privovik.common.LifecycleVar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;

public final class LifecycleVarsKt {

    /**
     * Creates a {@link LifecycleVar} bound to the lifecycle of the given owner.
     *
     * @param onClear    called with the value when it is cleared
     * @param initialize computes new value
     */
    public static <T> ReadOnlyProperty<LifecycleOwner, T> lifecycleVar(LifecycleOwner owner, boolean init, final Function1<? super T, Unit> onClear, final Function0<? extends T> initialize) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(onClear, "onClear");
        Intrinsics.checkNotNullParameter(initialize, "initializer");
        // The owner is the MutableLiveData's initial value, so the LiveData already holds it when
        // LifecycleVar is built. The anonymous Function0 only forwards to initialize.
        return (ReadOnlyProperty) new LifecycleVar<T>(new MutableLiveData<>(owner), init, new Function0<T>() {
            public final T invoke() {
                return initialize.invoke();
            }
        }, onClear);
    }

    // Bit 1 of the mask selects the default for init, bit 2 the default for onClear.
    public static ReadOnlyProperty lifecycleFragmentVar(LifecycleOwner owner, boolean init, Function1 onClear, Function0 initialize, int mask) {
        // For example, mask 3 ignores both init and onClear, giving true and DefaultOnClear, while
        // mask 0 uses the arguments as passed. The initializer is never defaulted here.
        return lifecycleVar(owner, (mask & 1) != 0 ? true : init, (mask & 2) != 0 ? DefaultOnClear.INSTANCE : onClear, initialize);
    }

    public static <T> ReadOnlyProperty<Fragment, T> lifecycleVar(Fragment fragment, boolean init, final Function1<? super T, Unit> onClear, final Function0<? extends T> initialize) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(onClear, "onClear");
        Intrinsics.checkNotNullParameter(initialize, "initializer");
        // This variant passes the view-lifecycle owner LiveData rather than the fragment, so it
        // follows the fragment's view, which can be created and destroyed more than once.
        LiveData<LifecycleOwner> viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwnerLiveData, "viewLifecycleOwnerLiveData");
        return (ReadOnlyProperty) new LifecycleVar<T>(viewLifecycleOwnerLiveData, init, new Function0<T>() {
            public final T invoke() {
                return initialize.invoke();
            }
        }, onClear);
    }

    public static <T> ReadWriteProperty<Object, T> observableProperty(T initialValue, Function1<? super T, Unit> onClear) {
        return new ObservableDelegate(initialValue, onClear);
    }

    public static ReadOnlyProperty fragmentLifecycleObject(Fragment fragment, boolean init, Function1 onClear, Function0 initialize, int mask) {
        return lifecycleVar(fragment, (mask & 1) != 0 ? true : init, (mask & 2) != 0 ? DefaultOnClearFragment.INSTANCE : onClear, initialize);
    }

    public static ReadWriteProperty viewLifecycleVar(Fragment fragment, boolean init, Function1 onClear, Function0 initialize, int mask) {
        if ((mask & 1) != 0) {
            init = true;
        }

        if ((mask & 2) != 0) {
            onClear = DefaultOnClearView.INSTANCE;
        }

        // For example, mask 7 ignores all three arguments, so LifecycleVar gets true,
        // DefaultOnClearView and an initializer that returns null.
        if ((mask & 4) != 0) {
            initialize = NullInitializer.INSTANCE;
        }

        // These checks run after the mask defaults, so a null onClear or initializer passes only
        // when its mask bit replaces it.
        Intrinsics.checkNotNullParameter(onClear, "onClear");
        Intrinsics.checkNotNullParameter(initialize, "initializer");
        LiveData viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwnerLiveData, "viewLifecycleOwnerLiveData");
        return new LifecycleVar(viewLifecycleOwnerLiveData, init, initialize, onClear);
    }

    public static <T> ReadOnlyProperty<Fragment, T> fragmentLifecycleVar(Fragment fragment, boolean init, Function1<? super T, Unit> onClear, Function0<? extends T> initialize) {
        // The cast selects the LifecycleOwner overload, so the property binds to the fragment's
        // own lifecycle rather than to its view lifecycle.
        return (ReadOnlyProperty) lifecycleVar((LifecycleOwner) fragment, init, onClear, initialize);
    }
}
