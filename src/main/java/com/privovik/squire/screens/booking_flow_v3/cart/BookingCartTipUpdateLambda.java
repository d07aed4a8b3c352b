/*
 * Updates the cart's tip section from the current order selection. A null selection, disabled tips
 * or missing tip info hide the section; otherwise the tip row is rendered and the info bound. The
 * section keeps the last TipInfo it was given, and each call compares against it so the row is
 * rebuilt only when the info changes.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import android.animation.LayoutTransition;
import android.widget.LinearLayout;

import booking.cart.bottomsheet.TipSection;

import com.privovik.resources.Text;
import com.privovik.squire.data.features.tips.Tip;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo;

import ui.bindings2.TitleValueRowBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.scroll.ModelUtils;

public final class BookingCartTipUpdateLambda extends Lambda implements Function1 {
    public final BookingCartBottomSheetFragment fragment;

    public BookingCartTipUpdateLambda(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(1);
        this.fragment = bookingCartBottomSheetFragment;
    }

    @Override
    public Object invoke(Object obj) {
        BookingOrderSelection orderSelection = (BookingOrderSelection) obj;
        // No order is selected, so the tip section is hidden outright.
        if (orderSelection == null) {
            BookingCartBottomSheetFragment bookingCartBottomSheetFragment = this.fragment;
            TipSection tip_section = bookingCartBottomSheetFragment.getTipViewsController();
            Intrinsics.checkNotNull(tip_section);
            tip_section.hide();
        } else {
            BookingCartBottomSheetFragment bookingCartBottomSheetFragment2 = this.fragment;
            TipSection tip_section2 = bookingCartBottomSheetFragment2.getTipViewsController();
            Intrinsics.checkNotNull(tip_section2);
            TipInfo tipInfo = orderSelection.tipInfo;
            // Both conditions are needed; either tips turned off or missing info sends control to
            // hide below.
            if (orderSelection.tipEnabled && tipInfo != null) {
                // The transition is installed once, on the first visible update: 200 ms animations
                // that do not animate parent containers.
                if (tip_section2.tipChangeContainer.getLayoutTransition() == null) {
                    LinearLayout linearLayout = tip_section2.tipChangeContainer;
                    LayoutTransition layoutTransition = new LayoutTransition();
                    layoutTransition.setAnimateParentHierarchy(false);
                    layoutTransition.setDuration(200L);
                    linearLayout.setLayoutTransition(layoutTransition);
                }
                // Only re-render the tip row when the tip info changed.
                if (!Intrinsics.areEqual(tip_section2.tipInfo, tipInfo)) {
                    Tip tip = tipInfo.selectedTip;
                    Function3<TitleValueRowBinding, Text, Text, Unit> function3 = tip_section2.renderRow;
                    TitleValueRowBinding rowBinding = tip_section2.tipInfoContainer;
                    Text tipText = null;
                    // The row title is always the tip string resource; only the value side depends
                    // on the selected tip.
                    Text.ResText resText = new Text.ResText(com.privovik.SquireDapper.R.string.booking_cart_tip, null, 2, null);
                    // A null selectedTip leaves the value text null, so the row shows only the
                    // title; Custom and Predefined both format their amount as money, and any
                    // other subtype throws.
                    if (tip != null) {
                        if (tip instanceof Tip.Custom) {
                            tipText = ModelUtils.toMoneyText(((Tip.Custom) tip).amount);
                        } else {
                            if (!(tip instanceof Tip.Predefined)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            tipText = ModelUtils.toMoneyText(((Tip.Predefined) tip).amount);
                        }
                    }
                    // The row is drawn through the section's renderRow callback before the section
                    // binds the full info.
                    function3.invoke(rowBinding, resText, tipText);
                    tip_section2.bind(tipInfo);
                }
                // Stored even when unchanged, so the next call compares against the latest info.
                tip_section2.tipInfo = tipInfo;
            } else {
                tip_section2.hide();
            }
        }
        return Unit.INSTANCE;
    }
}
