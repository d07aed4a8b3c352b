package app.verification.rib;

import app.account.verification.EmailVerifier;

/**
 * What the verification screen needs from its parent: a store and the two relays it is wired to.
 */
public interface VerificationDependencies {
    EmailVerifier getFeatureStore();

    ex.e_2<SaveFilterEffect> getOutputRelay();

    ax.m_2<VerificationInput> getInputRelay();
}
