/*
 * Receives window insets and hands them to an InsetsApplier for the holder's sheet. It returns the
 * same insets object, so they pass on unchanged.
 */
package bottomsheet2;

import android.os.Build;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public class InsetsListener implements OnApplyWindowInsetsListener {
    public final SheetHolder holder;
    public final ViewUtils.RelativePadding paddingSnapshot;

    public InsetsListener(SheetHolder holder, ViewUtils.RelativePadding paddingSnapshot) {
        this.holder = holder;
        this.paddingSnapshot = paddingSnapshot;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        new ViewUtils.RelativePadding(paddingSnapshot);
        // The holder must be a BottomSheetHolder, because any other SheetHolder makes this cast
        // throw ClassCastException.
        Runnable r = new InsetsApplier((BottomSheetHolder) holder, insets, view);
        // From API 30 the insets are applied at once, before that the work is posted to the view.
        if (Build.VERSION.SDK_INT >= 30) {
            r.run();
        } else {
            view.post(r);
        }
        return insets;
    }
}
