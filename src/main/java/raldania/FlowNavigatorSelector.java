/*
 * Function that takes a permission guard's Deps and returns its router; one shared INSTANCE serves
 * every call.
 */
package raldania;

import com.privovik.features.permissions.guard.PermissionsGuardedFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlowNavigatorSelector extends Lambda implements Function1 {
    public static final FlowNavigatorSelector INSTANCE = new FlowNavigatorSelector();

    @Override
    public Object invoke(Object receiver) {
        PermissionsGuardedFlow.Deps deps = (PermissionsGuardedFlow.Deps) receiver;
        return deps.router;
    }

    public FlowNavigatorSelector() {
        // Arity 1 matches the Function1 invoke.
        super(1);
    }
}
