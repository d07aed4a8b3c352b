package accountdeletion.typeselection;

import toothpick.config.Module;

import ty.i_2;

/**
 * Dependency Injection module.
 */
public final class AccountDeletionTypeSelectionModule extends Module {
    /**
     * The fragment is null-checked but not bound; this module registers no bindings.
     */
    public AccountDeletionTypeSelectionModule(TypeSelectionFragment fragment) {
        super();
        i_2.e(fragment, "fragment");
    }
}
