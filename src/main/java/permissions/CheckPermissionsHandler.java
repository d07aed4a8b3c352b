/*
 * Coroutine body for CheckPermissions. invoke makes a fresh handler per call carrying the given
 * deps and runs invokeSuspend at once. invokeSuspend maps each permission to its status in the
 * permission store and wraps the map in a PermissionsChecked event.
 */
package permissions;

import com.privovik.features.permissions.Permissions;

import app.ui.scroll.ModelUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.Map;

@DebugMetadata(c = "com.privovik.features.permissions.Permissions$Effects$CheckPermissions$1", f = "Permissions.kt", l = {}, m = "invokeSuspend")
public final class CheckPermissionsHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object deps;

    @Override
    public Object invoke(Object receiver, Object depsObject, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Permissions.Deps deps = (Permissions.Deps) depsObject;
        Continuation continuation = (Continuation) continuationObject;
        // Each call gets its own instance, so the mutable deps field is never shared between runs.
        CheckPermissionsHandler handler = new CheckPermissionsHandler(continuation);
        handler.deps = deps;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ModelUtils.throwIfFailed(result);
        Permissions.Deps deps = (Permissions.Deps) this.deps;
        Iterable<Permission> iterable = deps.permissions;
        int capacity;
        // Map capacity is never below 16
        Map linkedHashMap = new LinkedHashMap((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10))) < 16 ? 16 : capacity);
        for (Permission permission : iterable) {
            // Insertion order follows the deps' permissions; a permission equal to an earlier one
            // overwrites that entry with the later status.
            linkedHashMap.put(permission, deps.permissionStore.getStatus(permission));
        }
        return new Permissions.Event.PermissionsChecked(linkedHashMap);
    }

    public CheckPermissionsHandler(Continuation<? super CheckPermissionsHandler> continuation) {
        super(3, (Continuation) continuation);
    }
}
