/*
 * Runnable that reads where a location cell's logo sits in the window and hands that position, as
 * a Point, to the adapter's point listener.
 */
package app.shop.screen;

import android.graphics.Point;

public final class LogoPositionReporter implements Runnable {
    public final LocationViewHolder viewHolder;
    public final LocationAdapter callback;

    @Override
    public final void run() {
        // getLocationInWindow fills index 0 with the x value and index 1 with the y value.
        int[] location = new int[2];
        this.viewHolder.locationCell.getLogo().getLocationInWindow(location);
        this.callback.getPointListener().invoke(new Point(location[0], location[1]));
    }

    public LogoPositionReporter(final LocationViewHolder viewHolder, final LocationAdapter callback) {
        this.viewHolder = viewHolder;
        this.callback = callback;
    }
}
