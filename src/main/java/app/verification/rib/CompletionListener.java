/*
 * Handles a completed verification code from the code field. It pushes an UpdateCode wish carrying
 * the entered text into the view's wish relay, then hides the soft keyboard for the view's root.
 */
package app.verification.rib;

import android.content.Context;

import app.verification.PhoneVerificationStore;

import com.privovik.common.utils.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletionListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final VerificationView verificationView;

    public CompletionListener(VerificationView verificationView) {
        // Arity 1 matches the single String argument that invoke takes.
        super(1);
        this.verificationView = verificationView;
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.verificationView.viewModelRelay.accept(new PhoneVerificationStore.Wish.UpdateCode(it));
        Context context = this.verificationView.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "androidView.context");
        // The keyboard is hidden only after the wish has been handed to the relay's current
        // subscribers.
        ViewExtensionsKt.hideKeyboard(context, this.verificationView.rootView);
        return Unit.INSTANCE;
    }

}
