/*
 * Singleton effect that reads the current status of every permission in the deps and emits one
 * PermissionsChecked event. The effect is built once, on the main dispatcher, from a
 * CheckPermissionsHandler template passed to produce. getHandler exposes that handler under the
 * wider Permissions.Event type through an unchecked cast.
 */
package permissions;

import com.privovik.features.permissions.Permissions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.effects.Effectful;
import app.effects.EffektBuilder;

public final class CheckPermissions implements Effectful<Permissions.Deps, Permissions.Event> {
    public static final CheckPermissions INSTANCE = new CheckPermissions();
    public final Effectful<Permissions.Deps, Permissions.Event.PermissionsChecked> effect;

    public CheckPermissions() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        this.effect = new EffektBuilder(mainDispatcher).produce(new CheckPermissionsHandler(null));
    }

    @Override
    public Function3<CoroutineScope, Permissions.Deps, Continuation<? super Flow<? extends Permissions.Event>>, Object> getHandler() {
        return (Function3<CoroutineScope, Permissions.Deps, Continuation<? super Flow<? extends Permissions.Event>>, Object>) (Function3) effect.getHandler();
    }

}
