/*
 * Parameterised review-prompt effect that logs one InAppReviewAnalytics event through the
 * analytics object in the prompt's dependencies. Unlike the singleton effects, it holds its event
 * and passes it into the Body template. Equality, hash code and string form are all defined on
 * that event, so two instances for the same event compare equal. Each handler call copies the
 * event into a fresh Body bound to the deps, which tracks it without suspending.
 */
package app.review.effects;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import com.privovik.squire.ribs.home_screen.main.review.InAppReviewAnalytics;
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

import kotlin.jvm.internal.Intrinsics;

public final class TrackAnalyticsEffect implements Effectful<ReviewPrompt.Deps, ReviewPrompt.PromptOutcome> {
    public final InAppReviewAnalytics.ReviewEvent event;
    public final Effectful<ReviewPrompt.Deps, ReviewPrompt.PromptOutcome> effect;

    @Override
    public Function3<CoroutineScope, ReviewPrompt.Deps, Continuation<? super Flow<? extends ReviewPrompt.PromptOutcome>>, Object> getHandler() {
        return this.effect.getHandler();
    }

    public TrackAnalyticsEffect(InAppReviewAnalytics.ReviewEvent reviewEvent) {
        // A null event is rejected at construction, before the delegate effect is built.
        Intrinsics.checkNotNullParameter(reviewEvent, "event");
        this.event = reviewEvent;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        this.effect = new EffektBuilder(mainDispatcher).idle(new Body(reviewEvent, null));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackAnalyticsEffect)) {
            return false;
        }
        // Events are compared by identity; hashCode uses the same single field, keeping equal
        // instances' hashes equal.
        return this.event == ((TrackAnalyticsEffect) obj).event;
    }

    @Override
    public int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public String toString() {
        // The string form is labelled TrackAnalyticsEvent, not the class name.
        return "TrackAnalyticsEvent(event=" + this.event + ")";
    }

    @DebugMetadata(c = "com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt$Effects$TrackAnalyticsEvent$1", f = "ReviewPrompt.kt", l = {}, m = "invokeSuspend")
    public static final class Body extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public Object deps;
        public final InAppReviewAnalytics.ReviewEvent event;

        public Body(InAppReviewAnalytics.ReviewEvent reviewEvent, Continuation<? super Body> continuation) {
            super(3, (Continuation) continuation);
            this.event = reviewEvent;
        }

        @Override
        public Object invoke(Object scope, Object deps, Object continuation) {
            InAppReviewAnalytics.ReviewEvent reviewEvent = this.event;
            // The event has to be carried into each new Body, because invoke builds a fresh
            // instance instead of reusing the template.
            Body body = new Body(reviewEvent, (Continuation) continuation);
            body.deps = deps;
            return body.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // throwOnFailure rethrows only if the resume value is a failure; invoke always passes
            // Unit.
            ResultKt.throwOnFailure(result);
            ((ReviewPrompt.Deps) this.deps).inAppReviewAnalytics.trackEvent(this.event);
            return Unit.INSTANCE;
        }
    }

}
