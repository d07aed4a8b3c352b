/*
 * An accessibility action that moves a sheet behavior to one fixed state, chosen when the action
 * is created.
 */
package bottomsheet2;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior;

public class SheetStateSetter implements AccessibilityViewCommand {
    public final MaterialBottomSheetBehavior behavior;
    public final int state;

    public SheetStateSetter(MaterialBottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View child, AccessibilityViewCommand.CommandArguments arguments) {
        behavior.setState(state);
        // Always reports the action as handled, whatever the arguments.
        return true;
    }
}
