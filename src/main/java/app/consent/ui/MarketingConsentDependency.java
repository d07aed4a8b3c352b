package app.consent.ui;

import consumers.Consumer;
import sources.InputStream2;

/**
 * Supplies the stream feeding this screen and the consumer receiving its events.
 */
public interface MarketingConsentDependency {

    InputStream2<Object> input();

    Consumer<EventWrapperEffect> output();

}
