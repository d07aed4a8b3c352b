/*
 * Node of the choose-service screen, joining the view factory, router and interactor made by
 * ChooseServiceBuilder. The remaining constructor arguments go to the base class as given.
 */
package chooseservice;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.choose_service.ChooseServiceRouter;

import kotlin.jvm.functions.Function1;

public final class ChooseServiceNode extends com.badoo.ribs.core.Node<ChooseServiceContract> {

    public ChooseServiceNode(com.badoo.ribs.core.builder.BuildParams buildParams, Function1<? super ViewGroup, ? extends ChooseServiceContract>
                             viewFactory, ChooseServiceRouter router, ChooseServiceInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
    }
}
