/*
 * Builds the consent view model from store state: a resource-based title with the shop name as its
 * single argument, plus the consent items passed through.
 */
package consent;

import app.consent.ui.MarketingConsentView;

import booking.consent.MarketingConsentStore;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Text;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentStateMapper implements Function1 {

    public static final ConsentStateMapper INSTANCE =
            new ConsentStateMapper();

    @Override
    public Object invoke(Object o) {
        MarketingConsentStore.State state = (MarketingConsentStore.State) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // The shop name is wrapped as PlainText so it fills the title's placeholder as given
        // rather than as another resource; items is passed by reference, not copied.
        return new MarketingConsentView.ViewModel(new Text.ResText(R.string.consent_title, kotlin.collections.CollectionsKt.listOf(new Text.PlainText(state.shopName))), state.items);
    }
}
