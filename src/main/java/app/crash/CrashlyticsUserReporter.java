package app.crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import analytics3.IdentifiableService;

import ty.i_2;

/**
 * Forwards the user identity to Crashlytics.
 */
public final class CrashlyticsUserReporter implements IdentifiableService {
    public final FirebaseCrashlytics crashlytics;

    public CrashlyticsUserReporter(FirebaseCrashlytics crashlytics) {
        i_2.e(crashlytics, "crashlytics");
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
