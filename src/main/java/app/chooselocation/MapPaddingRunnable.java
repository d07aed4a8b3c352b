/*
 * Sizes search-result items from the root's width. Each item gets the smaller of two values: the
 * width minus twice the grid_2 margin and the city label's horizontal padding, or 80% of the
 * width.
 */
package app.chooselocation;

import android.content.Context;
import android.view.View;

import com.privovik.SquireDapper.R;

import ui.bindings2.ChooseLocationBinding3;

public final class MapPaddingRunnable implements Runnable {
    public final Context context;
    public final ChooseLocationBinding3 binding;
    public final ChooseLocationView2 view;

    public MapPaddingRunnable(final View $this_onChanged, Context context, ChooseLocationBinding3 binding, ChooseLocationView2 view) {
        this.context = context;
        this.binding = binding;
        this.view = view;
    }

    @Override
    public final void run() {
        // getDimension returns pixels as a float; the cast drops the fraction.
        int paddingHorizontal = (int) this.context.getResources().getDimension(R.dimen.grid_2);

        int labelHorizontalPadding = this.binding.cityLabel.getPaddingLeft() + this.binding.cityLabel.getPaddingRight();
        // For example, width 1080, grid_2 32 and label paddings 16 + 16 give 1080 - 64 - 32 = 984
        // and 1080 * 0.8 = 864, so items get 864. The root must already be laid out, since a width
        // of 0 gives a negative value.
        int itemPadding = Integer.min(this.binding.root.getWidth() - paddingHorizontal * 2 - labelHorizontalPadding, (int) (this.binding.root.getWidth() * 0.8));
        view.searchResultsAdapter.setItemWidth(itemPadding);
    }
}
