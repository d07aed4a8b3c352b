/*
 * Names the MviViewModel classes whose effects a host should start collecting.
 */
package app.fragmenthost;

import app.mvi.MviViewModel;

import java.util.List;

public interface HeadlessFeaturesProvider {
    List<Class<? extends MviViewModel<?, ?, ?>>> getHeadlessFeatures();
}
