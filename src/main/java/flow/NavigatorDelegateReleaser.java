/*
 * Singleton release callback for a navigator delegate. It casts the NavigatorHost to
 * SquireNavigatorDelegate, removes the current navigator from its holder, clears the holder
 * reference and stops observing the lifecycle.
 */
package flow;

import com.privovik.common.presentation.fragments.flow.SquireNavigatorDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigatorDelegateReleaser extends Lambda implements Function1 {
    public static final NavigatorDelegateReleaser INSTANCE = new NavigatorDelegateReleaser();

    public NavigatorDelegateReleaser() {
        super(1);
    }

    @Override
    public Object invoke(Object navigatorHost) {
        NavigatorHost it = (NavigatorHost) navigatorHost;
        Intrinsics.checkNotNullParameter(it, "it");
        // Any NavigatorHost that is not a SquireNavigatorDelegate fails here with
        // ClassCastException.
        SquireNavigatorDelegate delegate = (SquireNavigatorDelegate) it;
        com.github.terrakok.cicerone.NavigatorHolder navigatorScope = delegate.navigatorHolder;
        if (navigatorScope != null) {
            navigatorScope.removeNavigator();
        }
        // With the field cleared, a second call skips removeNavigator through the null check
        // above.
        delegate.navigatorHolder = null;
        delegate.lifecycle.removeObserver(delegate.lifecycleObserver);
        return Unit.INSTANCE;

    }
}
