/*
 * Implements three unrelated callbacks on one stateless class: an RxJava BiFunction that passes an
 * auth response through, a Predicate over tutorial actions, and a Firebase library-version
 * extractor that reports the app's installer. The three static instances differ only by name. Each
 * caller uses just the interface it needs. No instance state is held, so the instances can be
 * shared across streams and threads.
 */
package app.auth2;

import android.content.Context;

import com.privovik.squire.data.network.responses.AuthResponse;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import tutorial.TutorialStepsStore;

import kotlin.jvm.internal.Intrinsics;

public final class AuthFunctions implements BiFunction, Predicate, LibraryVersionComponent.VersionExtractor {
    public static final AuthFunctions customerExtractor = new AuthFunctions();
    public static final AuthFunctions signedInFilter = new AuthFunctions();
    public static final AuthFunctions combiner = new AuthFunctions();

    /**
     * Both arguments are null-checked, then the Long is dropped. A combining operator built on
     * this therefore emits the first source's AuthResponse unchanged each time the pair fires.
     */
    @Override
    public Object apply(Object authResponse, Object l) {
        AuthResponse auth = (AuthResponse) authResponse;
        Long l2 = (Long) l;
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(l2, "<anonymous parameter 1>");
        return auth;
    }

    /**
     * Passes only a PerformAction whose step is 2. Any other action subtype, or a PerformAction
     * for another step, yields false.
     */
    @Override
    public boolean test(Object obj) {
        TutorialStepsStore.Action it = (TutorialStepsStore.Action) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return (it instanceof TutorialStepsStore.Action.PerformAction) && ((TutorialStepsStore.Action.PerformAction) it).getStep() == 2;
    }

    /**
     * Reads the installer recorded for this app's own package. Spaces and slashes become
     * underscores, so "a b/c" gives "a_b_c". When no installer is recorded, the result is "".
     */
    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null ? installer.replace(' ', '_').replace('/', '_') : "";
    }
}
