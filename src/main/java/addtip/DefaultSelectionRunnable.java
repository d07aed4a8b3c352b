/*
 * Posted by TipSelectorView 250 ms after it is built, and selects the SECOND tip option by sending
 * a SelectTip action into the view's events relay.
 */
package addtip;

public final class DefaultSelectionRunnable implements Runnable {
    public final TipSelectorView tipSelector;

    public DefaultSelectionRunnable(TipSelectorView tipSelector) {
        this.tipSelector = tipSelector;
    }

    @Override
    public final void run() {
        tipSelector.events.accept(new AddTipViewModel.Action.SelectTip(AddTipViewModel.TipOption.SECOND));
    }
}
