/*
 * Effect value for the PriviZa screen that hands an output to the screen's parent listener when it
 * runs. The constructor null-checks the output and wraps a NotifyParentEffectBody template through
 * EffektBuilder; getHandler returns that wrapped effect's handler. equals, hashCode and toString
 * all depend only on the output, so two effects carrying equal outputs are equal.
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
 * Effect that passes an output of the thank you screen to its parent.
 */
public final class NotifyParentEffect implements Effectful<PriviZa.Deps, PriviZa.Msg> {
    public final PriviZa.Output output;
    public final Effectful<PriviZa.Deps, PriviZa.Msg> effect;

    public NotifyParentEffect(PriviZa.Output output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        NotifyParentEffectBody body = new NotifyParentEffectBody(output, null);
        // The wrapped effect is built once here, and every later getHandler call uses it.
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
        if (!(other instanceof NotifyParentEffect)) {
            return false;
        }
        NotifyParentEffect that = (NotifyParentEffect) other;
        // Only the output decides equality; the built effect field is not compared.
        if (!Intrinsics.areEqual(output, that.output)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing only the output.
        return output.hashCode();
    }

    @Override
    public String toString() {
        return "NotifyParent(output=" + output + ")";
    }
}
