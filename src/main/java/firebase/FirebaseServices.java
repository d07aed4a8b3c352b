/*
 * Initializes the default FirebaseApp from an application Context and keeps its Crashlytics,
 * Remote Config and Analytics handles in final fields. The enabled flag is only stored, and
 * nothing in this class reads it.
 */
package firebase;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("MissingPermission")
public class FirebaseServices {

    public final boolean enabled;

    public final FirebaseCrashlytics crashlytics;

    public final FirebaseRemoteConfig remoteConfig;

    public final FirebaseAnalytics analytics;

    public FirebaseServices(Context applicationContext, boolean enabled) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.enabled = enabled;

        // initializeApp returns null when no Firebase options can be found for the context;
        // checkNotNull then fails the constructor, so the service fields are set only after
        // initialization succeeds.
        FirebaseApp firebaseApp = FirebaseApp.initializeApp(applicationContext);
        Intrinsics.checkNotNull(firebaseApp);
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) firebaseApp.get(FirebaseCrashlytics.class);
        Intrinsics.checkNotNullExpressionValue(crashlytics, "get(FirebaseCrashlytics::class.java)");
        this.crashlytics = crashlytics;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp);
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(this)");
        this.remoteConfig = remoteConfig;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(applicationContext);
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(applicationContext)");
        this.analytics = analytics;
    }
}
