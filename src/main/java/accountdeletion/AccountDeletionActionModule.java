/*
 * Toothpick module for the account deletion action fragment. It binds AccountDeletionActionArgs to
 * a ScopedProviderFactory built from the fragment, so injecting the args in this module's scope
 * goes through that provider.
 */
package accountdeletion;

import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs;

import app.di.ScopedProviderFactory;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

public final class AccountDeletionActionModule extends Module {
    public AccountDeletionActionModule(AccountDeletionActionFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        bind(AccountDeletionActionArgs.class).toProviderInstance(new ScopedProviderFactory(fragment, 1));
    }
}
