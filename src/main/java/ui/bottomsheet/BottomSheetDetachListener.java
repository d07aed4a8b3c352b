package ui.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import az.l_2;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;

import ty.i_2;

/**
 * Releases the behavior's sheet lifecycle when the view leaves the window. Attaching again does
 * nothing, so nothing is re-acquired.
 */
public final class BottomSheetDetachListener implements View.OnAttachStateChangeListener {
    public final SquireBottomSheetBehavior<ViewGroup> behavior;

    public BottomSheetDetachListener(SquireBottomSheetBehavior<ViewGroup> squireBottomSheetBehavior) {
        this.behavior = squireBottomSheetBehavior;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        i_2.e(v, "v");
        SquireBottomSheetBehavior<ViewGroup> squireBottomSheetBehavior = this.behavior;
        l_2<Object>[] delegatedProperties = SquireBottomSheetBehavior.$$delegatedProperties;
        squireBottomSheetBehavior.getSheetLifecycle().release();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        i_2.e(v, "v");
    }
}
