/*
 * Lists what the verification RIB takes from its parent: a feature store, an output consumer and
 * an input source.
 */
package app.verification.rib;

import app.account.verification.EmailVerifier;

public interface VerificationDependencies {
    EmailVerifier getFeatureStore();

    io.reactivex.functions.Consumer<SaveFilterEffect> getOutputRelay();

    io.reactivex.ObservableSource<VerificationInput> getInputRelay();
}
