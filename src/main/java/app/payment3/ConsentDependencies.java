package app.payment3;

import ax.InputStream2;

import app.consent.ui.ConsentNavEvent;
import app.consent.ui.MarketingConsentDependency;

import ex.Consumer;

/**
 * Connects the consent child to the rib's event relay and to its consent output consumer.
 */
public final class ConsentDependencies implements MarketingConsentDependency {
    public final WelteMexRib owner;

    public ConsentDependencies(WelteMexRib rib) {
        this.owner = rib;
    }

    @Override
    public InputStream2 input() {
        return this.owner.childEventRelay;
    }

    @Override
    public Consumer<ConsentNavEvent> output() {
        return this.owner.consentOutputs;
    }
}
