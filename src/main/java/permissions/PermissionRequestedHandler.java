/*
 * Coroutine body for PermissionRequested. invoke creates a fresh handler with the same permission
 * and the given deps, then runs invokeSuspend at once. invokeSuspend calls request on the deps'
 * permission store and returns Unit without producing an event.
 */
package permissions;

import com.privovik.features.permissions.Permissions;

import app.ui.scroll.ModelUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.privovik.features.permissions.Permissions$Effects$PermissionRequested$1", f = "Permissions.kt", l = {}, m = "invokeSuspend")
public final class PermissionRequestedHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object deps;
    public final Permission permission;

    @Override
    public Object invoke(Object receiver, Object depsObject, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Permissions.Deps deps = (Permissions.Deps) depsObject;
        Continuation continuation = (Continuation) continuationObject;
        // A new instance per call gives each run its own deps field, while the permission comes
        // from the template.
        PermissionRequestedHandler handler = new PermissionRequestedHandler(this.permission, continuation);
        handler.deps = deps;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ModelUtils.throwIfFailed(result);
        ((Permissions.Deps) this.deps).permissionStore.request(this.permission);
        return Unit.INSTANCE;
    }

    public PermissionRequestedHandler(Permission permission, Continuation<? super PermissionRequestedHandler> continuation) {
        super(3, (Continuation) continuation);
        this.permission = permission;
    }
}
