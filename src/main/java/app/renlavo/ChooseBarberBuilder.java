/*
 * Assembles the choose-barber node from a parent presenter. The build opens a Toothpick sub-scope,
 * resolves the feature and Instagram navigator from it, and builds the interactor from the
 * parent's selections and outcomes. It then builds the router, whose booking-code child reads the
 * interactor through ChooseBarberDependencies, and the node. The sub-scope's life is tied to the
 * node.
 */
package app.renlavo;

import com.privovik.common.external.InstagramNavigator;
import com.privovik.squire.ribs.booking_flow.choose_barber.ChooseBarberRouter;
import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;

import app.bookingcode.BookingCodeBuilder;
import kotlin.jvm.functions.Function1;
import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the choose-barber RIB in its own sub-scope.
 */
public final class ChooseBarberBuilder extends com.badoo.ribs.core.builder.SimpleBuilder<ChooseBarberContract.Presenter, ChooseBarberNode> {
  public final ChooseBarberContract.Presenter parentComponent;

  public ChooseBarberBuilder(final ChooseBarberContract.Presenter dependency) {
    super(new ChooseBarberContract() {});
    Intrinsics.checkNotNullParameter(dependency, "dependency");
    this.parentComponent = dependency;
  }

  @Override
  public ChooseBarberNode build(final com.badoo.ribs.core.builder.BuildParams buildParams) {
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    final ChooseBarberContract.Presenter depComponent = this.parentComponent;
    // All instances below are resolved from this sub-scope, keyed by the contract class, so they
    // are shared within one choose-barber node and not with its parent.
    final Scope scope = depComponent.getScope().openSubScope(ChooseBarberContract.class);
    ChooseBarberContract.Dependencies dep = new ChooseBarberContract.Dependencies();
    final ChooseBarberFeature feature = scope.getInstance(ChooseBarberFeature.class);

    final ChooseBarberFeature feature2 = feature;
    Intrinsics.checkNotNullExpressionValue(feature2, "feature");
    final InstagramNavigator instagramNavigator = scope.getInstance(InstagramNavigator.class);
    Intrinsics.checkNotNullExpressionValue(instagramNavigator, "scope.getInstance(InstagramNavigator::class.java)");
    final InstagramNavigator navigator = instagramNavigator;

    // The parent's selections become the interactor's input stream and its outcomes become the
    // output consumer.
    final ChooseBarberInteractor interactor = new ChooseBarberInteractor(buildParams, navigator, depComponent.getSelections(), depComponent.getOutcomes(), feature2, scope);

    final Scope scope2 = scope;
    final ChooseBarberInteractor interactor2 = interactor;
    // The interactor must exist first because ChooseBarberDependencies reads its relays. The
    // router is stored on interactor.router before the node is created.
    ChooseBarberRouter router = interactor2.router = new ChooseBarberRouter(buildParams, new BookingCodeBuilder(new ChooseBarberDependencies(scope2, interactor2)), dep.routerConfig);
    final ChooseBarberInteractor interactor3 = interactor;
    final ChooseBarberRouter router2 = router;
    final ChooseBarberInteractor interactor4 = interactor3;
    // The view factory is taken from the contract's dependencies by invoking it with null.
    ChooseBarberNode node = new ChooseBarberNode(buildParams, (Function1) dep.viewFactory.invoke(null), router2, interactor4);
    // Closes the sub-scope when the node is destroyed, so the feature and the other scoped
    // instances are released together with the node.
    LifecycleUtilExtensionKt.closeOnDestroy(scope, node);
    return node;
  }
}
