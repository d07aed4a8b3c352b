/*
 * Runs after a list commit, and only kind 2 acts: it casts owner to LocationsView and scrolls its
 * list to the top when binding is set and the adapter's current list no longer equals
 * previousList.
 */
package callbacks;

import java.util.List;

import app.booking.LocationsView;

public final class ListCommitCallback implements Runnable {
    public final Object owner;
    public final List previousList;
    public final int kind;

    public ListCommitCallback(Object owner, List previousList, int kind) {
        this.owner = owner;
        this.previousList = previousList;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            LocationsView view = (LocationsView) owner;
            if (view.binding != null && !previousList.equals(view.adapter.getCurrentList())) {
                view.binding.locationsList.scrollToPosition(0);
            }
        }
    }
}
