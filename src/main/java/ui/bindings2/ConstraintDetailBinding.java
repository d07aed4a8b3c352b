/*
 * Holds direct references to views of a ConstraintLayout-based detail layout, so callers can set
 * text without repeated lookups. The ConstraintLayout passed first is the root that getRoot hands
 * back.
 */
package ui.bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ConstraintDetailBinding implements ViewBinding {

    public final ConstraintLayout constraintLayout;

    public final View divider;

    public final TextView titleText;

    public final TextView valueText;

    public final TextView detailText;

    public final TextView email;

    public final TextView fullName;

    public final TextView phone;

    public ConstraintDetailBinding(
            ConstraintLayout constraintLayout,
            View divider,
            View iconView,
            TextView titleText,
            TextView subtitleText,
            TextView detailText,
            TextView captionText,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            TextView valueText,
            TextView unitText,
            TextView footnoteText) {
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.valueText = valueText;
        this.detailText = detailText;
        // email, fullName and phone are second names for titleText, detailText and valueText. Each
        // pair points at one TextView, so text set through either name lands in the same view.
        this.email = titleText;
        this.fullName = detailText;
        this.phone = valueText;
    }

    @Override
    public View getRoot() {
        return constraintLayout;
    }
}
