/*
 * Requests a fresh layout of a selectable card's title and description. TimesSlotContentBinder
 * registers it as a one-shot pre-draw action after changing those texts.
 */
package app.booking.choosetime2;

import android.view.View;

import ui.bindings2.SelectableCardBinding;

public final class LayoutRefreshRunnable implements Runnable {
    public final SelectableCardBinding binding;

    public LayoutRefreshRunnable(View view, SelectableCardBinding selectableCardBinding) {
        super();
        this.binding = selectableCardBinding;
    }

    @Override
    public final void run() {
        binding.title.requestLayout();
        binding.description.requestLayout();
    }
}
