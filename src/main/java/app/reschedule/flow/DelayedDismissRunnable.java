/*
 * Emits a Back action on the view's relay when run; the view posts it after a view model reports
 * success.
 */
package app.reschedule.flow;

public final class DelayedDismissRunnable implements Runnable {

    public final RescheduleView view;

    public DelayedDismissRunnable(RescheduleView rescheduleView) {
        this.view = rescheduleView;
    }

    public final void run() {
        this.view.actionRelay.accept(RescheduleScreen.Action.Back.INSTANCE);
    }
}
