/*
 * Provides an effect that replaces the router's whole screen chain with one fixed screen. The
 * constructor checks both arguments for null, keeps the screen, and builds the effect from a
 * NewRootAction with EffektBuilder on the main dispatcher via idle; getHandler forwards to it.
 * Each run resolves a Router from the deps through routerProvider and calls newRootScreen with the
 * screen captured at construction, so every run navigates to the same screen.
 */
package app.navigation3;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.Router;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import app.ui.scroll.ModelUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class NewRootEffects<Deps, Msg> implements Effectful<Deps, Msg> {
    public final Screen screen;
    public final Effectful<Deps, Msg> delegate;

    @DebugMetadata(c = "com.example.common.presentation.effects.NavigationEffects$NewRoot$1", f = "NavigationEffects.kt", l = {}, m = "invokeSuspend")
    public static final class NewRootAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public Object L$0;
        public final Function1 routerProvider;
        public final Screen screen;

        @Override
        public Object invoke(Object coroutineScope, Object deps, Object continuation) {
            // Copies routerProvider and screen into a new action tied to this call's continuation,
            // then records the deps in L$0 before running it.
            NewRootAction newRootAction = new NewRootAction(this.routerProvider, this.screen, (Continuation) continuation);
            newRootAction.L$0 = deps;
            return newRootAction.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ModelUtils.throwIfFailed(obj);
            Object deps = this.L$0;
            ((Router) this.routerProvider.invoke(deps)).newRootScreen(this.screen);
            return Unit.INSTANCE;
        }

        public NewRootAction(Function1 function1, Screen screen, Continuation continuation) {
            super(3, continuation);
            this.routerProvider = function1;
            // The screen is not checked here; the outer constructor does that.
            this.screen = screen;
        }
    }

    public NewRootEffects(Screen screen, Function1<? super Deps, ? extends Router> routerProvider) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(routerProvider, "routerProvider");
        this.screen = screen;
        this.delegate = new EffektBuilder(Dispatchers.getMain()).idle(new NewRootAction(routerProvider, screen, null));
    }

    @Override
    public Function3<CoroutineScope, Deps, Continuation<? super Flow<? extends Msg>>, Object> getHandler() {
        return this.delegate.getHandler();
    }
}
