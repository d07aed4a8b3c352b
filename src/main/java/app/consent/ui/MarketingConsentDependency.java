/*
 * Contract the builder's caller supplies: an input event stream and a consumer that receives the
 * consent store's outcomes.
 */
package app.consent.ui;

import booking.consent.MarketingConsentStore;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableSource;

public interface MarketingConsentDependency {

    ObservableSource<Object> input();

    Consumer<MarketingConsentStore.Outcome> output();

}
