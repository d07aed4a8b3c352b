/*
 * Ties a sheet behavior's lifecycle to a view's window attachment: when the observed view
 * detaches, the behavior's sheet lifecycle is released. Attaching does nothing beyond the null
 * check, so a reattached view restores nothing here.
 */
package ui.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDetachListener implements View.OnAttachStateChangeListener {
    public final SquireBottomSheetBehavior<ViewGroup> behavior;

    public BottomSheetDetachListener(SquireBottomSheetBehavior<ViewGroup> squireBottomSheetBehavior) {
        this.behavior = squireBottomSheetBehavior;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        SquireBottomSheetBehavior<ViewGroup> squireBottomSheetBehavior = this.behavior;
        squireBottomSheetBehavior.getSheetLifecycle().release();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
