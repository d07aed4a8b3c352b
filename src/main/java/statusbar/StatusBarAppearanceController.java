/*
 * Chooses the status-bar appearance from the color of the top bottom sheet. The listener
 * recomputes whenever a sheet becomes expanded or moves toward or away from expanded.
 * updateStatusBarColor finds the last listed sheet whose root touches the window top and measures
 * the luminance of that sheet's opaque status-bar color. It then applies a light or dark
 * appearance to the last sheet's window. With no such sheet, or with a translucent color, it
 * restores the primary window's appearance instead.
 */
package statusbar;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsControllerCompat;

import bottomsheet.BottomSheetAppearance;
import bottomsheet.ExpandedBottomSheetAppearance;

import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment;
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;
import com.privovik.resources.Color;

import databinding.BottomSheetBinding;


import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

import app.createaccount.WindowUtils;

public final class StatusBarAppearanceController {
    public final Window window;
    public final SquireBottomSheetBehavior.AppearanceListener sheetListener;
    /**
     * The scan runs from the end of this list, so later entries win when several sheets reach the
     * window top.
     */
    public final List<BottomSheetFragment<?, ?, ?>> sheets;

    public StatusBarAppearanceController(Window window) {
        Intrinsics.checkNotNullParameter(window, "primaryWindow");
        this.window = window;
        this.sheetListener = new SquireBottomSheetBehavior.AppearanceListener() {
            @Override
            public void onAppearanceChanged(BottomSheetAppearance bottomSheetAppearance, boolean flag) {
                Intrinsics.checkNotNullParameter(bottomSheetAppearance, "appearance");
                if (bottomSheetAppearance instanceof ExpandedBottomSheetAppearance) {
                    // Only a change to an expanded appearance triggers a recompute; other final
                    // appearances are ignored.
                    StatusBarAppearanceController.this.updateStatusBarColor();
                }
            }

            @Override
            public void onAppearanceTransition(BottomSheetAppearance bottomSheetAppearance, BottomSheetAppearance bottomSheetAppearance2, float slideOffset) {
                Intrinsics.checkNotNullParameter(bottomSheetAppearance, "fromAppearance");
                Intrinsics.checkNotNullParameter(bottomSheetAppearance2, "toAppearance");
                // Recomputes on every transition step that starts or ends at an expanded
                // appearance.
                if ((bottomSheetAppearance instanceof ExpandedBottomSheetAppearance) || (bottomSheetAppearance2 instanceof ExpandedBottomSheetAppearance)) {
                    StatusBarAppearanceController.this.updateStatusBarColor();
                }
            }
        };
        this.sheets = new ArrayList<>();
    }

    public final void updateStatusBarColor() {
        // Last sheet whose root sits at the top edge of the window
        BottomSheetFragment<?, ?, ?> topSheet = null;
        ListIterator<BottomSheetFragment<?, ?, ?>> iterator = this.sheets.listIterator(this.sheets.size());
        while (iterator.hasPrevious()) {
            BottomSheetFragment<?, ?, ?> sheet = iterator.previous();
            BottomSheetBinding binding = sheet.bottomSheetBinding;
            Intrinsics.checkNotNull(binding);
            FrameLayout root = (FrameLayout) binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "bottomSheetBinding!!.root");
            // Fills the sheet's own locationInWindow array with x and y; a y of 0 means the root's
            // top edge sits at the window top.
            root.getLocationInWindow(sheet.locationInWindow);
            if (sheet.locationInWindow[1] == 0) {
                topSheet = sheet;
                break;
            }
        }
        Boolean lightStatusBar = null;
        if (topSheet != null) {
            Color color = topSheet.getStatusBarColor();
            Context context = topSheet.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.requireContext()");
            int colorInt = color.resolve(context);
            // Only opaque colors decide the appearance
            if (android.graphics.Color.alpha(colorInt) == 255) {
                int red = android.graphics.Color.red(colorInt);
                int green = android.graphics.Color.green(colorInt);
                int blue = android.graphics.Color.blue(colorInt);
                Double[] channels = {red / 255.0, green / 255.0, blue / 255.0};
                ArrayList<Double> linear = new ArrayList<>(3);
                for (int i = 0; i < 3; i++) {
                    double value = channels[i].doubleValue();
                    // This is sRGB linearization with the 0.03928 cutoff. For example, 0.02
                    // becomes 0.02/12.92 ≈ 0.00155, while 128/255 ≈ 0.502 becomes
                    // ((0.502+0.055)/1.055)^2.4 ≈ 0.216.
                    linear.add(Double.valueOf(value <= 0.03928 ? value / 12.92
                            : Math.pow((value + 0.055) / 1.055, 2.4)));
                }
                // Relative luminance of the linearized channels
                double luminance = linear.get(0).doubleValue() * 0.2126
                        + linear.get(1).doubleValue() * 0.7152
                        + linear.get(2).doubleValue() * 0.0722;
                // Above 0.179 the result is true: mid gray 128 gives about 0.216 and is true, pure
                // black gives 0 and is false, and white gives 1.0 and is true.
                lightStatusBar = luminance > 0.179;
            }
        }
        if (lightStatusBar == null) {
            // Reached when no sheet is at the top or its color has any transparency; alpha 254
            // already falls here.
            WindowUtils.restoreStatusBarAppearance(this.window);
        } else {
            // The appearance is applied to the window from CollectionsKt.last on the sheet list, not to the
            // primary window.
            Window sheetWindow = CollectionsKt.last(this.sheets).getSheetWindow();
            // last cannot fail on an empty list here, since a non-null result requires a top sheet
            // taken from this same list.
            if (sheetWindow != null) {
                boolean booleanValue = lightStatusBar;
                new WindowInsetsControllerCompat(sheetWindow, sheetWindow.getDecorView()).setAppearanceLightStatusBars(booleanValue);
            }
        }
    }
}
