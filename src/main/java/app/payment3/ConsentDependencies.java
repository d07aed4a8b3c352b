/*
 * Wires the marketing-consent child to a WelteMexRib. Input comes from the rib's childEventRelay,
 * navigation events go to its consentOutputs, and output uses the interface's default
 * implementation.
 */
package app.payment3;

import io.reactivex.ObservableSource;

import app.consent.ui.ConsentNavEvent;
import app.consent.ui.MarketingConsentDependency;
import booking.consent.MarketingConsentStore;
import marketingconsent.MarketingConsent;

import io.reactivex.functions.Consumer;

public final class ConsentDependencies implements MarketingConsent.Dependencies {
    public final WelteMexRib owner;

    public ConsentDependencies(WelteMexRib rib) {
        this.owner = rib;
    }

    @Override
    public ObservableSource input() {
        return this.owner.childEventRelay;
    }

    @Override
    public Consumer<ConsentNavEvent> getActions() {
        return this.owner.consentOutputs;
    }

    @Override
    public Consumer<MarketingConsentStore.Outcome> output() {
        // No rib consumer is supplied for outcomes. The interface's default output is used
        // instead, with this object passed in.
        return MarketingConsent.Dependencies.DefaultImpls.output(this);
    }
}
