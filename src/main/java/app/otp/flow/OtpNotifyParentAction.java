/*
 * Suspend lambda for the OTP notify-parent step. Each invoke copies it with the given continuation
 * and Deps, then invokeSuspend passes the captured result to deps.parentListener.onResult and
 * returns Unit, with no suspension point in between.
 */
package app.otp.flow;

import com.privovik.squire.screens.otp.OtpFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.ui.scroll.ModelUtils;

@DebugMetadata(c = "com.privovik.squire.screens.otp.OtpFlow$Effects$NotifyParent$1", f = "OtpFlow.kt", l = {}, m = "invokeSuspend")
public final class OtpNotifyParentAction extends SuspendLambda implements Function3<CoroutineScope, OtpFlow.Deps, Continuation<? super Flow<? extends OtpFlow.Action>>, Object> {
    // Null on the template held by OtpNotifyParent; only the per-call copy made in invoke has it
    // set.
    public Object deps;
    public final OtpFlow.Result $output;

    public OtpNotifyParentAction(OtpFlow.Result output, Continuation<? super OtpNotifyParentAction> continuation) {
        super(3, (Continuation) continuation);
        this.$output = output;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(CoroutineScope coroutineScope, OtpFlow.Deps deps, Continuation<? super Flow<? extends OtpFlow.Action>> continuation) {
        OtpNotifyParentAction action = new OtpNotifyParentAction(this.$output, (Continuation) continuation);
        action.deps = deps;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        OtpFlow.Deps d = (OtpFlow.Deps) this.deps;
        // This check precedes the listener call, so when it throws the parent receives no result.
        ModelUtils.throwIfFailed($result);
        d.parentListener.onResult(this.$output);
        return Unit.INSTANCE;
    }
}
