/*
 * Coroutine body for NotifyParent. invoke creates a fresh handler with the same output and the
 * given deps, then runs invokeSuspend straight away. invokeSuspend calls onPermissionsOutput on
 * the deps' output handler and returns Unit without emitting any event.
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

@DebugMetadata(c = "com.privovik.features.permissions.Permissions$Effects$NotifyParent$1", f = "Permissions.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object deps;
    public final Permissions.Output output;

    @Override
    public Object invoke(Object receiver, Object depsObject, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Permissions.Deps deps = (Permissions.Deps) depsObject;
        Continuation continuation = (Continuation) continuationObject;
        // The output is copied from this template, so every run sends the output fixed when
        // NotifyParent was built.
        NotifyParentHandler handler = new NotifyParentHandler(this.output, continuation);
        handler.deps = deps;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // ModelUtils.throwIfFailed checks the resumed result before the deps field, set by invoke,
        // is read.
        ModelUtils.throwIfFailed(result);
        ((Permissions.Deps) this.deps).outputHandler.onPermissionsOutput(this.output);
        return Unit.INSTANCE;
    }

    public NotifyParentHandler(Permissions.Output output, Continuation<? super NotifyParentHandler> continuation) {
        super(3, (Continuation) continuation);
        this.output = output;
    }
}
