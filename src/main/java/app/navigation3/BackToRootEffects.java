/*
 * Provides an effect that, when run, sends the router back to its root screen. The constructor
 * wraps a BackToRootAction in EffektBuilder on the main dispatcher via idle, and getHandler
 * returns that built effect's handler. When the handler runs, the action looks up a Router from
 * the deps with routerProvider and calls backTo(null).
 */
package app.navigation3;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import app.ui.scroll.ModelUtils;

import com.github.terrakok.cicerone.Router;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class BackToRootEffects<Deps, Msg> implements Effectful<Deps, Msg> {
    public final Effectful<Deps, Msg> delegate;

    @DebugMetadata(c = "com.example.common.presentation.effects.NavigationEffects$BackToRoot$1", f = "NavigationEffects.kt", l = {}, m = "invokeSuspend")
    public static final class BackToRootAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public Object L$0;
        public final Function1 routerProvider;

        @Override
        public Object invoke(Object coroutineScope, Object deps, Object continuation) {
            // Each call builds a fresh action bound to the caller's continuation and stores the
            // deps on it. The instance given to idle, which has a null continuation, serves as a
            // template holding only routerProvider.
            BackToRootAction backToRootAction = new BackToRootAction(this.routerProvider, (Continuation) continuation);
            backToRootAction.L$0 = deps;
            return backToRootAction.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ModelUtils.throwIfFailed(obj);
            Object deps = this.L$0;
            Router router = (Router) this.routerProvider.invoke(deps);
            // In Cicerone, backTo with null returns to the root screen of the chain.
            router.backTo(null);
            return Unit.INSTANCE;
        }

        public BackToRootAction(Function1 function1, Continuation continuation) {
            super(3, continuation);
            this.routerProvider = function1;
        }
    }

    public BackToRootEffects(Function1<? super Deps, ? extends Router> routerProvider) {
        Intrinsics.checkNotNullParameter(routerProvider, "routerProvider");
        this.delegate = new EffektBuilder(Dispatchers.getMain()).idle(new BackToRootAction(routerProvider, null));
    }

    @Override
    public Function3<CoroutineScope, Deps, Continuation<? super Flow<? extends Msg>>, Object> getHandler() {
        return this.delegate.getHandler();
    }
}
