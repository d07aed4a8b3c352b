/*
 * Effect that delivers a fixed OtpFlow.Result to the parent. The constructor wraps an
 * OtpNotifyParentAction in an effect via EffektBuilder.idle, and getHandler returns that effect's
 * handler. equals, hashCode and toString use only the result and ignore the built effect.
 */
package app.otp.flow;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import com.privovik.squire.screens.otp.OtpFlow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class OtpNotifyParent implements Effectful<OtpFlow.Deps, OtpFlow.Action> {
    public final Effectful<OtpFlow.Deps, OtpFlow.Action> flow;
    public final OtpFlow.Result output;

    public OtpNotifyParent(OtpFlow.Result result) {
        // hashCode relies on this non-null check when it calls output.hashCode directly.
        Intrinsics.checkNotNullParameter(result, "output");
        this.output = result;
        // The action gets a null continuation and acts as a template that is copied on every run.
        this.flow = new EffektBuilder().idle((Function3) new OtpNotifyParentAction(result, null));
    }

    @Override
    public Function3<CoroutineScope, OtpFlow.Deps, Continuation<? super Flow<? extends OtpFlow.Action>>, Object> getHandler() {
        return this.flow.getHandler();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpNotifyParent)) {
            return false;
        }
        if (Intrinsics.areEqual(this.output, ((OtpNotifyParent) obj).output)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }
}
