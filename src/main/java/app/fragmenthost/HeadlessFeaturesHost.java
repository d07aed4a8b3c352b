/*
 * Keeps two suppliers, one for a ViewModelProvider and one for a list of MviViewModel classes, and
 * subscribes to a LiveData of lifecycle owners. Each non-null owner it emits launches a start
 * coroutine once that owner is started, and the coroutine reads both suppliers afresh.
 */
package app.fragmenthost;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import app.mvi.MviViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HeadlessFeaturesHost {
    public final Function0<ViewModelProvider> viewModelProvider;
    public final Function0<List<Class<? extends MviViewModel<?, ?, ?>>>> headlessFeaturesProvider;

    public HeadlessFeaturesHost(LiveData<LifecycleOwner> lifecycleOwnerLiveData, Function0<? extends ViewModelProvider> viewModelProvider, Function0<? extends List<? extends Class<? extends MviViewModel<?, ?, ?>>>> headlessFeaturesProvider) {
        Intrinsics.checkNotNullParameter(lifecycleOwnerLiveData, "lifecycleOwnerLiveData");
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        Intrinsics.checkNotNullParameter(headlessFeaturesProvider, "headlessFeaturesProvider");
        this.viewModelProvider = (Function0<ViewModelProvider>) viewModelProvider;
        this.headlessFeaturesProvider = (Function0<List<Class<? extends MviViewModel<?, ?, ?>>>>) headlessFeaturesProvider;
        // observeForever attaches the kind 0 StateObserver with no lifecycle of its own. It can
        // fire at once if the LiveData already holds an owner, so both fields are assigned before
        // it.
        lifecycleOwnerLiveData.observeForever(new StateObserver(this, 0));
    }
}
