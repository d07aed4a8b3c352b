/*
 * One Callable class serving two jobs, picked by kind. With kind 0 it returns the result of get()
 * on a ProfileActor's feature field; otherwise it passes the target to
 * DefaultHeartBeatController.e and returns that result.
 */
package app.profile.callables;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileOrHeartbeatCallable implements Callable {
    /**
     * Fixed in the constructor, and target must match it: call casts target to the type that kind
     * selects, so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ProfileOrHeartbeatCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        // kind 0 wraps a profile actor, any other kind a heartbeat controller
        switch (this.kind) {
            case 0: {
                ProfileFeature.ProfileActor profileActor = (ProfileFeature.ProfileActor) this.target;
                Intrinsics.checkNotNullParameter(profileActor, "this$0");
                return profileActor.feature.get();
            }
            default:
                return DefaultHeartBeatController.e((DefaultHeartBeatController) this.target);
        }
    }
}
