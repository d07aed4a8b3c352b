/*
 * RIB node for the required-information screen that hands the build parameters, view factory,
 * router and interactor to the RIBs base node, which ties them together.
 */
package requiredinformation;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams;
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationRouter;

import kotlin.jvm.functions.Function1;

public final class RequiredInfoNode extends com.badoo.ribs.core.Node<RequiredInformationView> {
    public RequiredInfoNode(com.badoo.ribs.core.builder.BuildParams<RequiredInformationBuildParams> buildParams, Function1<? super ViewGroup, ? extends RequiredInformationView> viewFactory, RequiredInformationRouter router, RequiredInfoInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
    }
}
