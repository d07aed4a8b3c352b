/*
 * Forwards user identity to Firebase Crashlytics: setUserId passes the id through, and flush sets
 * the user id to an empty string.
 */
package app.crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import analytics3.IdentifiableService;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsUserReporter implements IdentifiableService {
    public final FirebaseCrashlytics crashlytics;

    /**
     * The Crashlytics instance is supplied by the caller and must not be null.
     */
    public CrashlyticsUserReporter(FirebaseCrashlytics crashlytics) {
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.crashlytics = crashlytics;
    }

    @Override // analytics3.IdentifiableService
    public void flush() {
        this.crashlytics.setUserId("");
    }

    @Override // analytics3.IdentifiableService
    public void setUserId(String userId) {
        this.crashlytics.setUserId(userId);
    }
}
