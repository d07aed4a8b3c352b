/*
 * Lists this RIB's dependencies: a consumer for its output, a source of its input, and the app
 * scope it extends.
 */
package requiredinformation;

import app.di2.AppScopeHolder;

public interface RequiredInfoComponent extends AppScopeHolder {
    io.reactivex.functions.Consumer<RequiredInformationOutput> getOutput();

    io.reactivex.ObservableSource<RequiredInformationInput> getInput();
}
