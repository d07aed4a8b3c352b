/*
 * Exposes the provider's environments as a dropdown selection. The option list is built once, in
 * the constructor. The current value is found by matching the provider's current environment name
 * against the options. Choosing a different option switches the provider and then notifies
 * onChanged.
 */
package app.debug;

import app.config.EnvironmentConfig;
import app.config.SelectPreference;
import app.environment.Environment;

import com.privovik.common.data.environment.EnvironmentProvider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class EnvironmentPreference implements SelectPreference {
    public final EnvironmentProvider environmentProvider;
    public final Function0<Unit> onChanged;
    public final List<EnvironmentConfig.DropdownOption> options;

    public EnvironmentPreference(EnvironmentProvider environmentProvider, Function0<Unit> onChanged) {
        this.environmentProvider = environmentProvider;
        this.onChanged = onChanged;
        Iterable<Environment> environments = environmentProvider.environments;
        ArrayList<EnvironmentConfig.DropdownOption> list =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(environments, 10));
        for (Environment environment : environments) {
            String name = environment.name;
            // The label joins the name and server URL, so an environment named "dev" with URL "u"
            // shows as "dev: u".
            list.add(new EnvironmentConfig.DropdownOption(name, name + ": " + environment.serverUrl));
        }
        this.options = list;
    }

    @Override
    public void set(Object value) {
        EnvironmentConfig config = (EnvironmentConfig) value;
        // Choosing the option that is already current changes nothing: the provider is not written
        // and onChanged does not fire.
        if (!Objects.equals(getValue(), config)) {
            environmentProvider.setCurrentEnvironment(config.getId());
            onChanged.invoke();
        }
    }

    @Override
    public Collection getOptions() {
        return options;
    }

    @Override
    public EnvironmentConfig getValue() {
        // An environment whose name matches no option built at construction yields null.
        for (EnvironmentConfig.DropdownOption option : options) {
            if (Objects.equals(option.name, environmentProvider.get().name)) {
                return option;
            }
        }
        return null;
    }
}
