/*
 * Provides an effect that, when run, calls exit on a router. The constructor wraps an ExitAction
 * in EffektBuilder on the main dispatcher via idle, and getHandler forwards to that built effect's
 * handler. Running the handler resolves the Router from the deps through routerProvider and exits
 * the current screen.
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

public final class ExitEffects<Deps, Msg> implements Effectful<Deps, Msg> {
    public final Effectful<Deps, Msg> delegate;

    @DebugMetadata(c = "com.example.common.presentation.effects.NavigationEffects$Exit$1", f = "NavigationEffects.kt", l = {}, m = "invokeSuspend")
    public static final class ExitAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public Object L$0;
        public final Function1 routerProvider;

        @Override
        public Object invoke(Object coroutineScope, Object deps, Object continuation) {
            // A fresh action is made for each call; it holds this call's deps in L$0 and its
            // continuation, while the template passed to idle keeps only routerProvider.
            ExitAction exitAction = new ExitAction(this.routerProvider, (Continuation) continuation);
            exitAction.L$0 = deps;
            return exitAction.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // The value passed in goes through ModelUtils.throwIfFailed before the router is
            // looked up; invoke passes Unit.
            ModelUtils.throwIfFailed(obj);
            Object deps = this.L$0;
            ((Router) this.routerProvider.invoke(deps)).exit();
            return Unit.INSTANCE;
        }

        public ExitAction(Function1 function1, Continuation continuation) {
            // Arity 3 matches the scope, deps and continuation arguments of Function3.
            super(3, continuation);
            this.routerProvider = function1;
        }
    }

    public ExitEffects(Function1<? super Deps, ? extends Router> routerProvider) {
        Intrinsics.checkNotNullParameter(routerProvider, "routerProvider");
        this.delegate = new EffektBuilder(Dispatchers.getMain()).idle(new ExitAction(routerProvider, null));
    }

    @Override
    public Function3<CoroutineScope, Deps, Continuation<? super Flow<? extends Msg>>, Object> getHandler() {
        return this.delegate.getHandler();
    }
}
