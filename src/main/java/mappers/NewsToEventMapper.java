package mappers;

import app.verification.PhoneVerificationStore.Navigation;
import app.verification.rib.NavigationEvent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Translates store navigation news into navigation events; only the error case carries data, which
 * is passed through unchanged.
 */
public final class NewsToEventMapper implements Function1<Navigation, NavigationEvent> {
    public static final NewsToEventMapper instance = new NewsToEventMapper();

    public NewsToEventMapper() {
    }

    @Override
    public final NavigationEvent invoke(Navigation news) {
        Intrinsics.checkNotNullParameter(news, "news");
        NavigationEvent event;

        if (news instanceof Navigation.NavigateNext) {
            event = NavigationEvent.NavigateNext.INSTANCE;
        } else if (news instanceof Navigation.NavigationError) {
            event = new NavigationEvent.NavigationFailed(((Navigation.NavigationError) news).error);
        } else if (news instanceof Navigation.NavigateBack) {
            event = NavigationEvent.NavigateBack.INSTANCE;
        } else {
            // Any new Navigation subtype must be added here, otherwise it throws at runtime.
            throw new NoWhenBranchMatchedException();
        }

        return event;
    }
}
