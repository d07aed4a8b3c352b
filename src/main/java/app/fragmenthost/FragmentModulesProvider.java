/*
 * Supplies the fragment's Toothpick modules lazily, calling getModules on every invoke. Its
 * Module[] result matches the modulesProvider parameter of ScopeViewModel.openScopeWithModules.
 */
package app.fragmenthost;

import com.privovik.common.presentation.fragments.EffektFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentModulesProvider extends Lambda<toothpick.config.Module[]> implements Function0<toothpick.config.Module[]> {
    public final EffektFragment<Object, Object, Object> fragment;

    @Override
    public toothpick.config.Module[] invoke() {
        return this.fragment.getModules();
    }

    public FragmentModulesProvider(EffektFragment<Object, Object, Object> fragment) {
        super(0);
        this.fragment = fragment;
    }
}
