package chooseservice.mapper;

import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;

import kotlin.NoWhenBranchMatchedException;

import chooseservice.ChooseServiceView2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns finished selections and errors into flow output.
 */
public final class ServiceNewsToEffectMapper implements Function1 {
    public static final ServiceNewsToEffectMapper INSTANCE = new ServiceNewsToEffectMapper();

    @Override
    public Object invoke(Object o) {
        ChooseServiceFeature.News news = (ChooseServiceFeature.News) o;
        Intrinsics.checkNotNullParameter(news, "news");
        ChooseServiceView2.Output output;
        if (news instanceof ChooseServiceFeature.News.FinishedSelection) {
            output = new ChooseServiceView2.Output.ChosenServices(
                    ((ChooseServiceFeature.News.FinishedSelection) news).selectedServices);
        } else if (news instanceof ChooseServiceFeature.News.ErrorOccurred) {
            output = new ChooseServiceView2.Output.ErrorOccurred(
                    ((ChooseServiceFeature.News.ErrorOccurred) news).throwable);
        } else {
            // Scroll news becomes a command in ServiceNewsToEventMapper, so here it yields null.
            // Unknown subtypes throw.
            if (!(news instanceof ChooseServiceFeature.News.ScrollToPositionOutput)) {
                throw new NoWhenBranchMatchedException();
            }
            output = null;
        }
        return output;
    }
}
