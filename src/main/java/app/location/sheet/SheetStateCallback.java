/*
 * Appearance listener that turns the sheet's appearance into the shared latestPercent value and
 * then re-runs StringUtil.updateStaticHeight. A settled static (minimized) sheet maps to 1 and a
 * settled wrap-content sheet maps to 0, so the value falls from 1 to 0 as the sheet expands. Other
 * appearances leave the value alone and skip the update.
 */
package app.location.sheet;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;

import bottomsheet.BottomSheetAppearance;
import bottomsheet.StaticBottomSheetAppearance;
import bottomsheet.WrapContentHeightBottomSheetAppearance;

import sheetutil.StringUtil;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import ui.bindings2.ChooseLocationBinding;

public final class SheetStateCallback implements SquireBottomSheetBehavior.AppearanceListener {
    public final ChooseLocationBinding binding;
    public final IntRef staticHeight;
    public final ObjectRef<Float> state;

    public SheetStateCallback(ObjectRef<Float> state, ChooseLocationBinding chooseLocationBinding, IntRef staticHeight) {
        this.state = state;
        this.binding = chooseLocationBinding;
        this.staticHeight = staticHeight;
    }

    @Override
    public void onAppearanceChanged(BottomSheetAppearance bottomSheetAppearance, boolean flag) {
        Float f;
        Intrinsics.checkNotNullParameter(bottomSheetAppearance, "appearance");
        ObjectRef<Float> objectRef = this.state;
        // Settled appearances give fixed endpoints. Any other type returns before writing, so the
        // ref keeps its last value.
        if (bottomSheetAppearance instanceof StaticBottomSheetAppearance) {
            f = Float.valueOf(1.0f);
        } else if (bottomSheetAppearance instanceof WrapContentHeightBottomSheetAppearance) {
            f = Float.valueOf(0.0f);
        } else {
            return;
        }
        objectRef.element = f;
        // The update reads the value back from the ref, which the insets and layout listeners also
        // read.
        StringUtil.updateStaticHeight(this.state, this.binding, this.staticHeight);
    }

    @Override
    public void onAppearanceTransition(BottomSheetAppearance bottomSheetAppearance, BottomSheetAppearance bottomSheetAppearance2, float f) {
        Float f2;
        Intrinsics.checkNotNullParameter(bottomSheetAppearance, "fromAppearance");
        Intrinsics.checkNotNullParameter(bottomSheetAppearance2, "toAppearance");
        ObjectRef<Float> objectRef = this.state;
        // Static to wrap-content maps the fraction f to 1 - f; wrap-content to static passes f
        // through. Example: f = 0.25 while expanding gives 0.75, and the same f while collapsing
        // gives 0.25.
        if (!(bottomSheetAppearance instanceof StaticBottomSheetAppearance) || !(bottomSheetAppearance2 instanceof WrapContentHeightBottomSheetAppearance)) {
            if ((bottomSheetAppearance instanceof WrapContentHeightBottomSheetAppearance) && (bottomSheetAppearance2 instanceof StaticBottomSheetAppearance)) {
                f2 = Float.valueOf(f);
            } else if (bottomSheetAppearance instanceof StaticBottomSheetAppearance) {
                f2 = Float.valueOf(1.0f);
            } else if (bottomSheetAppearance2 instanceof StaticBottomSheetAppearance) {
                f2 = Float.valueOf(1.0f);
            } else {
                return;
            }
        } else {
            f2 = Float.valueOf(1 - f);
        }
        objectRef.element = f2;
        StringUtil.updateStaticHeight(this.state, this.binding, this.staticHeight);
    }
}
