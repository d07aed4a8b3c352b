/*
 * Serves one click listener class to two screens, chosen by kind. Kind 0 handles a button on the
 * main activity that forwards a confirmation code from the launching intent. Any other kind
 * handles a tap on the verification screen that either hides the keyboard or dismisses. The three
 * Object fields hold different types for each kind and are cast inside onClick, so the caller must
 * pass types that match the kind or a ClassCastException follows.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.lookup.ValriNixPresenter;
import app.lookup.VerificationCodeComponent;
import app.root.ReservationContract;
import kotlin.reflect.KProperty;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.android.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import ui.bindings2.SectionBinding;
import ui.bindings2.VerificationBinding;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the intent branch; every other value selects the verification branch.
     */
    public final int kind;
    public final Object captured;
    public final Object receiver;
    public final Object host;

    public ActionClickListener(Object captured, Object receiver, Object host, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.receiver = receiver;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                Intent intent = (Intent) captured;
                SectionBinding this_apply = (SectionBinding) receiver;
                MainActivity this$0 = (MainActivity) host;
                Intrinsics.checkNotNullParameter(intent, "$intent");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Without a confirmationCode extra the click does nothing and the listener stays
                // on the button.
                if (intent.getStringExtra("confirmationCode") != null) {
                    // Clearing openButton's listener before sending means further taps on it do
                    // nothing, so the same code is not sent again.
                    this_apply.openButton.setOnClickListener(null);
                    String skipCode = intent.getStringExtra("confirmationCode");
                    // Reading the extra a second time; the non-null check holds because the same
                    // key was non-null just above.
                    Intrinsics.checkNotNull(skipCode);
                    this$0.deepLinkEvents.onNext(new ReservationContract.Input.ReservationCode(skipCode));
                    SwipeDismissTouchListener dragToDismissTouchListener2 = this$0.getDragToDismissTouchListener();
                    Intrinsics.checkNotNull(dragToDismissTouchListener2);
                    // The drag-to-dismiss listener must already exist here; a null one makes
                    // checkNotNull throw before fadeOut.
                    dragToDismissTouchListener2.fadeOut();
                }
                return;
            default:
                VerificationCodeComponent.ViewModel vm = (VerificationCodeComponent.ViewModel) captured;
                VerificationBinding this_apply2 = (VerificationBinding) receiver;
                ValriNixPresenter this$02 = (ValriNixPresenter) host;
                Intrinsics.checkNotNullParameter(vm, "$vm");
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // With the keyboard up, a tap only hides it; a later tap with the keyboard down
                // sends Dismiss to the presenter's events.
                if (vm.keyboardIsShown) {
                    Context context = ViewExtensionsKt.getContext(this_apply2);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    ViewExtensionsKt.hideKeyboard(context, it);
                    return;
                }
                this$02.events.accept(VerificationCodeComponent.VerificationCodeAction.Dismiss.INSTANCE);
                return;
        }
    }
}
