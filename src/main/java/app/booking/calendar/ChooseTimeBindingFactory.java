/*
 * Inflates the choose-time layout into a parent ViewGroup and turns it into a ready
 * TimePickerScreen. The single invoke method looks up each required child view by id, one after
 * another, and only when all are found packs them, with the root FrameLayout, into a
 * TimePickerBinding that it wraps in the screen. The id of the view being sought is kept in a
 * local variable, so the first missing view can be named in the exception thrown at the end. The
 * shared INSTANCE keeps no fields, so one object can serve every inflation.
 */
package app.booking.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.alerts.ViewInflateUtils;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendarview.CalendarView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.TimePickerBinding;

public final class ChooseTimeBindingFactory
extends Lambda
implements Function1 {
    /**
     * Shared instance; invoke keeps all its working values in locals, so repeated calls on this
     * one object do not interfere.
     */
    public static final ChooseTimeBindingFactory INSTANCE = new ChooseTimeBindingFactory();

    /**
     * Passes 1 to Lambda as the function's arity, matching the single ViewGroup argument that
     * invoke takes.
     */
    public ChooseTimeBindingFactory() {
        super(1);
    }

    /**
     * Takes the parent ViewGroup, throwing if it is null, and returns the built TimePickerScreen;
     * any absent child view ends in a NullPointerException rather than a partly filled binding.
     */
    @Override
    public Object invoke(Object object) {
        ViewGroup viewGroup = (ViewGroup) object;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // The inflated root is the view every lookup below searches, and it is later cast to
        // FrameLayout.
        View view = ViewInflateUtils.inflateView(viewGroup, R.layout.rib_choose_time, viewGroup, false);
        // Each step sets id before its lookup, so when a lookup returns null the nested ifs fall
        // through with id still naming that view; if month_header is absent, id holds
        // R.id.month_header when the message is built.
        int id = R.id.calendar;
        CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, R.id.calendar);
        if (calendarView != null) {
            id = com.stripe.android.R.id.confirm_button;
            SquareButton squareButton = (SquareButton) ViewBindings.findChildViewById(view, com.stripe.android.R.id.confirm_button);
            if (squareButton != null) {
                id = R.id.go_today;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.go_today);
                if (appCompatImageView != null) {
                    id = R.id.month_header;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.month_header);
                    if (materialTextView != null) {
                        id = R.id.next_time;
                        OutlineButton outlineButton = (OutlineButton) ViewBindings.findChildViewById(view, R.id.next_time);
                        if (outlineButton != null) {
                            id = R.id.no_time_hint;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.no_time_hint);
                            if (materialTextView2 != null) {
                                id = R.id.processing_indicator;
                                ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindings.findChildViewById(view, R.id.processing_indicator);
                                if (processingIndicator != null) {
                                    id = R.id.putOnWaitingList;
                                    PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(view, R.id.putOnWaitingList);
                                    if (primaryButton != null) {
                                        // The root is cast only here, after primaryButton is
                                        // found, and it fills two slots of the binding below.
                                        FrameLayout frameLayout = (FrameLayout) view;
                                        id = R.id.time_scroll;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.time_scroll);
                                        if (nestedScrollView != null) {
                                            id = R.id.times_list;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.times_list);
                                            if (recyclerView != null) {
                                                id = com.stripe.android.R.id.title;
                                                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, com.stripe.android.R.id.title);
                                                if (appBarLayout != null) {
                                                    id = com.privovik.entities.R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, com.privovik.entities.R.id.toolbar);
                                                    if (toolbar != null) {
                                                        id = R.id.waitingListBlock;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.waitingListBlock);
                                                        if (linearLayout != null) {
                                                            // Argument order follows TimePickerBinding's
                                                            // constructor; frameLayout is passed both first and
                                                            // tenth.
                                                            TimePickerBinding timePickerBinding = new TimePickerBinding(frameLayout, calendarView, squareButton, appCompatImageView, materialTextView, outlineButton, materialTextView2, processingIndicator, primaryButton, frameLayout, nestedScrollView, recyclerView, appBarLayout, toolbar, linearLayout);
                                                            // Reached only when all thirteen lookups succeeded.
                                                            return new TimePickerScreen(timePickerBinding, null, 2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message;
        // control reaches here only through a failed lookup.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
