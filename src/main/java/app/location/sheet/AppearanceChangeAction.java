/*
 * Callback that takes a bottom sheet appearance and a boolean, and reports the sheet's offset
 * whenever the sheet settles in a static or hidden appearance. The measurement itself is done by
 * LocationSheetController.reportSheetOffset. The stored int array is reused on each call as the
 * out-parameter for getLocationInWindow.
 */
package app.location.sheet;

import bottomsheet.BottomSheetAppearance;
import bottomsheet.HiddenBottomSheetAppearance;
import bottomsheet.StaticBottomSheetAppearance;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppearanceChangeAction extends Lambda implements Function2 {
    public final int[] locationInWindow;
    public final Function1<Integer, Unit> reportOffsetCallback;
    public final LocationSheetController controller;

    public AppearanceChangeAction(LocationSheetController locationSheetController, int[] locationInWindow, Function1<? super Integer, Unit> reportOffsetCallback) {
        super(2);
        this.controller = locationSheetController;
        this.locationInWindow = locationInWindow;
        this.reportOffsetCallback = (Function1<Integer, Unit>) reportOffsetCallback;
    }

    @Override
    public Object invoke(Object appearance, Object flag) {
        BottomSheetAppearance bottomSheetAppearance = (BottomSheetAppearance) appearance;
        ((Boolean) flag).booleanValue();
        Intrinsics.checkNotNullParameter(bottomSheetAppearance, "appearance");
        // Wrap-content appearances and any other type skip the report and only return Unit. The
        // boolean argument is unboxed but never used.
        if ((bottomSheetAppearance instanceof StaticBottomSheetAppearance) || (bottomSheetAppearance instanceof HiddenBottomSheetAppearance)) {
            LocationSheetController.reportSheetOffset(this.controller, this.locationInWindow, this.reportOffsetCallback);
        }
        return Unit.INSTANCE;
    }
}
