/*
 * RecyclerView holder for a barber cell that sends taps to two callbacks. A plain tap on the cell
 * passes the currently bound item to itemClickListener. The about callback is stored for
 * ClickListener kind 0 to call. Three theme colors are read from the item view's context on first
 * use and kept for the holder's lifetime.
 */
package app.renlavo;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import app.barber.cell.BarberCellView;
import app.listeners.ClickDispatcher;
import app.ui.scroll.DimensionUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarberViewHolder extends RecyclerView.ViewHolder {
    /**
     * Called by ClickListener kind 0 with the bound barber and AboutAction.ShowAbout.
     */
    public final Function2<BarberItem.Barber, ChooseBarberView.AboutAction, Unit> aboutClickListener;
    /**
     * The same view passed to the super constructor, so cell and itemView refer to one object.
     */
    public final BarberCellView cell;


    /**
     * An inner, non-static class, so it can read the enclosing holder's itemView; the two lambdas
     * below work the same way.
     */
    private final class TitleColorLambda extends Lambda implements Function0 {
        TitleColorLambda() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // Resolves textColorPrimary from the current theme and boxes it, because Lazy holds
            // objects.
            return Integer.valueOf(DimensionUtils.getThemeColor(context, android.R.attr.textColorPrimary));
        }
    }


    private final class SubtitleColorLambda extends Lambda implements Function0 {
        SubtitleColorLambda() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // Same lookup, but for textColorSecondary.
            return Integer.valueOf(DimensionUtils.getThemeColor(context, android.R.attr.textColorSecondary));
        }
    }


    private final class OnSecondaryColorLambda extends Lambda implements Function0 {
        OnSecondaryColorLambda() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // Uses the colorOnSecondary attribute from the Stripe library's R class.
            return Integer.valueOf(DimensionUtils.getThemeColor(context, com.stripe.android.R.attr.colorOnSecondary));
        }
    }

    /**
     * Each lazy runs its lambda once, on the first getValue, and keeps the result; a theme change
     * after that is not seen by this holder.
     */
    public final Lazy titleColor = LazyKt.lazy(new TitleColorLambda());
    public final Lazy subtitleColor = LazyKt.lazy(new SubtitleColorLambda());
    public final Lazy onSecondaryColor = LazyKt.lazy(new OnSecondaryColorLambda());

    /**
     * The bound item. It is null until set elsewhere, and taps on the cell are ignored while it is
     * null.
     */
    public BarberItem item;



    public static final int viewType = 0;



    /**
     * Unboxes the cached Integer; the first call does the theme lookup.
     */
    public final int getOnSecondaryColor() {
        return ((Number)this.onSecondaryColor.getValue()).intValue();
    }

    public BarberViewHolder(
            BarberCellView cell,
            Function1<? super BarberItem, Unit> itemClickListener,
            Function2<? super BarberItem.Barber, ? super ChooseBarberView.AboutAction, Unit> aboutClickListener) {


        // Java requires super to come first, so the null checks below run only after
        // RecyclerView.ViewHolder has received cell.
        super(cell);

        Intrinsics.checkNotNullParameter(cell, "cell");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(aboutClickListener, "aboutClickListener");
        this.cell = cell;
        // An unchecked cast narrows the wildcard type, so the field can be invoked with exact
        // argument types.
        this.aboutClickListener = (Function2<BarberItem.Barber, ChooseBarberView.AboutAction, Unit>) aboutClickListener;

        // The lambda reads item when the tap happens, not at construction, so rebinding the holder
        // changes what a later tap reports.
        cell.setOnClickListener(view -> { if (item != null) itemClickListener.invoke(item); });


    }




}
