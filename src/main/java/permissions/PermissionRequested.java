/*
 * Effect that asks the permission store to request one fixed permission. It builds a
 * PermissionRequestedHandler template once and wraps it with perform, and getHandler exposes that
 * handler under Effectful's signature. Equality, hash and string form depend only on the
 * permission, so two effects for equal permissions compare equal.
 */
package permissions;

import com.privovik.features.permissions.Permissions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.effects.Effectful;
import app.effects.EffektBuilder;

public final class PermissionRequested implements Effectful<Permissions.Deps, Permissions.Event> {
    public final Permission permission;
    public final Effectful<Permissions.Deps, Permissions.Event> effect;

    public PermissionRequested(Permission permission) {
        super();
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.permission = permission;
        // The template holds a null continuation; the handler's invoke creates the instance that
        // actually runs.
        this.effect = new EffektBuilder(null, 1, null).perform(new PermissionRequestedHandler(permission, null));
    }

    @Override
    public Function3<CoroutineScope, Permissions.Deps, Continuation<? super Flow<? extends Permissions.Event>>, Object> getHandler() {
        return (Function3<CoroutineScope, Permissions.Deps, Continuation<? super Flow<? extends Permissions.Event>>, Object>) (Function3) effect.getHandler();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionRequested)) {
            return false;
        }
        PermissionRequested permissionRequested = (PermissionRequested) other;
        // Equality defers to the Permission implementation's own equals, which the Permission
        // interface does not declare.
        if (!Intrinsics.areEqual(this.permission, permissionRequested.permission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.permission.hashCode();
    }

    @Override
    public final String toString() {
        return "PermissionRequested(permission=" + this.permission + ")";
    }
}
