/*
 * Inflates the alternative-date cell and builds a DateCellBinding from its guideline, its month,
 * weekday-name and weekday-number texts, and its card root. Each child is checked in turn, and the
 * code throws with the resource name of the first one that is missing. The class is stateless and
 * is exposed through one instance under two field names.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.DateCellBinding;

public final class AlternativeDateCellBinder extends Lambda implements Function2 {
    public static final AlternativeDateCellBinder instance = new AlternativeDateCellBinder();
    /**
     * This is the same object as instance, so either name refers to one shared function.
     */
    public static final AlternativeDateCellBinder INSTANCE = instance;

    public AlternativeDateCellBinder() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // The view is inflated unattached; the parent only provides layout parameters.
        View inflate = layoutInflater.inflate(com.privovik.SquireDapper.R.layout.item_booking_choose_time_alternative_date_cell, viewGroup, false);
        // i is updated before every lookup, so the throw at the end names the view that failed.
        int i = com.privovik.SquireDapper.R.id.guidelineForNumberTop;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, i);
        if (guideline != null) {
            i = com.privovik.SquireDapper.R.id.monthName;
            TextView monthName = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (monthName != null) {
                // The root itself must be a MaterialCardView. It is passed to the binding twice,
                // once as the root and once as the card, and the cast throws for any other root
                // type.
                MaterialCardView materialCardView = (MaterialCardView) inflate;
                i = com.privovik.SquireDapper.R.id.weekDayName;
                TextView weekDayName = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (weekDayName != null) {
                    i = com.privovik.SquireDapper.R.id.weekDayNumber;
                    TextView weekDayNumber = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (weekDayNumber != null) {
                        return new DateCellBinding(materialCardView, guideline, monthName, materialCardView, weekDayName, weekDayNumber);
                    }
                }
            }
        }
        // This is reached when any of the four lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
