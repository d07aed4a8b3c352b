/*
 * Effect that opens an Instagram profile for a nickname. The constructor builds the handler once:
 * an EffektBuilder on the main dispatcher, passed through idle with an OpenInstagramEffectAction
 * for the same nickname. getHandler returns that stored handler. Equality and hashCode use only
 * the nickname, so two effects for the same nickname are equal even though each has its own
 * handler.
 */
package booking.instagram;

import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseBarberInstagramInfo;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;


public final class OpenInstagramEffect implements Effectful<BookingChooseBarberInstagramInfo.Deps, BookingChooseBarberInstagramInfo.Msg> {
    /**
     * Built once in the constructor; every getHandler call returns its handler.
     */
    public final Effectful<BookingChooseBarberInstagramInfo.Deps, BookingChooseBarberInstagramInfo.Msg> store;
    public final String nickName;

    public OpenInstagramEffect(@NotNull String nickName) {
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        this.nickName = nickName;
        // The action gets a null continuation here; it serves as the starting instance, and invoke
        // creates a new instance for each run.
        this.store = new EffektBuilder(Dispatchers.getMain()).idle(new OpenInstagramEffectAction(nickName, null));
    }

    @Override
    public Function3<CoroutineScope, BookingChooseBarberInstagramInfo.Deps, Continuation<? super Flow<? extends BookingChooseBarberInstagramInfo.Msg>>, Object> getHandler() {
        return this.store.getHandler();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenInstagramEffect)) {
            return false;
        }
        OpenInstagramEffect other = (OpenInstagramEffect) o;
        // The stored handler is left out of the comparison, so only the nickname decides equality.
        if (!Intrinsics.areEqual(this.nickName, other.nickName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.nickName.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "OpenInstagram(nickName=" + this.nickName + ")";
    }
}
