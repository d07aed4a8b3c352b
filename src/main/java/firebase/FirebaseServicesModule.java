/*
 * Toothpick module that binds FirebaseServices to the one instance given, so each injection
 * receives that same object; null is rejected.
 */
package firebase;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseServicesModule extends toothpick.config.Module {
    public FirebaseServicesModule(FirebaseServices firebaseServicesHolder) {
        super();
        Intrinsics.checkNotNullParameter(firebaseServicesHolder, "firebaseServicesHolder");
        bind(FirebaseServices.class).toInstance(firebaseServicesHolder);
    }
}
