/*
 * Binds one of two reminder list layouts, chosen by the constructor called, and records which one
 * in layoutVariant. Variant 0 is rooted at a SwipeRefreshLayout and variant 1 at a
 * ConstraintLayout; both keep the root in refreshLayout. Every field except recyclerView and
 * layoutVariant is typed Object, because each variant stores different view types under the same
 * names. Callers must therefore check layoutVariant before casting.
 */
package ui.bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ReminderListBinding implements ViewBinding {

    public final Object refreshLayout;

    public final Object progressIndicator;

    public final Object avatarImage;

    public final RecyclerView recyclerView;

    public final int layoutVariant;

    public final Object titleText;

    public final Object closeButton;

    public final Object reminderView;

    public final Object actionButton;

    @Override
    public View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                // layoutVariant and refreshLayout are both final and are set together. Variant 0
                // therefore always holds a SwipeRefreshLayout here and variant 1 a
                // ConstraintLayout, so neither cast can fail.
                return (SwipeRefreshLayout) this.refreshLayout;
            default:
                return (ConstraintLayout) this.refreshLayout;
        }
    }

    // Layout variant 0: a SwipeRefreshLayout is the root
    public ReminderListBinding(
            SwipeRefreshLayout refreshLayout,
            TextView actionButton,
            RecyclerView recyclerView,
            NestedScrollView avatarImage,
            SmartReminderView reminderView,
            SwipeRefreshLayout closeButton,
            TextView titleText,
            TextView progressIndicator) {
        // In this variant, closeButton holds a second SwipeRefreshLayout and avatarImage holds a
        // NestedScrollView. titleText and progressIndicator hold plain TextViews.
        this.layoutVariant = 0;
        this.refreshLayout = refreshLayout;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.avatarImage = avatarImage;
        this.reminderView = reminderView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.progressIndicator = progressIndicator;
    }

    // Layout variant 1: a ConstraintLayout is the root
    public ReminderListBinding(
            ConstraintLayout refreshLayout,
            CloseButton closeButton,
            SquareButton actionButton,
            MaterialTextView titleText,
            ProcessingIndicator progressIndicator,
            AppCompatImageView avatarImage,
            RecyclerView recyclerView,
            ConstraintLayout reminderView) {
        // In this variant: closeButton is a CloseButton, actionButton a SquareButton and titleText
        // a MaterialTextView. progressIndicator is a ProcessingIndicator, avatarImage an
        // AppCompatImageView and reminderView a ConstraintLayout.
        this.layoutVariant = 1;
        this.refreshLayout = refreshLayout;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.progressIndicator = progressIndicator;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.reminderView = reminderView;
    }
}
