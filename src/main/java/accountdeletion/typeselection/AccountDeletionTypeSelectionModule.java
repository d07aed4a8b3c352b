/*
 * Toothpick module for the account deletion type selection screen; the constructor only rejects a
 * null fragment and adds no bindings.
 */
package accountdeletion.typeselection;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dependency Injection module.
 */
public final class AccountDeletionTypeSelectionModule extends Module {
    public AccountDeletionTypeSelectionModule(TypeSelectionFragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
