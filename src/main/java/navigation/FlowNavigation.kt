/*
 * Helpers for a fragment that hosts its own navigation flow. flowNavigation returns a property
 * delegate from NavigatorDelegates for the given navigator provider and qualifier, and
 * scopeModules exposes the host's module.
 */
package navigation

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Navigator
import com.privovik.common.presentation.fragments.EffektFragment
import flow.NavigatorDelegates
import flow.NavigatorHost
import kotlin.properties.ReadOnlyProperty
import toothpick.config.Module

fun EffektFragment<*, *, *>.flowNavigation(
    navigatorProvider: () -> Navigator,
    qualifier: Class<*>,
): ReadOnlyProperty<Fragment, NavigatorHost> = NavigatorDelegates.createNavigatorDelegate(this, navigatorProvider, qualifier)

fun NavigatorHost.scopeModules(): Module = module
