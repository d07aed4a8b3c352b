/*
 * Singleton review-prompt effect for the needs-work answer. It looks up the current customer's id
 * and registers a callback with the email creator's activity watcher. That callback starts an
 * EmailIntent with a fixed recipient and subject, and the customer id in the body. Like the other
 * effects, its Body runs without suspending and returns Unit right after registering.
 */
package app.review.effects;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import com.privovik.common.external.EmailCreator;
import com.privovik.squire.data.features.customers.Customer;
import com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt;

import intents.EmailIntent;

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

public final class SendNeedsWorkEmailEffect implements Effectful<ReviewPrompt.Deps, ReviewPrompt.PromptOutcome> {
    public static final SendNeedsWorkEmailEffect instance = new SendNeedsWorkEmailEffect();
    public final Effectful<ReviewPrompt.Deps, ReviewPrompt.PromptOutcome> effect;

    @Override
    public Function3<CoroutineScope, ReviewPrompt.Deps, Continuation<? super Flow<? extends ReviewPrompt.PromptOutcome>>, Object> getHandler() {
        return this.effect.getHandler();
    }

    public SendNeedsWorkEmailEffect() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        this.effect = new EffektBuilder(mainDispatcher).idle(new Body(null));
    }

    @DebugMetadata(c = "com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt$Effects$SendNeedsWorkEmail$1", f = "ReviewPrompt.kt", l = {}, m = "invokeSuspend")
    public static final class Body extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public Object deps;

        public Body(Continuation<? super Body> continuation) {
            super(3, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object deps, Object continuation) {
            Body body = new Body((Continuation) continuation);
            body.deps = deps;
            return body.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            ReviewPrompt.Deps deps2 = (ReviewPrompt.Deps) this.deps;
            EmailCreator emailCreator = deps2.emailCreator;
            Customer currentCustomer = deps2.currentCustomerRepository.getCurrentCustomer();
            // A missing customer and a missing id both fall back to "0", so the body reads
            // "Customer id: 0" rather than "null".
            String str = currentCustomer == null ? null : currentCustomer.getId();
            if (str == null) {
                str = "0";
            }
            // A null emailCreator in the deps fails here, before anything is registered.
            Intrinsics.checkNotNullParameter(emailCreator, "<this>");
            // Compose the email once an activity is available.
            final String customerId = str;
            emailCreator.activityWatcher.registerCallback(activity -> {
                // The intent is started on whatever activity the watcher supplies; this effect
                // does not wait for it.
                activity.startActivity(new EmailIntent("techsupport@mail.example", "App feedback", "Customer id: " + customerId));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
    }

}
