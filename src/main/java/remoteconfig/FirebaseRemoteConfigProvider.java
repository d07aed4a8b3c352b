/*
 * Serves config values from Firebase Remote Config, with registered defaults as fallbacks.
 * fetchAndActivate bridges the Firebase task to a coroutine: it creates a cancellable
 * continuation, reapplies the settings and defaults, starts the fetch, and lets
 * FetchCompleteCallback resume the caller with the outcome.
 */
package remoteconfig;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class FirebaseRemoteConfigProvider implements FetchableConfigReader {
    public final FirebaseRemoteConfig remoteConfig;
    public final Map<String, Object> defaults;

    public FirebaseRemoteConfigProvider(final FirebaseRemoteConfig remoteConfig, final Map<String, ? extends Object> defaults) {
        this.remoteConfig = remoteConfig;
        this.defaults = (Map<String, Object>) defaults;
        // Registered here so that reads made before any fetch return these defaults.
        remoteConfig.setDefaultsAsync(this.defaults);
    }

    @Override
    public Object fetchAndActivate(Continuation<? super Boolean> continuation) {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        // Settings and defaults are applied again on each fetch, and the fetch is started without
        // waiting for these two calls to finish.
        this.remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(FetchIntervalSettings.INSTANCE));
        this.remoteConfig.setDefaultsAsync(this.defaults);
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(new FetchCompleteCallback(cont));
        // Returns the coroutine-suspended marker while the fetch is running, or the value if the
        // continuation was already resumed.
        return cont.getResult();
    }

    @Override
    public boolean getBoolean(@NonNull String key) {
        // Returns the activated remote value, otherwise the default, otherwise the library's
        // static default for the type.
        return this.remoteConfig.getBoolean(key);
    }

    @Override
    public long getLong(@NonNull String key) {
        return this.remoteConfig.getLong(key);
    }
}
