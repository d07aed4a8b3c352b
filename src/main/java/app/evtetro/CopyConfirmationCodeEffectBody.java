/*
 * Suspend body that puts the confirmation code on the clipboard held in the PriviZa dependencies.
 * invoke creates a fresh copy tied to the given continuation, stores the dependencies on it and
 * calls invokeSuspend at once, so the copy runs synchronously and returns Unit without suspending.
 */
package app.evtetro;

import android.content.ClipData;

import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import app.ui.scroll.ModelUtils;

/**
 * Puts the confirmation code on the clipboard as plain text.
 */
@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa$Effects$CopyConfirmationCode$1", f = "PriviZa.kt", l = {}, m = "invokeSuspend")
public final class CopyConfirmationCodeEffectBody extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Filled in by invoke on the fresh copy. invokeSuspend reads the clipboard from it, so it must
    // be set first.
    public Object deps;
    public final String code;

    @Override
    public Object invoke(Object scopeObject, Object depsObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        PriviZa.Deps deps = (PriviZa.Deps) depsObject;
        Continuation continuation = (Continuation) continuationObject;
        // A fresh copy per run keeps the template held by the effect free of any dependencies.
        CopyConfirmationCodeEffectBody body = new CopyConfirmationCodeEffectBody(code, continuation);
        body.deps = deps;
        Unit unit = Unit.INSTANCE;
        body.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ModelUtils.throwOnFailure(result);
        ((PriviZa.Deps) deps).clipboardManager.setPrimaryClip(ClipData.newPlainText(null, code));
        return Unit.INSTANCE;
    }

    // Arity 3 matches the scope, dependencies and continuation passed to invoke.
    public CopyConfirmationCodeEffectBody(String code, Continuation<? super CopyConfirmationCodeEffectBody> continuation) {
        super(3, (Continuation) continuation);
        this.code = code;
    }
}
