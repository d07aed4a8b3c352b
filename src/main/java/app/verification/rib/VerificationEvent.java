/*
 * Closed two-case hierarchy in which the private constructor keeps subclasses inside this class.
 * Each case is a singleton, so identity or instanceof checks are enough.
 */
package app.verification.rib;

/**
 * Outcome of a verification step: Verified or NotVerified.
 */
public abstract class VerificationEvent {

    private VerificationEvent() {
    }

    public static final class Verified extends VerificationEvent {
        public static final Verified INSTANCE = new Verified();

        private Verified() {
        }

        /**
         * toString returns only the case name.
         */
        @Override
        public String toString() {
            return "Verified";
        }
    }

    public static final class NotVerified extends VerificationEvent {
        public static final NotVerified INSTANCE = new NotVerified();

        private NotVerified() {
        }

        @Override
        public String toString() {
            return "NotVerified";
        }
    }
}
