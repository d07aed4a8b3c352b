/*
 * Builds AccountDeletionAction.Deps for Toothpick by fetching each of its seven dependencies from
 * the given scope and passing them by name to the Deps constructor. The target scope is the
 * incoming scope itself, and all five annotation queries return false, so Toothpick applies no
 * scope, singleton or releasable handling to the created instance.
 */
package com.privovik.squire.screens.account.deletion.action

import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs
import toothpick.Factory
import toothpick.Scope
import com.github.terrakok.cicerone.Router

// Toothpick locates this factory by the class name of Deps followed by "__Factory".
class `AccountDeletionAction$Deps__Factory` : Factory<AccountDeletionAction.Deps> {
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): AccountDeletionAction.Deps {
        // Resolving through getTargetScope keeps creation in the scope that this factory reports
        // as its target, which here is the argument unchanged.
        val openedScope = getTargetScope(scope)
        return AccountDeletionAction.Deps(
            args = openedScope.getInstance(AccountDeletionActionArgs::class.java),
            router = openedScope.getInstance(Router::class.java),
            parentListener = openedScope.getInstance(AccountDeletionAction.ParentListener::class.java),
            errorDelegate = openedScope.getInstance(ErrorDelegate::class.java),
            alertShowerInputs = openedScope.getInstance(AlertShower.AlertChannel::class.java),
            usersRepository = openedScope.getInstance(UsersRepository::class.java),
            inputs = openedScope.getInstance(AccountDeletionAction.ActionInputs::class.java),
        )
    }

    override fun hasReleasableAnnotation(): Boolean = false
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasSingletonAnnotation(): Boolean = false
    override fun hasProvidesSingletonAnnotation(): Boolean = false
    override fun hasProvidesReleasableAnnotation(): Boolean = false
}
