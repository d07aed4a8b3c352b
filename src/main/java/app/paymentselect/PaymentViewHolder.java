/*
 * Holds the views of one payment row and the callback to run when that row is chosen; the payment
 * click listener reads onSelect from here and passes it the row's item.
 */
package app.paymentselect;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireDapper.R;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup foreground;
    public final ImageView icon;
    /**
     * May be null; the click listener then ignores taps on the row.
     */
    public final kotlin.jvm.functions.Function1<PaymentCardAdapter.PaymentItem, kotlin.Unit> onSelect;
    public final ImageView selectionIcon;
    public final TextView text;

    /**
     * CardChooserView builds its adapter with SMALL.
     */
    public enum PaymentSize {
        SMALL,
        BIG
    }

    public PaymentViewHolder(View view, kotlin.jvm.functions.Function1<? super PaymentCardAdapter.PaymentItem, kotlin.Unit> function1) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.onSelect = (kotlin.jvm.functions.Function1<PaymentCardAdapter.PaymentItem, kotlin.Unit>) function1;
        // findViewById returns null when an ID is not in the row layout, so each of these fields
        // may be null for a layout without that view.
        this.icon = (ImageView) view.findViewById(R.id.paymentIcon);
        this.text = (TextView) view.findViewById(R.id.paymentText);
        this.selectionIcon = (ImageView) view.findViewById(R.id.paymentSelection);
        this.foreground = (ViewGroup) view.findViewById(R.id.paymentForeground);
        ViewGroup background = (ViewGroup) view.findViewById(R.id.paymentBackground);
    }
}
