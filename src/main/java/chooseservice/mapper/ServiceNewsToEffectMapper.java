/*
 * Maps choose-service feature output to the view's external output. Finished selections carry
 * their selected services and errors carry their throwable. Scroll requests produce no output
 * here; ServiceNewsToEventMapper turns them into view effects instead.
 */
package chooseservice.mapper;

import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;

import kotlin.NoWhenBranchMatchedException;

import chooseservice.ChooseServiceView2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceNewsToEffectMapper implements Function1 {
    public static final ServiceNewsToEffectMapper INSTANCE = new ServiceNewsToEffectMapper();

    @Override
    public Object invoke(Object o) {
        ChooseServiceFeature.Output news = (ChooseServiceFeature.Output) o;
        Intrinsics.checkNotNullParameter(news, "news");
        ChooseServiceView2.ChooseServiceOutput output;
        if (news instanceof ChooseServiceFeature.Output.FinishedSelection) {
            output = new ChooseServiceView2.ChooseServiceOutput.ChosenServices(
                    ((ChooseServiceFeature.Output.FinishedSelection) news).getSelectedServices());
        } else if (news instanceof ChooseServiceFeature.Output.ErrorOccurred) {
            output = new ChooseServiceView2.ChooseServiceOutput.ErrorOccurred(
                    ((ChooseServiceFeature.Output.ErrorOccurred) news).getThrowable());
        } else {
            if (!(news instanceof ChooseServiceFeature.Output.ScrollToServicePosition)) {
                throw new NoWhenBranchMatchedException();
            }
            // Scroll news returns null so it is not forwarded as output, while any other unlisted
            // news type throws.
            output = null;
        }
        return output;
    }
}
