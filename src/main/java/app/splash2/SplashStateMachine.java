/*
 * Manages how splash states are delivered and when the notifier screens are shown. publishState
 * either emits a state into a one-slot shared flow or, while deferred is set, stores it in
 * pendingState to be replayed later. The resumed flag allows one navigation to the primary
 * notifier, started by onResume or by publishing an Error state, and is then cleared. Subclasses
 * supply the router, both notifier screens, and the commit and release hooks.
 */
package app.splash2;

import com.privovik.splash.Splash;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.Router;

public abstract class SplashStateMachine {
    public boolean resumed;
    /**
     * No replay, one extra slot and DROP_OLDEST mean tryEmit never has to wait; a slow collector
     * sees only the newest state, and states emitted with no collector are lost.
     */
    public final MutableSharedFlow<Splash.State> stateChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public boolean deferred;
    public Splash.State pendingState;
    /**
     * Read-only view of stateChannel for collectors, so outside code cannot emit into it.
     */
    public final Flow<Splash.State> states = stateChannel;
    public boolean switcherShown;

    public abstract Router getPresenter();

    public abstract Screen getPrimaryNotifier();

    public abstract Screen getSecondaryNotifier();

    public abstract Object awaitCommit(Continuation<? super Unit> continuation);

    public abstract void release();

    /**
     * Exit always runs; the primary notifier is shown at most once per resumed flag, which is
     * then cleared.
     */
    public void onResume() {
        this.getPresenter().exit();
        if (this.resumed) {
            this.getPresenter().navigateTo(this.getPrimaryNotifier());
            this.resumed = false;
        }
    }

    public final void publishState(Splash.State state) {
        // Clearing first means that while deferred only the latest state is kept (publish A then B
        // leaves pendingState at B), and that a publish outside deferral throws away any stored
        // state.
        this.pendingState = null;
        if (this.deferred) {
            this.pendingState = state;
        } else {
            this.stateChannel.tryEmit(state);
            // Example: resumed is true and an Error arrives, so the primary notifier opens and
            // resumed becomes false; a second Error then only emits.
            if (this.resumed && state instanceof Splash.State.Error) {
                this.getPresenter().navigateTo(this.getPrimaryNotifier());
                this.resumed = false;
            }

        }
    }
}
