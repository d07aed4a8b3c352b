/*
 * Singleton function that returns the host router from Permissions.Deps; the receiver must be
 * non-null or checkNotNullParameter throws.
 */
package permissions;

import com.github.terrakok.cicerone.Router;
import com.privovik.features.permissions.Permissions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsThirdGetter extends Lambda<Router> implements Function1<Permissions.Deps, Router> {
    public static final DepsThirdGetter INSTANCE = new DepsThirdGetter();

    public DepsThirdGetter() {
        super(1);
    }

    @Override
    public Router invoke(Permissions.Deps deps) {
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        // Returns the same field as DepsFirstGetter and DepsSecondGetter.
        return deps.host;
    }
}
