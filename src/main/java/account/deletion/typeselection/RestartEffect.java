package account.deletion.typeselection;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import l10.CoroutineScope;

import ly.Continuation;

import o10.Flow;

import q10.MainDispatcherLoader;

import sy.Function3;

/**
 * Stateless effect that restarts the app; a single INSTANCE is enough because it holds no inputs.
 */
public final class RestartEffect implements Effectful<AccountDeletionFlow.Deps, AccountDeletionFlow.FlowOutput> {
    public static final RestartEffect INSTANCE = new RestartEffect();
    /**
     * The handler runs on the main dispatcher, since navigation has to happen on the UI thread.
     */
    public final Effectful<AccountDeletionFlow.Deps, AccountDeletionFlow.FlowOutput> effects =
            (Effectful) ((Effectful) new EffektBuilder(MainDispatcherLoader.dispatcher).idle(new RestartEffectLambda(null)));

    public RestartEffect() {
    }

    @Override
    public Function3<CoroutineScope, AccountDeletionFlow.Deps, Continuation<? super Flow<? extends AccountDeletionFlow.FlowOutput>>, Object> getHandler() {
        return ((Effectful) this.effects).getHandler();
    }
}
