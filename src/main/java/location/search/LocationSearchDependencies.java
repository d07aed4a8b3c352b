/*
 * Inputs from the parent: the app scope, a sink for RecentSearchIntent results and a source of
 * SearchEffect values.
 */
package location.search;

import app.di2.AppScopeHolder;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

public interface LocationSearchDependencies extends AppScopeHolder {

  Consumer<RecentSearchIntent> getOutputs();

  ObservableSource<SearchEffect> getInputs();
}
