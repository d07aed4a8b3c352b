/*
 * Assembles the cards screen. build opens a Toothpick sub-scope keyed by CardsScreen under the
 * dependency's scope and pulls the CardsFeature and ErrorReporter from it. It then wires a
 * CardsInteractor, a CardsRouter and a CardsNode together. The interactor and router are
 * cross-linked, the scope is shared with the add-new-card builder through CardsDependencies, and
 * the scope is closed when the node is destroyed.
 */
package app.payments;

import addnewcard.AddNewCardBuilder;

import app.main.ErrorReporter;

import com.privovik.squire.ribs.home_screen.cards.CardsRouter;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;

import com.badoo.ribs.core.Node;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class CardsBuilder extends Builder<CardsScreen.CardsScreenDependencies, CardsNode> {

    public final CardsScreen.CardsScreenDependencies dependency;

    public CardsBuilder(CardsScreen.CardsScreenDependencies dependency) {
        super(new CardsScreen() {
        });
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public CardsNode build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");

        // Only this config's configuration and viewFactory fields are used, one feeding the router
        // and the other the node.
        final CardsScreen.CardsScreenConfig config = new CardsScreen.CardsScreenConfig(null, null, 3, null);
        Scope scope = dependency.getScope().openSubScope(CardsScreen.class);
        CardsFeature feature = scope.getInstance(CardsFeature.class);

        CardsScreen.CardsScreenDependencies deps = dependency;

        ErrorReporter scpeErrorReporter = (ErrorReporter) scope.getInstance(ErrorReporter.class);
        CardsInteractor cardsInteractor = new CardsInteractor(buildParams, deps.eventStream(), deps.actionConsumer(), feature, scpeErrorReporter);
        // The router is stored on the interactor before the node exists. The AddNewCardBuilder
        // gets the same scope and interactor, so the child talks to this interactor's relay and
        // result consumer.
        CardsRouter router = cardsInteractor.router = new CardsRouter(buildParams, new AddNewCardBuilder(new CardsDependencies(scope, cardsInteractor)), config.configuration);

        // The module is installed after CardsFeature and ErrorReporter were fetched, so the Flag
        // binding serves only lookups made after this line.
        scope.installModules(BindingExtensionKt.module(AddCardModuleInit.INSTANCE));

        // viewFactory is invoked with null to obtain the Function1 that the node later uses to
        // create the PaymentSelection2 view from a ViewGroup.
        final CardsNode cardsNode = new CardsNode(buildParams, (Function1) config.viewFactory.invoke(null), router, cardsInteractor);
        // Ties closing the sub-scope to the node's destruction; without it, each build would leave
        // its scope open.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, cardsNode);
        return cardsNode;
    }
}
