/*
 * Singleton function that turns a profile feature result into a flow effect. ShowLoadingDone
 * becomes the Default effect and every other result becomes null. A null result throws.
 */
package app.profile.events;

import app.profile.flow.ProfileFlow;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewsSelectionMapper implements Function1<ProfileFeature.Result, ProfileFlow.ProfileEffect> {
    public static final NewsSelectionMapper INSTANCE = new NewsSelectionMapper();

    public NewsSelectionMapper() {
    }

    @Override
    public final ProfileFlow.ProfileEffect invoke(ProfileFeature.Result result) {
        Intrinsics.checkNotNullParameter(result, "news");
        return Intrinsics.areEqual(result, ProfileFeature.Result.ShowLoadingDone.INSTANCE) ? ProfileFlow.ProfileEffect.Default.INSTANCE : null;
    }
}
