/*
 * Applies one set of window insets to a sheet behavior and then asks the view for a new layout.
 */
package bottomsheet2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior;

public class InsetsApplier implements Runnable {
    public final BottomSheetHolder owner;
    public final WindowInsetsCompat insets;
    public final View view;

    public InsetsApplier(BottomSheetHolder owner, WindowInsetsCompat insets, View view) {
        this.owner = owner;
        this.insets = insets;
        this.view = view;
    }

    @Override
    public void run() {
        MaterialBottomSheetBehavior sheetBehavior = owner.sheetBehavior;
        // Skipped while the behavior has no view reference, so insets that arrive before then are
        // dropped and no layout is requested.
        if (sheetBehavior.viewRef != null) {
            sheetBehavior.applyInsets(insets);
            view.requestLayout();
        }
    }
}
