/*
 * Holds three suppliers: the FragmentManager, a map from fragment classes to container views, and
 * the arguments given to newly added fragments. It subscribes to a LiveData of lifecycle owners,
 * and each non-null owner launches a starter coroutine once started, which adds or re-attaches the
 * nested fragments.
 */
package app.fragmenthost;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.privovik.common.presentation.fragments.EffektFragment;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NestedFragmentHost {
    public final Function0<FragmentManager> fragmentManagerProvider;
    public final Function0<Map<Class<? extends EffektFragment<?, ?, ?>>, ViewGroup>> nestedFragmentsProvider;
    public final Function0<Bundle> argumentsProvider;

    public NestedFragmentHost(LiveData<LifecycleOwner> lifecycleOwnerLiveData, Function0<? extends FragmentManager> fragmentManagerProvider, Function0<? extends Map<Class<? extends EffektFragment<?, ?, ?>>, ? extends ViewGroup>> nestedFragmentsProvider, Function0<Bundle> argumentsProvider) {
        Intrinsics.checkNotNullParameter(lifecycleOwnerLiveData, "lifecycleOwnerLiveData");
        Intrinsics.checkNotNullParameter(fragmentManagerProvider, "fragmentManagerProvider");
        Intrinsics.checkNotNullParameter(nestedFragmentsProvider, "nestedFragmentsProvider");
        Intrinsics.checkNotNullParameter(argumentsProvider, "argumentsProvider");
        this.fragmentManagerProvider = (Function0<FragmentManager>) fragmentManagerProvider;
        this.nestedFragmentsProvider = (Function0<Map<Class<? extends EffektFragment<?, ?, ?>>, ViewGroup>>) nestedFragmentsProvider;
        this.argumentsProvider = argumentsProvider;
        // observeForever attaches the kind 0 NestedFragmentsObserver with no lifecycle. It may
        // fire at once if an owner is already held, so the suppliers are stored before it.
        lifecycleOwnerLiveData.observeForever(new NestedFragmentsObserver(this, 0));
    }
}
