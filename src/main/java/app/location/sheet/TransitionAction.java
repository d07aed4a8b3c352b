/*
 * Transition callback that takes from and to appearances plus a fraction, and re-measures the
 * sheet during slides that involve the static or hidden appearance. The measurement is done by
 * LocationSheetController.reportSheetOffset. Direct slides between static and wrap-content, in
 * either direction, are excluded. The fraction is unboxed but unused, so the report reflects
 * wherever the view sits when the callback fires.
 */
package app.location.sheet;

import bottomsheet.BottomSheetAppearance;
import bottomsheet.HiddenBottomSheetAppearance;
import bottomsheet.StaticBottomSheetAppearance;
import bottomsheet.WrapContentHeightBottomSheetAppearance;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransitionAction extends Lambda implements Function3 {
    public final int[] locationInWindow;
    public final Function1<Integer, Unit> reportOffsetCallback;
    public final LocationSheetController controller;

    public TransitionAction(LocationSheetController locationSheetController, int[] locationInWindow, Function1<? super Integer, Unit> reportOffsetCallback) {
        super(3);
        this.controller = locationSheetController;
        this.locationInWindow = locationInWindow;
        this.reportOffsetCallback = (Function1<Integer, Unit>) reportOffsetCallback;
    }

    @Override
    public Object invoke(Object from, Object to, Object fraction) {
        BottomSheetAppearance bottomSheetAppearance = (BottomSheetAppearance) from;
        BottomSheetAppearance bottomSheetAppearance2 = (BottomSheetAppearance) to;
        ((Number) fraction).floatValue();
        Intrinsics.checkNotNullParameter(bottomSheetAppearance, "from");
        Intrinsics.checkNotNullParameter(bottomSheetAppearance2, "to");
        // fromStatic is computed once because the condition tests it in two places.
        boolean fromStatic = bottomSheetAppearance instanceof StaticBottomSheetAppearance;
        // Report for transitions involving the static or hidden state, except static <-> wrap-content.
        if ((!fromStatic || !(bottomSheetAppearance2 instanceof WrapContentHeightBottomSheetAppearance))
                && (!(bottomSheetAppearance instanceof WrapContentHeightBottomSheetAppearance) || !(bottomSheetAppearance2 instanceof StaticBottomSheetAppearance))
                && (fromStatic || bottomSheetAppearance2 instanceof StaticBottomSheetAppearance || bottomSheetAppearance instanceof HiddenBottomSheetAppearance || bottomSheetAppearance2 instanceof HiddenBottomSheetAppearance)) {
            // Traced cases: static to hidden passes all three tests and reports; static to
            // wrap-content fails the first; wrap-content to wrap-content fails the third and
            // reports nothing.
            LocationSheetController.reportSheetOffset(this.controller, this.locationInWindow, this.reportOffsetCallback);
        }
        return Unit.INSTANCE;
    }
}
