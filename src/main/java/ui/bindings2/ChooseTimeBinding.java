/*
 * Serves two different time-picking layouts with one class. Each constructor fills the same set of
 * fields from its own view types and records which layout it came from in variant. Most fields are
 * typed Object because the view behind them differs between the two layouts, so callers must check
 * variant before casting. For example, card is a CardView in variant 0 but a processing indicator
 * in variant 1. getRoot uses variant to pick the root view.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInputCard;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendarview.CalendarView;

public final class ChooseTimeBinding implements ViewBinding {

    // 0 for the FrameLayout layout, 1 for the ConstraintLayout layout
    public final int variant;

    public ChooseTimeBinding(FrameLayout root, PrimaryButton closeButton,
            FrameLayout calendarView, CardView nextTopGuideline,
            LabeledInputCard bookingCard, AppCompatCheckBox backButton,
            MaterialTextView dateText, CloseButton timeText,
            Guideline rootSheet, AppCompatImageView recyclerView, ConstraintLayout backTopGuideline,
            FrameLayout calendar, Guideline progressEmpty) {
        // Variant 0 takes its root from the first argument, stored in contentFrame. It leaves
        // calendar null because no calendar view is passed to this constructor.
        variant = 0;
        this.contentFrame = root;
        this.primaryButton = closeButton;
        this.secondFrame = calendarView;
        this.card = nextTopGuideline;
        this.input = bookingCard;
        this.checkBox = backButton;
        this.title = dateText;
        this.closeButton = timeText;
        this.topGuideline = rootSheet;
        this.image = recyclerView;
        // Here root holds a constraint layout argument, not the frame that getRoot returns for
        // variant 0.
        this.root = backTopGuideline;
        this.infoView = calendar;
        this.bottomGuideline = progressEmpty;
        this.calendar = null;

    }

    public final Object contentFrame;

    public final Object secondFrame;

    public final Object card;

    public final PrimaryButton primaryButton;

    public final Object input;
    public final Object checkBox;

    public final MaterialTextView title;

    public final CloseButton closeButton;

    public final Object topGuideline;

    public final AppCompatImageView image;

    public final ConstraintLayout root;

    public final Object infoView;

    public final Object bottomGuideline;

    public final Object calendar;

    /**
     * Variant 1 takes a constraint layout as its root and stores the calendar view twice, in
     * contentFrame and in calendar, so both refer to one object.
     */
    public ChooseTimeBinding(ConstraintLayout sheetBody, CloseButton closeIcon, AppCompatImageView weekDayTitleContainer,
            CalendarView calendarView, PrimaryButton calendarLayout, MaterialTextView daysOfWeekTitle, OutlineButton daysOfWeekLayout,
            MaterialTextView nextButton, ProcessingIndicator backTopGuideline,
            ConstraintLayout bottomGuideline, NestedScrollView topGuideline,
            RecyclerView content, LinearLayout targetTime) {

        this.root = sheetBody;
        this.closeButton = closeIcon;
        this.image = weekDayTitleContainer;
        this.contentFrame = calendarView;
        this.primaryButton = calendarLayout;
        this.title = daysOfWeekTitle;
        this.secondFrame = daysOfWeekLayout;
        this.infoView = nextButton;
        this.card = backTopGuideline;
        this.input = bottomGuideline;
        this.checkBox = topGuideline;
        this.topGuideline = content;
        this.bottomGuideline = targetTime;
        this.calendar = calendarView;
        variant = 1;
    }

    @Override
    public View getRoot() {
        // Variant 0 casts contentFrame back to the frame layout it holds. Any other value returns
        // root, which variant 1 set to its constraint layout root.
        switch (variant) {
            case 0: return (FrameLayout) contentFrame;
            default: return root;
        }
    }

}
