/*
 * Same two-singleton shape as VerificationEvent, but a distinct type, so the compiler keeps the
 * two apart. The private constructor allows no subclasses outside this class, and toString returns
 * the case name.
 */
package app.verification.rib;

public abstract class VerificationOutput {

    private VerificationOutput() {
    }

    public static final class Verified extends VerificationOutput {
        public static final Verified INSTANCE = new Verified();

        private Verified() {
        }

        @Override
        public String toString() {
            return "Verified";
        }
    }

    public static final class NotVerified extends VerificationOutput {
        public static final NotVerified INSTANCE = new NotVerified();

        private NotVerified() {
        }

        @Override
        public String toString() {
            return "NotVerified";
        }
    }
}
