/*
 * Provides two shared Cancellable instances that differ only by kind. Cancel returns without any
 * effect for kind 0, kind 1 or any other value.
 */
package app.payment;

import com.privovik.squire.data.GooglePayService;

public final class CancelHandler implements io.reactivex.functions.Cancellable {
    public static final CancelHandler zeroInstance;
    public static final CancelHandler oneInstance;
    /**
     * Selects the cancel branch; only 0 has its own case.
     */
    public final int kind;

    static {
        zeroInstance = new CancelHandler(0);
        oneInstance = new CancelHandler(1);
    }

    public CancelHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                {
                    int defaultInt = GooglePayService.DEFAULT_INT;
                    return;
                }
            default:
                return;
        }
    }
}
