/*
 * Suspend handler that opens the Instagram profile for a nickname. invoke creates a fresh instance
 * with the given deps, runs invokeSuspend at once and returns Unit. invokeSuspend passes its
 * result to ModelUtils.throwIfFailed, then asks the deps' Instagram navigator for an intent for
 * the nickname. It then sends the router to an ActivityScreen built from that intent.
 */
package booking.instagram;

import app.navigation.IntentOrFragmentFactory;
import app.ui.scroll.ModelUtils;

import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseBarberInstagramInfo;

import com.github.terrakok.cicerone.androidx.ActivityScreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.github.terrakok.cicerone.Router;

public final class OpenInstagramEffectAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads it; it stays null on the
     * starting instance.
     */
    public Object deps;
    public final String nickName;

    public OpenInstagramEffectAction(String nickName, Continuation<? super OpenInstagramEffectAction> continuation) {
        super(3, (Continuation) continuation);
        this.nickName = nickName;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Runs before anything else, so the navigation below is skipped if this throws.
        ModelUtils.throwIfFailed(result);
        // The cast fails with ClassCastException if deps was set to any other type.
        BookingChooseBarberInstagramInfo.Deps deps = (BookingChooseBarberInstagramInfo.Deps) this.deps;
        // Opens the Instagram profile through an intent screen
        deps.getRouter().navigateTo(ActivityScreen.Companion.invoke(null, null, new IntentOrFragmentFactory(deps.getInstagramNavigator().buildIntent(this.nickName), 0)));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object deps, Object continuation) {
        return this.invoke((CoroutineScope) scope, (BookingChooseBarberInstagramInfo.Deps) deps, (Continuation<? super Unit>) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope scope, @NotNull BookingChooseBarberInstagramInfo.Deps deps, @NotNull Continuation<? super Unit> continuation) {
        // A new instance for each call keeps deps separate between calls, so one run cannot see
        // the deps of another.
        OpenInstagramEffectAction action = new OpenInstagramEffectAction(this.nickName, (Continuation) continuation);
        action.deps = deps;
        // The body has no suspension point, so navigation happens during this call and Unit is
        // returned afterwards.
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
