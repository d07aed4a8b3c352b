/*
 * Builds the required-information RIB node. Each build call makes a fresh configuration and a
 * feature seeded from the build payload. It then creates an interactor that links the feature to
 * the component's input and output streams, a router on the configuration, and a node that also
 * carries the view factory.
 */
package requiredinformation;

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams;
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationRouter;
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import kotlin.jvm.functions.Function1;

public final class RequiredInfoBuilder extends com.badoo.ribs.core.builder.Builder {
    public final RequiredInfoComponent component;

    public RequiredInfoBuilder(RequiredInfoComponent dependency) {
        super(new com.badoo.ribs.core.Rib() {});
        this.component = dependency;
    }

    @Override
    public com.badoo.ribs.core.Node build(com.badoo.ribs.core.builder.BuildParams buildParams) {
        RequiredInformationConfig configuration = new RequiredInformationConfig();
        // The payload must be RequiredInformationBuildParams; anything else throws
        // ClassCastException before any part is created.
        RequiredInformationFeature feature = new RequiredInformationFeature((RequiredInformationBuildParams) buildParams.getPayload());
        RequiredInfoComponent requiredInfoComponent = this.component;
        RequiredInfoInteractor interactor = new RequiredInfoInteractor(buildParams, requiredInfoComponent.getInput(), requiredInfoComponent.getOutput(), feature);
        RequiredInformationRouter router = new RequiredInformationRouter(buildParams, configuration.configuration);
        // The view factory is obtained by invoking the configuration's factory with null and is
        // cast to Function1 without a check.
        return new RequiredInfoNode(buildParams, (Function1) configuration.viewFactory.invoke(null), router, interactor);
    }
}
