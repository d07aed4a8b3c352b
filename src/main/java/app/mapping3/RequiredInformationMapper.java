/*
 * Translates the required-information feature's output into the flow's external output. Continue
 * becomes UpdatedInformation carrying first name, last name, phone and email. Exit becomes the
 * Skip singleton.
 */
package app.mapping3;

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import kotlin.NoWhenBranchMatchedException;

import requiredinformation.RequiredInformationOutput;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RequiredInformationMapper implements Function1<RequiredInformationFeature.Output, RequiredInformationOutput> {
    public static final RequiredInformationMapper INSTANCE = new RequiredInformationMapper();
    public RequiredInformationMapper() {}

    @Override
    public RequiredInformationOutput invoke(RequiredInformationFeature.Output output) {
        RequiredInformationFeature.Output output2 = output;
        // The check reports a null argument under the name "news".
        Intrinsics.checkNotNullParameter(output2, "news");

        RequiredInformationOutput result;
        if (output2 instanceof RequiredInformationFeature.Output.Continue) {
            RequiredInformationFeature.Output.Continue cont = (RequiredInformationFeature.Output.Continue) output2;
            result = new RequiredInformationOutput.UpdatedInformation(
                    cont.getFirstName(),
                    cont.getLastName(),
                    cont.getPhone(),
                    cont.getEmail());
        } else if (output2 instanceof RequiredInformationFeature.Output.Exit) {
            result = RequiredInformationOutput.Skip.INSTANCE;
        } else {
            // Any other Output subtype throws NoWhenBranchMatchedException instead of returning a
            // value, so each new subtype needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
