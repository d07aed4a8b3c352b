/*
 * Holds a fallback BottomSheetAppearance and a helper that registers appearance callbacks on a
 * SquireBottomSheetBehavior. The helper wraps an idle callback and a moving callback into one
 * AppearanceListener, adds it to the behavior's appearanceListeners list and returns it. The
 * $default variant replaces either callback with a shared no-op instance when its mask bit is set,
 * then delegates to the main helper.
 */
package ui.bottomsheet;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;

import bottomsheet.BottomSheetAppearance;
import bottomsheet.SheetMetrics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetAppearanceKt {
    /**
     * Fallback appearance with zero peek height and inherited corners. Its hidden and snap offsets
     * come from the interface's DefaultImpls.
     */
    public static final BottomSheetAppearance emptyAppearance = new BottomSheetAppearance() {
        public final CornerShape kind = CornerShape.Inherit.INSTANCE;

        @Override
        public int getHiddenOffset(SheetMetrics layoutInfo) {
            return BottomSheetAppearance.DefaultImpls.getHiddenOffset(this, layoutInfo);
        }

        @Override
        public CornerShape getCornersType() {
            return kind;
        }

        @Override
        public int snapOffset(int height, SheetMetrics fromLayoutInfo, SheetMetrics toLayoutInfo) {
            return BottomSheetAppearance.DefaultImpls.snapOffset(this, height, fromLayoutInfo, toLayoutInfo);
        }

        @Override
        public int getPeekHeight(SheetMetrics layoutInfo) {
            Intrinsics.checkNotNullParameter(layoutInfo, "layoutInfo");
            // Peek height is 0 whatever the layout info holds.
            return 0;
        }
    };

    public static final SquireBottomSheetBehavior.AppearanceListener addAppearanceListener(SquireBottomSheetBehavior<?> addAppearanceListener, Function2<? super BottomSheetAppearance, ? super Boolean, Unit> onAppearanceIdle, Function3<? super BottomSheetAppearance, ? super BottomSheetAppearance, ? super Float, Unit> onAppearanceMoving) {
        Intrinsics.checkNotNullParameter(addAppearanceListener, "<this>");
        Intrinsics.checkNotNullParameter(onAppearanceIdle, "onAppearanceIdle");
        Intrinsics.checkNotNullParameter(onAppearanceMoving, "onAppearanceMoving");
        SquireBottomSheetBehavior.AppearanceListener listener = new SquireBottomSheetBehavior.AppearanceListener() {
            @Override
            public void onAppearanceChanged(BottomSheetAppearance appearance, boolean orientationChanged) {
                Intrinsics.checkNotNullParameter(appearance, "appearance");
                // The boolean is boxed because the Kotlin function type takes objects. The
                // function's return value is discarded.
                onAppearanceIdle.invoke(appearance, Boolean.valueOf(orientationChanged));
            }

            @Override
            public void onAppearanceTransition(BottomSheetAppearance fromAppearance, BottomSheetAppearance toAppearance, float position) {
                Intrinsics.checkNotNullParameter(fromAppearance, "fromAppearance");
                Intrinsics.checkNotNullParameter(toAppearance, "toAppearance");
                onAppearanceMoving.invoke(fromAppearance, toAppearance, Float.valueOf(position));
            }
        };
        // Registration writes to the behavior's public list directly. The same listener object is
        // returned, so the caller holds exactly what was added.
        addAppearanceListener.appearanceListeners.add(listener);
        return listener;
    }

    // Bit 0 of the mask selects the default idle callback, bit 1 the default moving callback.
    public static SquireBottomSheetBehavior.AppearanceListener addAppearanceListener$default(SquireBottomSheetBehavior squireBottomSheetBehavior, Function2 function2, Function3 function3, int i) {
        // For example, mask 3 replaces both callbacks with the no-op instances. Mask 1 replaces
        // only the idle one and passes function3 through unchanged.
        if ((i & 1) != 0) {
            function2 = DefaultOnAppearanceIdle.instance;
        }
        return addAppearanceListener(squireBottomSheetBehavior, function2, (i & 2) != 0 ? DefaultOnAppearanceMoving.instance : function3);
    }
}
