/*
 * Rx Action that schedules an app restart through the provider's restarter; RefreshListener runs
 * it after setting forced-update storage to running and waiting two seconds.
 */
package debugpanel.callbacks;

import com.privovik.squire.debugpanel.DebugPagesProvider;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class PagesReloadRunnable implements Action {

    public final DebugPagesProvider provider;

    @Override
    public final void run() {
        DebugPagesProvider provider = this.provider;
        Intrinsics.checkNotNullParameter(provider, "this$0");
        provider.appRestarter.scheduleRestart();
    }

    public PagesReloadRunnable(DebugPagesProvider debugPagesProvider) {
        this.provider = debugPagesProvider;
    }
}
