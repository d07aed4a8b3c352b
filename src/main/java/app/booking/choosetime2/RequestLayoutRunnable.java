package app.booking.choosetime2;

import android.view.View;
import ui.bindings2.SelectableCardBinding;

/**
 * Asks the card's title and description to lay out again.
 */
public final class RequestLayoutRunnable implements Runnable {
    /**
     * Run before the first draw so text set during bind is measured again.
     */
    public final SelectableCardBinding binding;

    @Override
    public final void run() {
        binding.title.requestLayout();
        binding.description.requestLayout();
    }

    /**
     * The view argument is not kept.
     */
    public RequestLayoutRunnable(View view, SelectableCardBinding binding) {
        this.binding = binding;
    }
}
