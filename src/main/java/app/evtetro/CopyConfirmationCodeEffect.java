/*
 * Effect value for the PriviZa screen that copies a confirmation code to the clipboard when it
 * runs. The constructor rejects a null code, builds a CopyConfirmationCodeEffectBody template and
 * wraps it with EffektBuilder; getHandler forwards to the wrapped result. Equality and hashing
 * depend only on the code string, so effects for the same code compare equal.
 */
package app.evtetro;



import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Effect that copies the booking confirmation code to the clipboard.
 */
public final class CopyConfirmationCodeEffect implements Effectful<PriviZa.Deps, PriviZa.Msg> {
    public final String code;
    public final Effectful<PriviZa.Deps, PriviZa.Msg> effect;

    public CopyConfirmationCodeEffect(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        CopyConfirmationCodeEffectBody body = new CopyConfirmationCodeEffectBody(code, null);
        // The wrapped effect is built once per instance, and every getHandler call is passed on to
        // it.
        effect = new EffektBuilder(null, 1, null).build(body);
    }

    @Override
    public Function3<CoroutineScope, PriviZa.Deps, Continuation<? super Flow<? extends PriviZa.Msg>>, Object> getHandler() {
        return effect.getHandler();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopyConfirmationCodeEffect)) {
            return false;
        }
        CopyConfirmationCodeEffect that = (CopyConfirmationCodeEffect) other;
        // The built effect is not compared; two instances with equal codes are equal.
        if (!Intrinsics.areEqual(code, that.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, since both use only the code.
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "CopyConfirmationCode(code=" + code + ")";
    }
}
