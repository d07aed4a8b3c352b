/*
 * Wires fragments to Cicerone navigation through Toothpick. Two shared functions hold the lookups:
 * navigatorHolderProvider reads a NavigatorHolder from a scope by qualifier, and moduleProvider
 * builds the Router and NavigatorHolder bindings for a qualifier. createNavigatorDelegate returns
 * a read-only property backed by fragmentLifecycleVar. That property creates a
 * SquireNavigatorDelegate through NavigatorDelegateFactory and releases it through
 * NavigatorDelegateTeardown.
 */
package flow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.presentation.fragments.flow.SquireNavigatorDelegate;

import app.ui.delegates.LifecycleVarsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toothpick.Scope;
import toothpick.config.Module;

public final class NavigatorDelegates{
    /**
     * FragmentNavigatorHolderProvider and ScopeNavigatorProvider both read through this field, so
     * the function assigned here decides where every delegate finds its holder.
     */
    public static final Function2<Scope, Class<?>, com.github.terrakok.cicerone.NavigatorHolder> navigatorHolderProvider = ScopeInstanceProvider.INSTANCE;
    public static final Function1<Class<?>, Module> moduleProvider = ModuleProvider.INSTANCE;

    public static final kotlin.properties.ReadOnlyProperty<Fragment, NavigatorHost> createNavigatorDelegate(
            EffektFragment<?, ?, ?> fragment,
            Function0<? extends com.github.terrakok.cicerone.Navigator> navigatorProvider,
            Class<?> qualifier){
        // A null fragment or navigatorProvider fails immediately; the qualifier may be null, which
        // selects unnamed bindings.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
        // Creates the navigator delegate bound to the fragment's view lifecycle
        final class NavigatorDelegateFactory extends Lambda implements Function0{
            public NavigatorDelegateFactory(){
                super(0);
            }

            @Override
            public Object invoke(){
                // Every invoke builds a new navigator from navigatorProvider and a new module,
                // using the lifecycle returned by fragment.getLifecycle().
                Lifecycle lifecycle = fragment.getLifecycle();
                com.github.terrakok.cicerone.Navigator navigator = navigatorProvider.invoke();
                Module module = moduleProvider.invoke(qualifier);
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                // The fragment itself is passed, not its scope, so the scope is fetched only when
                // the holder provider runs.
                FragmentNavigatorHolderProvider holder = new FragmentNavigatorHolderProvider(fragment, qualifier);
                return new SquireNavigatorDelegate(lifecycle, holder, navigator, module);
            }
        }
        return LifecycleVarsKt.fragmentLifecycleVar(
                fragment,
                false,
                NavigatorDelegateTeardown.INSTANCE,
                new NavigatorDelegateFactory());
    }

    // Ignores the given qualifier and mask and always creates the delegate without a qualifier
    public static kotlin.properties.ReadOnlyProperty createNavigatorDelegateUnqualified(
            EffektFragment fragment,
            Function0 navigatorProvider,
            Class qualifier,
            int mask){
        return  NavigatorDelegates.createNavigatorDelegate(fragment, navigatorProvider, null);
    }
}
