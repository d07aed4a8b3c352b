/*
 * RecyclerView row holder for the country list: it finds its text view once at construction, reads
 * the primary label color from the item view's context, and hands out click listeners that report
 * a chosen CountryItem to the selection listener given at creation.
 */
package app.country;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privovik.squireui.widgets.SelectCountryWidget;
import com.google.android.material.textview.MaterialTextView;
import com.stripe.android.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CountryViewHolder
extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public static final int LAYOUT_TYPE = VIEW_TYPE;
    public final SelectCountryWidget.CountrySelectedListener selectedListener;
    public final MaterialTextView textView;
    public final int primaryColor;

    public CountryViewHolder(View view, SelectCountryWidget.CountrySelectedListener countrySelectedListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(countrySelectedListener, "selectedListener");
        this.selectedListener = countrySelectedListener;
        View foundText = view.findViewById(R.id.text);
        // Throws if the inflated layout has no view with this id, so a wrong layout fails when the
        // holder is created rather than later at bind time.
        Intrinsics.checkNotNullExpressionValue(foundText, "view.findViewById(R.id.text)");
        this.textView = (MaterialTextView)foundText;
        Context context = this.itemView.getContext();
        this.primaryColor = ContextCompat.getColor(context, com.privovik.SquireDapper.R.color.primaryLabel);
        ContextCompat.getColor(this.itemView.getContext(), com.privovik.SquireDapper.R.color.secondaryLabel);
        ContextCompat.getColor(this.itemView.getContext(), com.privovik.SquireDapper.R.color.systemGray5);
    }

    public final View.OnClickListener handleClick(CountryItem item) {
        // Each call builds a new listener capturing this item, so a recycled holder needs a fresh
        // listener on every rebind or clicks would report the item it showed before.
        return view -> selectedListener.onCountrySelected(item);
    }
}
