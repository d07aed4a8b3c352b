/*
 * Maps the outcome of the second sign-up step to a wish for the profile store by comparing it with
 * the singleton of each outcome.
 */
package app.flow.mapping;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import onboarding.profile.ProfileStore;

import signup.createaccountsecondstep.CreateAccountOutcome;

public final class InputKindMapper implements Function1<CreateAccountOutcome, ProfileStore.Wish> {

    public static final InputKindMapper instance = new InputKindMapper();

    @Override
    public ProfileStore.Wish invoke(final CreateAccountOutcome input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Back yields the CancelClick wish and Done yields BackClick.
        if (Intrinsics.areEqual(input, CreateAccountOutcome.Back.INSTANCE)) {
            return ProfileStore.Wish.CancelClick.INSTANCE;
        }
        if (Intrinsics.areEqual(input, CreateAccountOutcome.Done.INSTANCE)) {
            return ProfileStore.Wish.BackClick.INSTANCE;
        }
        // Any other outcome has no mapping and throws.
        throw new NoWhenBranchMatchedException();
    }

}
