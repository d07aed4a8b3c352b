/*
 * Wires a HeadlessFeaturesHost to a fragment. The host gets a ViewModelProvider built over the
 * fragment, a feature list read from the given HeadlessFeaturesProvider, and the fragment's view
 * lifecycle owner LiveData, so features start again for each new view.
 */
package app.fragmenthost;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.mvi.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toothpick.Scope;

public final class HeadlessFeaturesHostKt {
    public static final HeadlessFeaturesHost attachHeadlessFeatures(HeadlessFeaturesProvider headlessFeaturesProvider, Fragment hostFragment, Function0<? extends Scope> scopeProvider) {
        final class ViewModelSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Builds a new provider and factory on every call, so scopeProvider is only
                // invoked when the start coroutine runs, not when the host is attached.
                return new ViewModelProvider(hostFragment, new ViewModelFactory(scopeProvider.invoke(), hostFragment));
            }

            public ViewModelSupplier() {
                super(0);
            }
        }
        ViewModelSupplier viewModelSupplier = new ViewModelSupplier();
        final class HeadlessFeaturesFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
            @Override
            public Object invoke() {
                return ((HeadlessFeaturesProvider) this.receiver).getHeadlessFeatures();
            }

            public HeadlessFeaturesFunction(Object obj) {
                // The name and signature describe getHeadlessFeatures for Kotlin reflection and
                // equality, and they must name the method that invoke actually calls.
                super(0, obj, HeadlessFeaturesProvider.class, "getHeadlessFeatures", "getHeadlessFeatures()Ljava/util/List;", 0);
            }
        }
        HeadlessFeaturesFunction headlessFeaturesFunction = new HeadlessFeaturesFunction(headlessFeaturesProvider);
        // This LiveData emits null when the view is destroyed, and the observer skips null owners.
        LiveData viewLifecycleOwnerLiveData = hostFragment.getViewLifecycleOwnerLiveData();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwnerLiveData, "hostFragment.viewLifecycleOwnerLiveData");
        return new HeadlessFeaturesHost(viewLifecycleOwnerLiveData, viewModelSupplier, headlessFeaturesFunction);
    }
}
