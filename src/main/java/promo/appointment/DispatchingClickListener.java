/*
 * One click listener shared by several unrelated screens. kind selects a branch, and each branch
 * casts target and owner to the types it expects, so a kind that does not match the objects throws
 * ClassCastException on click. The branches hide the keyboard, close UI or push an event onto the
 * owner's relay. Values 0 to 5 go to screen branches, and any other value goes to the image
 * gallery handler.
 */
package promo.appointment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;


import addtip.AddTipView;
import addtip.AddTipViewModel;

import ui.bindings2.DrawerScreenBinding;
import ui.bindings2.OutlineActionBinding;
import ui.bindings2.ProfileBinding;
import ui.bindings2.SwitchableFormBinding;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squireui.inputs.VerificationCodeTextfield;
import com.intercom.input.gallery.adapter.ImageViewHolder;
import com.intercom.input.gallery.adapter.OnImageClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.mainflow.MainFlowView;
import app.mainflow.MainFlowView2;

import app.tip2.PaymentInformationView;
import app.tip2.TipView;

import app.profile.flow.ProfileView;

import app.authemail.VerificationCodeRib;
import app.authemail.VerificationCodeDelegate;

import java.util.Map;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 5 reach the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    /**
     * The argument order is target, owner, kind.
     */
    public DispatchingClickListener(Object target, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            // Promo form: hides the keyboard from the code input, then closes the card.
            case 0:
                SwitchableFormBinding formBinding = (SwitchableFormBinding) this.target;
                RequiredInfoView promoView = (RequiredInfoView) this.owner;
                Intrinsics.checkNotNullParameter(formBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(promoView, "this$0");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                ViewExtensionsKt.hideKeyboard(context, formBinding.codeInput.getEditText());
                promoView.cardController.close();
                return;
            case 1:
                Map.Entry entry = (Map.Entry) this.target;

                AddTipView tipView = (AddTipView) this.owner;
                Intrinsics.checkNotNullParameter(entry, "$entry");
                Intrinsics.checkNotNullParameter(tipView, "this$0");

                // The custom option sends the view's current custom tip value; any other option is
                // sent as a SelectTip with its key.
                if (entry.getKey() == AddTipViewModel.TipOption.CUSTOM) {
                    tipView.events.accept(new AddTipViewModel.Action.UpdateCustomTip(tipView.getCustomTip()));
                    break;
                } else {
                    tipView.events.accept(new AddTipViewModel.Action.SelectTip((AddTipViewModel.TipOption) entry.getKey()));
                }
                return;
            case 2:
                OutlineActionBinding outlineBinding = (OutlineActionBinding) this.target;

                VerificationCodeDelegate verificationView = (VerificationCodeDelegate) this.owner;
                Intrinsics.checkNotNullParameter(outlineBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(verificationView, "this$0");
                // ResendCode is sent only when hideKeyboard returns false; a true result ends the
                // click with no event.
                if (!ViewExtensionsKt.hideKeyboard(ViewExtensionsKt.contextOf(outlineBinding), ((VerificationCodeTextfield) outlineBinding.codeField).getInput())) {
                    verificationView.events.accept(VerificationCodeRib.VerificationCodeEvent.ResendCode.INSTANCE);
                    break;
                }
                return;
            case 3:
                ProfileBinding profileBinding = (ProfileBinding) this.target;

                PaymentInformationView paymentView = (PaymentInformationView) this.owner;
                Intrinsics.checkNotNullParameter(profileBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(paymentView, "this$0");
                // The keyboard is hidden against the whole payment root before Retry is sent.
                Context paymentContext = ViewExtensionsKt.contextOf(profileBinding);

                FrameLayout root = paymentView.binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                ViewExtensionsKt.hideKeyboard(paymentContext, root);
                paymentView.relay.accept(TipView.ViewEvent.Retry.INSTANCE);
                return;
            case 4:
                DrawerScreenBinding drawerBinding = (DrawerScreenBinding) this.target;

                MainFlowView2 mainFlowView = (MainFlowView2) this.owner;
                Intrinsics.checkNotNullParameter(drawerBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(mainFlowView, "this$0");
                // The drawers are closed before the Dismiss event is sent out.
                drawerBinding.drawer.closeDrawers();
                mainFlowView.outputRelay.accept(MainFlowView.Event.Dismiss.INSTANCE);
                return;
            case 5:
                // Here target is the view and owner is the binding, the reverse of the other
                // branches.
                ProfileView profileView = (ProfileView) this.target;

                databinding.ProfileBinding nameBinding = (databinding.ProfileBinding) this.owner;
                Intrinsics.checkNotNullParameter(profileView, "this$0");
                Intrinsics.checkNotNullParameter(nameBinding, "$this_apply");
                // The names are read at click time through String.valueOf, so a null text is sent
                // as the string "null".
                profileView.events.accept(new ProfileFeature.Wish.SaveNameChanges(String.valueOf(nameBinding.firstName.getText()), String.valueOf(nameBinding.lastName.getText())));
                return;
            default:
                // Any unmatched kind hands the click to the gallery's image view holder.
                ImageViewHolder.a((OnImageClickListener) this.target, (ImageViewHolder) this.owner, view);
                return;
        }
    }
}
