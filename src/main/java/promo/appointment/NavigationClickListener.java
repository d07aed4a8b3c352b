/*
 * Click listener shared by three screens, with kind choosing the branch; each branch casts target
 * and owner to its own types. Kind 0 applies the promo code. Kind 1 and any other value first try
 * to hide the keyboard. They send a close or exit wish only when hideKeyboard returns false.
 */
package promo.appointment;

import android.content.Context;
import android.view.View;

import app.ixtenex.IxteNexViewImpl;

import databinding.RibAuthHomeBinding;
import ui.bindings2.PhoneFormBinding;
import ui.bindings2.SwitchableFormBinding;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import kotlin.jvm.internal.Intrinsics;

import requiredinformation.RequiredInformationView2;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0 is the promo form, 1 the auth home screen, and any other value the required-information
     * screen.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    public NavigationClickListener(Object target, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddPromoCodeView.Action toSend;

                RequiredInfoView promoView = (RequiredInfoView) this.target;

                SwitchableFormBinding formBinding = (SwitchableFormBinding) this.owner;
                Intrinsics.checkNotNullParameter(promoView, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_apply");
                // The code is read at click time, so the latest text is what gets applied.
                toSend = new AddPromoCodeView.Action.Apply(formBinding.codeInput.getText());
                promoView.events.accept(toSend);
                return;
            case 1:
                RibAuthHomeBinding authBinding = (RibAuthHomeBinding) this.target;

                IxteNexViewImpl authView = (IxteNexViewImpl) this.owner;
                Intrinsics.checkNotNullParameter(authBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(authView, "this$0");
                Context authContext = ViewExtensionsKt.contextOf(authBinding);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The keyboard is hidden against the clicked view itself; CloseWish follows only
                // when this returns false.
                if (!ViewExtensionsKt.hideKeyboard(authContext, view)) {
                    authView.relay.accept(IxteNexFeature.Wish.CloseWish.INSTANCE);
                    return;
                }
                return;
            default:
                // Required-information branch: same pattern as kind 1, but it sends Exit on the
                // input relay.
                PhoneFormBinding phoneBinding = (PhoneFormBinding) this.target;

                RequiredInformationView2 requiredView = (RequiredInformationView2) this.owner;
                Intrinsics.checkNotNullParameter(phoneBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(requiredView, "this$0");
                Context requiredContext = ViewExtensionsKt.contextOf(phoneBinding);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                if (!ViewExtensionsKt.hideKeyboard(requiredContext, view)) {
                    requiredView.inputRelay.accept(RequiredInformationFeature.Wish.Exit.INSTANCE);
                    return;
                }
                return;
        }
    }
}
