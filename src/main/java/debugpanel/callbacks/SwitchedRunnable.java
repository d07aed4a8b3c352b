/*
 * Runs one of two actions picked by the index given at construction: 0 restarts the process
 * through the provider's app restarter, and any other value pops the profile router's back stack.
 */
package debugpanel.callbacks;

import app.profile.flow.ProfileInteractor;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class SwitchedRunnable implements Action {

        public final int switchIndex;
        public final Object owner;

        @Override
        public final void run() {
            // The owner is cast by index, so index 0 needs a DebugPagesProvider and any other
            // index a ProfileInteractor, or run throws ClassCastException.
            switch (switchIndex) {
                case 0:
                    DebugPagesProvider debugPagesProvider = (DebugPagesProvider) owner;
                    Intrinsics.checkNotNullParameter(debugPagesProvider, "this$0");
                    debugPagesProvider.appRestarter.restartProcess();
                    return;
                default:
                    ProfileInteractor profileInteractor = (ProfileInteractor) owner;
                    int defaultValue = ProfileInteractor.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
                    profileInteractor.getRouter().popBackStack();
                    return;
            }
        }

        public SwitchedRunnable(Object obj, int index) {
            this.switchIndex = index;
            this.owner = obj;
        }
    }
