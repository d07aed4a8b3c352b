/*
 * Computes a bottom sheet size in pixels for the account deletion fragment from the sheet's
 * metrics and two grid dimensions read from the fragment's resources.
 */
package com.privovik.squire.screens.account.deletion;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import bottomsheet.SheetMetrics;

import app.ui.scroll.DimensionUtils;

public final class DeletionSheetHeightCalculator extends Lambda implements Function1 {
    public final AccountDeletionFlowFragment fragment;

    public DeletionSheetHeightCalculator(AccountDeletionFlowFragment accountDeletionFlowFragment) {
        super(1);
        this.fragment = accountDeletionFlowFragment;
    }

    // At least grid_4, or grid_1 above the given bottom offset when that is larger.
    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for anything but SheetMetrics, and the null check
        // rejects a null argument.
        SheetMetrics sheetMetrics = (SheetMetrics) obj;
        Intrinsics.checkNotNullParameter(sheetMetrics, "it");
        Resources resources = this.fragment.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        int dimensionPixels = DimensionUtils.getDimensionPixels(resources, com.privovik.SquireDapper.R.dimen.grid_4);
        int bottom = sheetMetrics.getBottomInset();
        Resources resources2 = this.fragment.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        // For example, with grid_4 at 32 px, grid_1 at 8 px and a bottom inset of 40, the result
        // is max(32, 48) = 48; with no inset it stays 32.
        return Integer.valueOf(Math.max(dimensionPixels, DimensionUtils.getDimensionPixels(resources2, com.privovik.SquireDapper.R.dimen.grid_1) + bottom));
    }
}
