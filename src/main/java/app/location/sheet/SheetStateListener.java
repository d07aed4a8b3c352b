/*
 * Appearance listener that derives a scrim percent from the sheet's appearance and passes it to
 * StringUtil.updateScrim, with the behavior and both scrim infos. The mapping runs opposite to
 * SheetStateCallback: static and hidden give 0 and wrap-content gives 1, so the value rises as the
 * sheet expands. The percent lives in its own ObjectRef, which no other listener in the controller
 * shares.
 */
package app.location.sheet;

import android.widget.FrameLayout;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;

import bottomsheet.BottomSheetAppearance;
import bottomsheet.HiddenBottomSheetAppearance;
import bottomsheet.StaticBottomSheetAppearance;
import bottomsheet.WrapContentHeightBottomSheetAppearance;

import scrim.ScrimInfo;

import sheetutil.StringUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SheetStateListener implements SquireBottomSheetBehavior.AppearanceListener {
    public final SquireBottomSheetBehavior<FrameLayout> behavior;
    public final ScrimInfo scrim;
    public final ObjectRef<Float> state;
    public final ScrimInfo palette;

    public SheetStateListener(ObjectRef<Float> state, SquireBottomSheetBehavior<FrameLayout> squireBottomSheetBehavior, ScrimInfo palette, ScrimInfo scrim) {
        this.state = state;
        this.behavior = squireBottomSheetBehavior;
        this.palette = palette;
        this.scrim = scrim;
    }

    @Override
    public void onAppearanceChanged(BottomSheetAppearance bottomSheetAppearance, boolean flag) {
        Float f;
        Intrinsics.checkNotNullParameter(bottomSheetAppearance, "appearance");
        ObjectRef<Float> objectRef = this.state;
        // Settled appearances map to fixed endpoints. Unknown types return early and keep the
        // previous value.
        if (bottomSheetAppearance instanceof StaticBottomSheetAppearance) {
            f = Float.valueOf(0.0f);
        } else if (bottomSheetAppearance instanceof WrapContentHeightBottomSheetAppearance) {
            f = Float.valueOf(1.0f);
        } else if (bottomSheetAppearance instanceof HiddenBottomSheetAppearance) {
            f = Float.valueOf(0.0f);
        } else {
            return;
        }
        objectRef.element = f;
        StringUtil.updateScrim(this.state, this.behavior, this.palette, this.scrim);
    }

    @Override
    public void onAppearanceTransition(BottomSheetAppearance bottomSheetAppearance, BottomSheetAppearance bottomSheetAppearance2, float f) {
        Float f2;
        Intrinsics.checkNotNullParameter(bottomSheetAppearance, "fromAppearance");
        Intrinsics.checkNotNullParameter(bottomSheetAppearance2, "toAppearance");
        ObjectRef<Float> objectRef = this.state;
        // Static to wrap-content passes f through and the reverse uses 1 - f. Example: collapsing
        // from wrap-content with f = 0.3 gives 0.7.
        if ((bottomSheetAppearance instanceof StaticBottomSheetAppearance) && (bottomSheetAppearance2 instanceof WrapContentHeightBottomSheetAppearance)) {
            f2 = Float.valueOf(f);
        } else if ((bottomSheetAppearance instanceof WrapContentHeightBottomSheetAppearance) && (bottomSheetAppearance2 instanceof StaticBottomSheetAppearance)) {
            f2 = Float.valueOf(1 - f);
        } else if (bottomSheetAppearance instanceof StaticBottomSheetAppearance) {
            f2 = Float.valueOf(0.0f);
        } else if (bottomSheetAppearance2 instanceof StaticBottomSheetAppearance) {
            f2 = Float.valueOf(0.0f);
        } else if (bottomSheetAppearance2 instanceof HiddenBottomSheetAppearance) {
            // Sliding toward hidden uses 1 - f and sliding out of hidden uses f; slides between
            // other appearances are ignored.
            f2 = Float.valueOf(1 - f);
        } else if (!(bottomSheetAppearance instanceof HiddenBottomSheetAppearance)) {
            // Only slides between two appearances that are neither static nor hidden reach this
            // return, and they skip the scrim update.
            return;
        } else {
            f2 = Float.valueOf(f);
        }
        objectRef.element = f2;
        // The update reads the percent back from the ref rather than taking f2 directly.
        StringUtil.updateScrim(this.state, this.behavior, this.palette, this.scrim);
    }
}
