/*
 * Maps the choose-location screen's navigation input to a feature action: Close is the only
 * accepted input and becomes CloseRequested, and any other value throws
 * NoWhenBranchMatchedException.
 */
package app.chooselocation3;

import app.chooselocation.ChooseLocationContract;

import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLocationActionMapper implements Function1 {
    @Override
    public Object invoke(Object type) {
        ChooseLocationContract.Navigation input = (ChooseLocationContract.Navigation) type;

        Intrinsics.checkNotNullParameter(input, "input");
        // Close is compared by equality with its single INSTANCE rather than by a type test.
        if (!Intrinsics.areEqual(input, ChooseLocationContract.Navigation.Close.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return ChooseLocationFeature.ChooseLocationAction.CloseRequested.INSTANCE;
    }

    public static final ChooseLocationActionMapper INSTANCE = new ChooseLocationActionMapper();
}
