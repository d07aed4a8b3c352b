/*
 * Holds one list row and the listener it reports taps to. The label text view is looked up once by
 * id in the constructor, so binding only sets text and colour. A row layout without that id fails
 * here with an exception rather than later, during bind.
 */
package app.recurring;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.stripe.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodViewHolder<T> extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE = 0;
    public static int initTrigger = ITEM_VIEW_TYPE;

    public final MaterialTextView label;
    public final SelectionListener<T> selectedListener;

    public PeriodViewHolder(View view, SelectionListener<T> selectedListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(selectedListener, "selectedListener");

        this.selectedListener = selectedListener;

        View findViewById = view.findViewById(R.id.text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.text)");
        label = (MaterialTextView) findViewById;
    }
}
