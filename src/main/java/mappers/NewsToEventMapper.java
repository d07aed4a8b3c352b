/*
 * Stateless function that maps each store navigation news value to at most one verification
 * effect, using a single shared instance.
 */
package mappers;

import app.verification.PhoneVerificationStore.Navigation;
import app.verification.rib.SaveFilterEffect;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Translates store navigation news into verification results; an error sends no result, the store
 * keeps it in its state.
 */
public final class NewsToEventMapper implements Function1<Navigation, SaveFilterEffect> {
    public static final NewsToEventMapper instance = new NewsToEventMapper();

    public NewsToEventMapper() {
    }

    @Override
    public final SaveFilterEffect invoke(Navigation news) {
        Intrinsics.checkNotNullParameter(news, "news");
        SaveFilterEffect event;

        if (news instanceof Navigation.NavigateNext) {
            // Moving forward signals that verification is done.
            event = SaveFilterEffect.Verified.INSTANCE;
        } else if (news instanceof Navigation.Error) {
            // A null return is a valid result here, so any code that consumes this mapper's output
            // must handle null.
            event = null;
        } else if (news instanceof Navigation.NavigateBack) {
            // Going back maps to the Start effect, not to a separate back effect.
            event = SaveFilterEffect.Start.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return event;
    }
}
