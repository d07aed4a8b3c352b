/*
 * Singleton review-prompt effect that exits the current screen through the router in the prompt's
 * dependencies. getHandler delegates to an effect built by EffektBuilder on the main dispatcher,
 * with the Body coroutine lambda passed to idle. Each handler call creates a fresh Body bound to
 * the given deps and runs it straight away. The body has no suspension point, so it finishes in
 * that call and returns Unit.
 */
package app.review.effects;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.functions.Function3;

public final class CloseScreenEffect implements Effectful<ReviewPrompt.Deps, ReviewPrompt.PromptOutcome> {
    /**
     * The shared instance; its constructor builds the delegate effect once.
     */
    public static final CloseScreenEffect instance = new CloseScreenEffect();
    public final Effectful<ReviewPrompt.Deps, ReviewPrompt.PromptOutcome> effect;

    @Override
    public Function3<CoroutineScope, ReviewPrompt.Deps, Continuation<? super Flow<? extends ReviewPrompt.PromptOutcome>>, Object> getHandler() {
        return this.effect.getHandler();
    }

    public CloseScreenEffect() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // The main dispatcher is read straight from MainDispatcherLoader, which is what
        // Dispatchers.Main returns; the Dispatchers local is not used.
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        this.effect = new EffektBuilder(mainDispatcher).idle(new Body(null));
    }

    @DebugMetadata(c = "com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt$Effects$CloseScreen$1", f = "ReviewPrompt.kt", l = {}, m = "invokeSuspend")
    public static final class Body extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public Object deps;

        public Body(Continuation<? super Body> continuation) {
            super(3, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object deps, Object continuation) {
            // A new Body per call keeps deps per invocation; the template given to idle is created
            // with no continuation and never receives deps.
            Body body = new Body((Continuation) continuation);
            body.deps = deps;
            return body.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // throwOnFailure rethrows when the resume value is a failure result; here it is always
            // Unit.
            ResultKt.throwOnFailure(result);
            ((ReviewPrompt.Deps) this.deps).router.exit();
            return Unit.INSTANCE;
        }
    }

}
