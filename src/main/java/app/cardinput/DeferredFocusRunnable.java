/*
 * Runnable that asks the given input view for input focus when it runs.
 */
package app.cardinput;

import app.ui.input.BaseSquireInput;

public final class DeferredFocusRunnable implements Runnable {
    public final BaseSquireInput view;

    public DeferredFocusRunnable(BaseSquireInput view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.requestInputFocus();
    }
}
