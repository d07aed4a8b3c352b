/*
 * Wraps a MaterialBottomSheetBehavior so inset handling can reach it through the SheetHolder type.
 * InsetsListener casts its holder back to this class.
 */
package bottomsheet2;

import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior;

public class BottomSheetHolder implements SheetHolder {
    public final MaterialBottomSheetBehavior sheetBehavior;

    public BottomSheetHolder(MaterialBottomSheetBehavior sheetBehavior) {
        this.sheetBehavior = sheetBehavior;
    }
}
