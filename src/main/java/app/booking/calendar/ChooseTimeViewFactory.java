/*
 * Turns a parent ViewGroup into a ChooseTimeRib by inflating the embedded choose-time layout and
 * looking up each required child view in a fixed order. Each lookup first records its id in i, so
 * when a view is missing the thrown message names that exact id. When every view is found, they
 * are packed into a ChooseTimeBinding. The root ConstraintLayout fills two of its slots, and the
 * binding is wrapped in a ChooseTimeRib.
 */
package app.booking.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.ViewInflateUtils;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;
import com.kizitonwose.calendarview.CalendarView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ChooseTimeBinding;

// Inflates the embedded choose-time layout and binds its views; fails on the first missing one.
public final class ChooseTimeViewFactory extends Lambda implements Function1 {
    /**
     * Shared instance with no state; every call inflates a new view tree.
     */
    public static final ChooseTimeViewFactory INSTANCE = new ChooseTimeViewFactory();

    public ChooseTimeViewFactory() {
        super(1);
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View viewInflateView = ViewInflateUtils.inflateView(viewGroup, R.layout.rib_choose_time_embedded, viewGroup, false);
        // i must always hold the id of the lookup in progress, so each assignment has to come
        // before its findChildViewById call, or the error would name the wrong view.
        int i = R.id.buttonClose;
        CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(viewInflateView, R.id.buttonClose);
        if (closeButton != null) {
            i = R.id.button_open_calendar;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflateView, R.id.button_open_calendar);
            if (appCompatImageView != null) {
                i = R.id.calendar;
                CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(viewInflateView, R.id.calendar);
                if (calendarView != null) {
                    // This id and the title id come from the Stripe library's R class rather than
                    // the app's own; the lookup still searches by id value inside this tree.
                    i = com.stripe.android.R.id.confirm_button;
                    PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(viewInflateView, com.stripe.android.R.id.confirm_button);
                    if (primaryButton != null) {
                        i = R.id.month_header;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflateView, R.id.month_header);
                        if (materialTextView != null) {
                            i = R.id.next_time;
                            OutlineButton outlineButton = (OutlineButton) ViewBindings.findChildViewById(viewInflateView, R.id.next_time);
                            if (outlineButton != null) {
                                i = R.id.no_time_hint;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflateView, R.id.no_time_hint);
                                if (materialTextView2 != null) {
                                    i = R.id.progress_indicator;
                                    ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindings.findChildViewById(viewInflateView, R.id.progress_indicator);
                                    if (processingIndicator != null) {
                                        // The root is cast rather than looked up, so a layout with
                                        // another root type fails with ClassCastException, not the
                                        // missing-view message.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflateView;
                                        i = R.id.time_scroll;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(viewInflateView, R.id.time_scroll);
                                        if (nestedScrollView != null) {
                                            i = R.id.times_list;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflateView, R.id.times_list);
                                            if (recyclerView != null) {
                                                i = com.stripe.android.R.id.title;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflateView, com.stripe.android.R.id.title);
                                                if (linearLayout != null) {
                                                    // The same ConstraintLayout is passed as the first
                                                    // and the tenth argument.
                                                    return new ChooseTimeRib(new ChooseTimeBinding(constraintLayout, closeButton, appCompatImageView, calendarView, primaryButton, materialTextView, outlineButton, materialTextView2, processingIndicator, constraintLayout, nestedScrollView, recyclerView, linearLayout), null, 2);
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
        // getResourceName turns the recorded id into a full name; a missing times_list, for
        // example, yields a message ending in "id/times_list" after the package prefix.
        String strConcat = "Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i));
        NullPointerException nullPointerException = new NullPointerException(strConcat);
        // Callers get an unchecked NullPointerException, never a null result.
        throw nullPointerException;
    }
}
