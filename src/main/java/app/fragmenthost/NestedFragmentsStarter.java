/*
 * Coroutine body that places nested fragments. It reads the host's class-to-container map and, in
 * one transaction on the host's FragmentManager, adds a fragment to each empty container or
 * re-attaches the fragment already there. It has no suspension point.
 */
package app.fragmenthost;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privovik.common.presentation.fragments.EffektFragment;

import java.util.Map;

import app.ui.scroll.ModelUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.privovik.common.presentation.fragments.NestedFragmentHostDelegate$1$1", f = "NestedFragmentsHost.kt", l = {}, m = "invokeSuspend")
public final class NestedFragmentsStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NestedFragmentHost host;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((NestedFragmentsStarter) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModelUtils.throwIfFailed(obj);
        NestedFragmentHost host = this.host;
        Map<Class<? extends EffektFragment<?, ?, ?>>, ViewGroup> fragments = host.nestedFragmentsProvider.invoke();
        // An empty map returns without fetching the FragmentManager or opening a transaction.
        if (!fragments.isEmpty()) {
            FragmentManager fm = host.fragmentManagerProvider.invoke();
            FragmentTransaction transaction = fm.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "fm.beginTransaction()");
            for (Map.Entry<Class<? extends EffektFragment<?, ?, ?>>, ViewGroup> entry : fragments.entrySet()) {
                Class<? extends EffektFragment<?, ?, ?>> cls = entry.getKey();
                ViewGroup viewGroup = entry.getValue();
                // The lookup uses the container's view id and sees only fragments committed before
                // this run, not those added earlier in this loop. The found fragment's class is
                // not compared with the key.
                Fragment fragment = fm.findFragmentById(viewGroup.getId());
                if (fragment == null) {
                    // argumentsProvider is called once per added fragment, so each one gets the
                    // Bundle returned at that moment.
                    transaction.add(viewGroup.getId(), cls, host.argumentsProvider.invoke());
                } else {
                    // op 7 re-attaches the fragment already in this container
                    transaction.attach(fragment);
                }
            }
            // For example, with A mapped to an empty container and B to one already holding a
            // fragment, the transaction holds an add for A and an attach for B. commit schedules
            // both together rather than running them at once.
            transaction.commit();
        }
        return Unit.INSTANCE;
    }

    public NestedFragmentsStarter(NestedFragmentHost host, Continuation<? super NestedFragmentsStarter> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NestedFragmentsStarter(this.host, (Continuation<? super NestedFragmentsStarter>) continuation);
    }
}
