/*
 * Gathers the views of a calendar layout behind final fields: two CalendarView widgets, a title,
 * and the containers around them. getRoot returns the untyped root View.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.kizitonwose.calendarview.CalendarView;

public final class CalendarBinding implements ViewBinding {
    public final View rootView;
    public final TextView titleText;
    public final CalendarView calendarView;
    public final ConstraintLayout contentLayout;
    public final CalendarView alternateCalendarView;
    public final FrameLayout frameLayout;
    public final ConstraintLayout monthContainer;
    public final FrameLayout weekContainer;

    /**
     * monthContainer is the same object as contentLayout, and weekContainer is the same object as
     * frameLayout, so a change made through either name affects the one view. The two CalendarView
     * arguments are separate and share a type, so swapping them still compiles but binds them the
     * wrong way round.
     */
    public CalendarBinding(View rootView, LinearLayout headerLayout, Space headerSpace, ImageView startIcon, ImageView endIcon, TextView titleText, CalendarView calendarView, ConstraintLayout contentLayout, TextView subtitleText, MaterialButton actionButton, CalendarView alternateCalendarView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.calendarView = calendarView;
        this.contentLayout = contentLayout;
        this.alternateCalendarView = alternateCalendarView;
        this.frameLayout = frameLayout;
        this.monthContainer = contentLayout;
        this.weekContainer = frameLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
