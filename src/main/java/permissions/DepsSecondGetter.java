package permissions;

import com.privovik.features.permissions.Permissions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves all callers.
 */
public final class DepsSecondGetter extends Lambda implements Function1 {
    public static final DepsSecondGetter INSTANCE = new DepsSecondGetter();

    public DepsSecondGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // Returns deps.host. A null receiver is rejected.
        Permissions.Deps deps = (Permissions.Deps) receiver;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.host;
    }
}
