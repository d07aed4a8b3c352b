/*
 * A singleton effect whose handler sends the flow's parent router to an activity screen built from
 * a main-activity intent factory. The wrapped idle effect on the main dispatcher is created once
 * per instance, and getHandler forwards to it.
 */
package account.deletion.typeselection;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.functions.Function3;

public final class RestartEffect implements Effectful<AccountDeletionFlow.Deps, AccountDeletionFlow.FlowOutput> {
    public static final RestartEffect INSTANCE = new RestartEffect();
    /**
     * This class does not override equals, so two instances compare by identity. Using INSTANCE
     * keeps comparisons between restart effects consistent.
     */
    public final Effectful<AccountDeletionFlow.Deps, AccountDeletionFlow.FlowOutput> effects =
            new EffektBuilder(MainDispatcherLoader.dispatcher).idle((Function3) new RestartEffectLambda(null));

    public RestartEffect() {
    }

    @Override
    public Function3<CoroutineScope, AccountDeletionFlow.Deps, Continuation<? super Flow<? extends AccountDeletionFlow.FlowOutput>>, Object> getHandler() {
        return ((Effectful) this.effects).getHandler();
    }
}
