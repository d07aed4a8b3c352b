/*
 * Turns profile store news into the result of the second sign-up step. Only Continue news is
 * mapped, and it carries the entered first name, last name and phone forward.
 */
package app.flow.mapping;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import onboarding.profile.ProfileStore;

import signup.createaccountsecondstep.CreateAccountStep;

public final class NewsToUpdateMapper implements Function1<ProfileStore.News, CreateAccountStep> {

    public static final NewsToUpdateMapper instance = new NewsToUpdateMapper();

    @Override
    public CreateAccountStep invoke(final ProfileStore.News news) {
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof ProfileStore.News.Continue) {
            // The three fields are copied directly in the same order, with no further checks.
            return new CreateAccountStep.Continue(
                    ((ProfileStore.News.Continue) news).firstName,
                    ((ProfileStore.News.Continue) news).lastName,
                    ((ProfileStore.News.Continue) news).phone
            );
        }
        // Any news other than Continue throws, so a new news type needs a branch here.
        throw new NoWhenBranchMatchedException();
    }

}
