/*
 * Runnable that runs a stored action and then clears the interactor's pendingAction field to null.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;

import kotlin.jvm.functions.Function0;

public final class RunAndClearPending implements Runnable {
    public final Function0 action;
    public final RootInteractor interactor;

    @Override
    public final void run() {
        // If the action throws, the field stays set, because the reset comes only after the call.
        action.invoke();
        interactor.pendingAction = ((Function0) null);
    }


    public RunAndClearPending(Function0 action, RootInteractor interactor) {
        this.action = action;
        this.interactor = interactor;
    }
}
