/*
 * Assembles the small card chooser. On each build it opens a child DI scope under the dependency's
 * scope and pulls the feature and pay service from it. It wires an interactor to the dependency's
 * view-model stream and action consumer, and gives the interactor a router that can build the
 * add-new-card child. It then wraps the router and interactor in a node, using the params' view
 * factory. The child scope is closed when that node is destroyed.
 */
package app.paymentselect;

import addnewcard.AddNewCardBuilder;

import com.badoo.ribs.core.builder.Builder;
import com.badoo.ribs.core.builder.BuildParams;

import com.privovik.squire.data.GooglePayService;
import com.privovik.squire.ribs.booking_flow.choose_card_small.ChooseCardSmallRouter;
import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Node;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class ChooseCardSmallBuilder extends Builder<ChooseCardContract.ChooseCardDataSource, ChooseCardSmallNode> {
    public final ChooseCardContract.ChooseCardDataSource dependency;

    public ChooseCardSmallBuilder(ChooseCardContract.ChooseCardDataSource chooseCardDataSource) {
        super(new ChooseCardContract() {
        });
        Intrinsics.checkNotNullParameter(chooseCardDataSource, "dependency");
        this.dependency = chooseCardDataSource;
    }

    @Override
    public ChooseCardSmallNode build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        ChooseCardContract.ChooseCardSmallParams chooseCardSmallParams = new ChooseCardContract.ChooseCardSmallParams();
        String canonicalName = ChooseCardContract.class.getCanonicalName();
        // The scope is named by the contract's canonical name, and both instances below are
        // resolved from this child scope rather than from the parent directly.
        Scope scope = this.dependency.getScope().openSubScope(canonicalName);
        ChooseCardSmallFeature feature = (ChooseCardSmallFeature) scope.getInstance(ChooseCardSmallFeature.class);
        GooglePayService payService = (GooglePayService) scope.getInstance(GooglePayService.class);
        ChooseCardContract.ChooseCardDataSource cardBuilder = this.dependency;
        Intrinsics.checkNotNullExpressionValue(feature, "feature");
        Intrinsics.checkNotNullExpressionValue(payService, "payService");
        ChooseCardSmallInteractor chooseCardInteractor = new ChooseCardSmallInteractor(buildParams, cardBuilder.observeViewModels(), cardBuilder.actions(), feature, payService);
        // The router is assigned after the interactor exists because the add-card dependencies
        // need the interactor, to forward add-card events into its route output.
        chooseCardInteractor.router = new ChooseCardSmallRouter(buildParams, new AddNewCardBuilder(new ChooseCardSmallDependencies(scope, chooseCardInteractor)), chooseCardSmallParams.configuration);
        ChooseCardSmallNode chooseCardSmallNode = new ChooseCardSmallNode(buildParams, (Function1) chooseCardSmallParams.viewFactory.invoke(null), chooseCardInteractor.router, chooseCardInteractor);
        // Ties the scope's lifetime to the node, so the scope is closed on the node's destroy and
        // not before.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, chooseCardSmallNode);
        return chooseCardSmallNode;
    }
}
