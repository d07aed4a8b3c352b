/*
 * Picks out scroll requests from choose-service feature output and turns each into a view
 * ScrollToServicePosition effect with the same position and smooth flag. Every other news type,
 * including finished selections and errors, returns null, the reverse of
 * ServiceNewsToEffectMapper.
 */
package chooseservice.mapper;

import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;

import chooseservice.ChooseServiceContract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceNewsToEventMapper implements Function1 {
    public static final ServiceNewsToEventMapper INSTANCE = new ServiceNewsToEventMapper();

    @Override
    public Object invoke(Object o) {
        ChooseServiceFeature.Output news = (ChooseServiceFeature.Output) o;
        Intrinsics.checkNotNullParameter(news, "news");
        ChooseServiceFeature.Output.ScrollToServicePosition scroll;
        return news instanceof ChooseServiceFeature.Output.ScrollToServicePosition
                ? new ChooseServiceContract.Effect.ScrollToServicePosition(
                        (scroll = (ChooseServiceFeature.Output.ScrollToServicePosition) news).getPosition(), scroll.getSmooth())
                : null;
    }
}
