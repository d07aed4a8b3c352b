/*
 * Singleton review-prompt effect for the love-it answer. It clears the helper's in-app review
 * store and registers a RequestReviewAction with the current-activity watcher. It then replaces
 * the helper's state with a new BookingFlowState. As with the other effects, getHandler delegates
 * to an EffektBuilder effect on the main dispatcher, and its Body runs to completion without
 * suspending.
 */
package app.review.effects;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;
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

public final class SendLoveItCallbackEffect implements Effectful<ReviewPrompt.Deps, ReviewPrompt.PromptOutcome> {
    /**
     * The shared instance; the delegate effect is built once, in the constructor.
     */
    public static final SendLoveItCallbackEffect instance = new SendLoveItCallbackEffect();
    public final Effectful<ReviewPrompt.Deps, ReviewPrompt.PromptOutcome> effect;

    @Override
    public Function3<CoroutineScope, ReviewPrompt.Deps, Continuation<? super Flow<? extends ReviewPrompt.PromptOutcome>>, Object> getHandler() {
        return this.effect.getHandler();
    }

    public SendLoveItCallbackEffect() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        this.effect = new EffektBuilder(mainDispatcher).idle(new Body(null));
    }

    @DebugMetadata(c = "com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt$Effects$SendInAppReviewHelperLoveItCallback$1", f = "ReviewPrompt.kt", l = {}, m = "invokeSuspend")
    public static final class Body extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public Object deps;

        public Body(Continuation<? super Body> continuation) {
            super(3, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object deps, Object continuation) {
            // Each call binds a fresh Body to its own deps, so concurrent calls do not share deps.
            Body body = new Body((Continuation) continuation);
            body.deps = deps;
            return body.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // The helper is read from the deps on each run, so the effect holds no helper of its
            // own.
            InAppReviewHelper inAppReviewHelper = ((ReviewPrompt.Deps) this.deps).inAppReviewHelper;
            // The love-it click is stored before the review is requested, so later bookings take
            // the direct review flow.
            inAppReviewHelper.inAppReviewStore.clear();
            // Ask for the in-app review as soon as an activity is available.
            inAppReviewHelper.currentActivityWatcher.registerCallback(new RequestReviewAction(inAppReviewHelper));
            // The state update runs last, after the store is cleared and the request callback is
            // registered.
            inAppReviewHelper.updateState(new InAppReviewHelper.BookingFlowState(null, false, null, 7, null));
            return Unit.INSTANCE;
        }
    }

}
