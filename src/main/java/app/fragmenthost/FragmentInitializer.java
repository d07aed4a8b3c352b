/*
 * Wraps a step that asks the fragment's feature to initialize, guarded by the fragment's init
 * state. It returns Unit so that it fits a zero-argument Kotlin function.
 */
package app.fragmenthost;

import com.privovik.common.presentation.fragments.EffektFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentInitializer extends Lambda implements Function0 {
    public final EffektFragment<Object, Object, Object> fragment;

    @Override
    public Object invoke() {
        boolean z;
        // z is true when the init state holds null, and initialize runs only when z is false, so a
        // null value skips initialization altogether.
        if (EffektFragment.getInitState(this.fragment).value == null) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            this.fragment.getFeature().initialize();
        }
        return Unit.INSTANCE;
    }

    public FragmentInitializer(EffektFragment<Object, Object, Object> fragment) {
        super(0);
        this.fragment = fragment;
    }
}
