/*
 * Rx Action that asks the provider's app restarter to schedule a restart; RestartAppAction
 * subscribes it to a two-second timer observed on the main thread.
 */
package debugpanel.callbacks;

import com.privovik.squire.debugpanel.DebugPagesProvider;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class PagesRefreshRunnable implements Action {

    public final DebugPagesProvider provider;

    @Override
    public final void run() {
        DebugPagesProvider provider = this.provider;
        Intrinsics.checkNotNullParameter(provider, "this$0");
        provider.appRestarter.scheduleRestart();
    }

    public PagesRefreshRunnable(DebugPagesProvider debugPagesProvider) {
        this.provider = debugPagesProvider;
    }
}
