/*
 * Raises the app bar and close button to the app_bar_elevation dimension once the list has
 * scrolled further than the grid_3 dimension, and sets both to the zero_elevation dimension
 * otherwise.
 */
package appointments.list;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireDapper.R;

public final class ScrollElevationListener extends RecyclerView.OnScrollListener {
    public final AppointmentsListViewImpl owner;

    public ScrollElevationListener(AppointmentsListViewImpl owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        Resources resources = owner.binding.appointmentsListRecycler.getResources();

        // The offset is the total vertical distance scrolled in pixels, compared with grid_3 in
        // pixels. Because it is checked on every scroll event, scrolling back near the top lowers
        // both views again.
        if (recyclerView.computeVerticalScrollOffset() > resources
                .getDimension(R.dimen.grid_3)) {
            owner.binding.appBar.setElevation(
                    resources.getDimension(R.dimen.app_bar_elevation));
            owner.binding.closeButton.setElevation(
                    resources.getDimension(R.dimen.app_bar_elevation));
        } else {
            owner.binding.appBar.setElevation(
                    resources.getDimension(R.dimen.zero_elevation));
            owner.binding.closeButton.setElevation(
                    resources.getDimension(R.dimen.zero_elevation));
        }
    }
}
