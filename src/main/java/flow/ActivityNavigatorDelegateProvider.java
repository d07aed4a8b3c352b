/*
 * Lazily builds a SquireNavigatorDelegate for an activity. invoke() reads the activity lifecycle,
 * gets a fresh Navigator from navigatorProvider, and builds a Toothpick Module for the qualifier
 * through NavigatorDelegates.moduleProvider. It then wraps scopeProvider and the qualifier in a
 * ScopeNavigatorProvider, so the NavigatorHolder is looked up in the scope only when that provider
 * is invoked. Each invoke call creates a new delegate, a new navigator and a new module.
 */
package flow;

import androidx.lifecycle.Lifecycle;

import com.privovik.common.presentation.fragments.flow.SquireNavigatorDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toothpick.Scope;
import toothpick.config.Module;

public final class ActivityNavigatorDelegateProvider extends Lambda implements Function0 {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final Function0<com.github.terrakok.cicerone.Navigator> navigatorProvider;
    public final Class<?> qualifier;
    public final Function0<Scope> scopeProvider;

    public ActivityNavigatorDelegateProvider(androidx.appcompat.app.AppCompatActivity activity, Function0<? extends com.github.terrakok.cicerone.Navigator> navigatorProvider, Class<?> qualifier, Function0<? extends Scope> scopeProvider) {
        super(0);
        this.activity = activity;
        this.navigatorProvider = (Function0<com.github.terrakok.cicerone.Navigator>) navigatorProvider;
        this.qualifier = qualifier;
        this.scopeProvider = (Function0<Scope>) scopeProvider;
    }

    @Override
    public Object invoke() {
        Lifecycle lifecycle = this.activity.getLifecycle();
        com.github.terrakok.cicerone.Navigator navigator = this.navigatorProvider.invoke();
        Module module = NavigatorDelegates.moduleProvider.invoke(this.qualifier);
        // A null lifecycle fails here, before the delegate is constructed, although the navigator
        // and module have already been created.
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The scope is not resolved here; ScopeNavigatorProvider calls scopeProvider only when it
        // is itself invoked.
        ScopeNavigatorProvider scopeNavigatorProvider = new ScopeNavigatorProvider(this.scopeProvider, this.qualifier);
        return new SquireNavigatorDelegate(lifecycle, scopeNavigatorProvider, navigator, module);
    }
}
