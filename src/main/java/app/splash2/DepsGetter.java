/*
 * Singleton Kotlin function that takes Splash.Deps and returns its appUpdateManager; any other
 * argument type fails with a ClassCastException.
 */
package app.splash2;

import com.privovik.splash.Splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsGetter extends Lambda implements Function1 {
    public static final DepsGetter instance = new DepsGetter();

    @Override
    public Object invoke(Object t1) {
        return ((Splash.Deps) t1).appUpdateManager;
    }

    public DepsGetter() {
        super(1);
    }
}
