/*
 * Click listener for one predefined tip option. It holds the custom tip card, the tip section, the
 * tip info to redraw from and the predefined tip to report.
 */
package booking.cart.bottomsheet;

import android.view.View;

import app.tip.CustomTipCard;
import com.privovik.squire.data.features.tips.Tip;
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo;
import kotlin.jvm.internal.Intrinsics;

public final class PredefinedTipClickListener implements View.OnClickListener {
    public final CustomTipCard customTipsView;
    public final TipSection tipSection;
    public final TipInfo tipInfo;
    public final Tip.Predefined predefinedTip;

    public PredefinedTipClickListener(CustomTipCard customTipCard, TipSection tipSection, TipInfo tipInfo, Tip.Predefined predefined) {
        this.customTipsView = customTipCard;
        this.tipSection = tipSection;
        this.tipInfo = tipInfo;
        this.predefinedTip = predefined;
    }

    @Override
    public final void onClick(View view) {
        CustomTipCard customTipCard = this.customTipsView;
        TipSection tipSection = this.tipSection;
        TipInfo tipInfo = this.tipInfo;
        Tip.Predefined predefined = this.predefinedTip;
        // The four captured values are checked for null on every click.
        Intrinsics.checkNotNullParameter(customTipCard, "$customTipsView");
        Intrinsics.checkNotNullParameter(tipSection, "this$0");
        Intrinsics.checkNotNullParameter(tipInfo, "$tipInfo");
        Intrinsics.checkNotNullParameter(predefined, "$predefinedTip");
        // While a custom tip is being edited, a tap only ends the editing.
        if (customTipCard.isEditing()) {
            customTipCard.stopEditing();
            // Rebinding with tipInfo redraws the section from that info, and the tapped predefined
            // tip is not selected in this branch.
            tipSection.bind(tipInfo);
        } else {
            tipSection.onTipSelected.invoke(predefined);
        }
    }
}
