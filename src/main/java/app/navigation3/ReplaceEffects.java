/*
 * Provides an effect that swaps the current screen for one fixed screen without growing the back
 * stack. The constructor rejects null arguments, stores the screen and builds the effect from a
 * ReplaceAction with EffektBuilder on the main dispatcher via idle; getHandler returns that
 * effect's handler. On each run the action gets a Router by applying routerProvider to the deps
 * and calls replaceScreen with the captured screen.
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

public final class ReplaceEffects<Deps, Msg> implements Effectful<Deps, Msg> {
    public final Screen screen;
    public final Effectful<Deps, Msg> delegate;

    @DebugMetadata(c = "com.example.common.presentation.effects.NavigationEffects$Replace$1", f = "NavigationEffects.kt", l = {}, m = "invokeSuspend")
    public static final class ReplaceAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public Object L$0;
        public final Function1 routerProvider;
        public final Screen screen;

        @Override
        public Object invoke(Object coroutineScope, Object deps, Object continuation) {
            // Each call yields a new action holding routerProvider, the same screen and this
            // continuation, with the deps in L$0.
            ReplaceAction replaceAction = new ReplaceAction(this.routerProvider, this.screen, (Continuation) continuation);
            replaceAction.L$0 = deps;
            return replaceAction.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ModelUtils.throwIfFailed(obj);
            Object deps = this.L$0;
            Router router = (Router) this.routerProvider.invoke(deps);
            Screen screen2 = this.screen;
            // The screen is null-checked again at navigation time, so an action built directly
            // with a null screen throws here before replaceScreen.
            Intrinsics.checkNotNullParameter(screen2, "screen");
            router.replaceScreen(screen2);
            return Unit.INSTANCE;
        }

        public ReplaceAction(Function1 function1, Screen screen, Continuation continuation) {
            // Arity 3 mirrors Function3: scope, deps and continuation.
            super(3, continuation);
            this.routerProvider = function1;
            this.screen = screen;
        }
    }

    public ReplaceEffects(Screen screen, Function1<? super Deps, ? extends Router> routerProvider) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(routerProvider, "routerProvider");
        this.screen = screen;
        this.delegate = new EffektBuilder(Dispatchers.getMain()).idle(new ReplaceAction(routerProvider, screen, null));
    }

    @Override
    public Function3<CoroutineScope, Deps, Continuation<? super Flow<? extends Msg>>, Object> getHandler() {
        return this.delegate.getHandler();
    }
}
