/*
 * Singleton release action that createNavigatorDelegate hands to fragmentLifecycleVar. Given the
 * delegate being discarded, it detaches the navigator from the holder, drops the holder reference
 * and unregisters the delegate's lifecycle observer.
 */
package flow;

import com.privovik.common.presentation.fragments.flow.SquireNavigatorDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigatorDelegateTeardown extends Lambda implements Function1 {

    public static final NavigatorDelegateTeardown INSTANCE = new NavigatorDelegateTeardown();

    public NavigatorDelegateTeardown() {
        super(1);
    }

    @Override
    public Object invoke(Object navigatorHost) {
        NavigatorHost it = (NavigatorHost) navigatorHost;
        Intrinsics.checkNotNullParameter(it, "it");
        SquireNavigatorDelegate delegate = (SquireNavigatorDelegate) it;
        com.github.terrakok.cicerone.NavigatorHolder navigatorScope = delegate.navigatorHolder;
        if (navigatorScope != null) {
            // This must run before the field is nulled below, since the holder is unreachable from
            // the delegate afterwards.
            navigatorScope.removeNavigator();
        }
        // Clearing the field lets a repeated call pass the null check without touching the holder
        // again.
        delegate.navigatorHolder = null;
        delegate.lifecycle.removeObserver(delegate.lifecycleObserver);
        return Unit.INSTANCE;

    }
}
