/*
 * The suspend body of the restart effect. invoke makes a fresh copy per call, stores the
 * dependencies on it and runs invokeSuspend immediately. invokeSuspend asks the parent router to
 * open an ActivityScreen whose intent comes from MainActivityIntentFactory constructed with true.
 * There are no suspension points, so navigation is requested before invoke returns.
 */
package account.deletion.typeselection;

import app.navigation.MainActivityIntentFactory;
import com.github.terrakok.cicerone.androidx.ActivityScreen;
import app.ui.scroll.ModelUtils;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.account.deletion.AccountDeletionFlow$Effects$RestartTheApp$1", f = "AccountDeletionFlow.kt", l = {}, m = "invokeSuspend")
public final class RestartEffectLambda extends SuspendLambda implements Function3<CoroutineScope, AccountDeletionFlow.Deps, Continuation<? super Flow<? extends AccountDeletionFlow.FlowOutput>>, Object> {
    // invoke fills this in before invokeSuspend casts and reads it. Running invokeSuspend on an
    // instance that was not produced by invoke leaves it null.
    public Object deps;

    public RestartEffectLambda(Continuation<? super RestartEffectLambda> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ModelUtils.throwIfFailed($result);
        ((AccountDeletionFlow.Deps) this.deps).parentRouter.navigateTo(ActivityScreen.Companion.invoke(null, null, new MainActivityIntentFactory(true)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, AccountDeletionFlow.Deps deps, Continuation<? super Flow<? extends AccountDeletionFlow.FlowOutput>> continuation) {
        // A new copy is made for each call, so concurrent or repeated runs each hold their own
        // deps and continuation.
        RestartEffectLambda routeStateDeps2 = new RestartEffectLambda((Continuation) continuation);
        routeStateDeps2.deps = deps;
        return routeStateDeps2.invokeSuspend(Unit.INSTANCE);
    }
}
