/*
 * Runnable that smoothly scrolls the service list to the position carried by a
 * ScrollToServicePosition effect. It picks a slower speed when the effect asks for a smooth
 * scroll.
 */
package chooseservice;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.scroll.FixedSpeedSmoothScroller;

public final class ScrollToPositionRunnable implements Runnable {
    public final ChooseServiceView3 holder;
    public final ChooseServiceContract.Effect item;

    public ScrollToPositionRunnable(View view, ChooseServiceView3 holder, ChooseServiceContract.Effect item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        RecyclerView serviceList = (RecyclerView)holder.binding.serviceList;
        ChooseServiceContract.Effect effect = this.item;
        // The effect is cast without a check, so any other Effect subtype throws
        // ClassCastException when the runnable runs.
        int position = ((ChooseServiceContract.Effect.ScrollToServicePosition)effect).position;
        boolean smooth = ((ChooseServiceContract.Effect.ScrollToServicePosition)effect).smooth;
        float speed = 1.0F;
        // For example, smooth=true with position 12 builds a scroller at speed 0.25 that targets
        // item 12; smooth=false uses 1.0.
        float requestedSpeed = smooth ? 0.25F : 1.0F;
        // inlined default-argument mask; the requested speed is always taken
        if ((4 & 2) == 0) {
            speed = requestedSpeed;
        }

        RecyclerView.LayoutManager layoutManager = serviceList.getLayoutManager();
        // With no layout manager attached, nothing scrolls and the effect is dropped without
        // notice.
        if (layoutManager != null) {
            Context context = serviceList.getContext();
            RecyclerView.SmoothScroller scroller = new FixedSpeedSmoothScroller(null, speed, context);
            scroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
