package app.chooselocation;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireDapper.R;

import ui.bindings2.ChooseLocationBinding3;

/**
 * Once fullShopsList has its size, makes each search result one grid_2 margin narrower on each
 * side than the list and pads the list so the first and last results can snap to its centre.
 */
public final class ShopsListLayoutAction implements Runnable {
    public final RecyclerView recyclerView;
    public final Context context;
    public final ChooseLocationBinding3 binding;
    public final ChooseLocationView2 view;

    public ShopsListLayoutAction(RecyclerView recyclerView, Context context, ChooseLocationBinding3 binding, ChooseLocationView2 view) {
        this.recyclerView = recyclerView;
        this.context = context;
        this.binding = binding;
        this.view = view;
    }

    @Override
    public final void run() {
        int margin = (int) this.context.getResources().getDimension(R.dimen.grid_2);
        int width = this.recyclerView.getWidth();
        int itemWidth = Math.max(width - 2 * margin, 0);
        this.view.searchResultsAdapter.setItemWidth(itemWidth);
        this.view.searchResultsAdapter.peekHeight = this.recyclerView.getHeight();
        int sidePadding = (width - itemWidth) / 2;
        this.recyclerView.setPadding(sidePadding, this.recyclerView.getPaddingTop(), sidePadding, this.recyclerView.getPaddingBottom());
        this.recyclerView.setClipToPadding(false);
    }
}
