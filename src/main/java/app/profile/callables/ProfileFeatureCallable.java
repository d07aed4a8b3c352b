/*
 * Callable that returns the cached customer from the customer repository of the ProfileActor it
 * captures, so the lookup runs only when call() is invoked.
 */
package app.profile.callables;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFeatureCallable implements Callable {
    public final ProfileFeature.ProfileActor feature;

    public ProfileFeatureCallable(ProfileFeature.ProfileActor profileActor) {
        this.feature = profileActor;
    }

    @Override
    public final Object call() {
        ProfileFeature.ProfileActor profileActor = this.feature;
        // The null check happens at call time, not in the constructor, so a null actor is caught
        // only when call runs.
        Intrinsics.checkNotNullParameter(profileActor, "this$0");
        return profileActor.getCustomerRepository().cachedCustomer();
    }
}
