/*
 * Builds the add-tip node. It opens a dependency sub-scope for the node and picks a view factory
 * from the tip mode in the build payload. It then wires the feature from that scope, the
 * dependency's inputs and effects, a router and the chosen view into one node. The sub-scope is
 * tied to the node, so it closes when the node is destroyed.
 */
package addtip;

import com.privovik.squire.ribs.appointment_details_flow.add_tip.AddTipRouter;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

import kotlin.NoWhenBranchMatchedException;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class AddTipBuilder extends com.badoo.ribs.core.builder.Builder<AddTipContract.TipMode, com.badoo.ribs.core.Node<?>> {

    /**
     * Supplies the parent scope, plus the input stream and effect consumer handed to the
     * interactor.
     */
    public final AddTipContract.View2 component;

    public AddTipBuilder(final AddTipContract.View2 dependency) {
        super(new AddTipContract() {});
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.component = dependency;
    }

    @Override // com.badoo.ribs.core.builder.Builder
    public com.badoo.ribs.core.Node<?> build(com.badoo.ribs.core.builder.BuildParams buildParams) {
        AddTipViewModel.ViewFactory viewFactory;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        final Scope scope = this.component.getScope().openSubScope(this);
        // Ordinal 0 picks the selector view factory and ordinal 1 the default add-tip view; any
        // other ordinal throws, so a new mode needs its own branch here.
        final int ordinal = ((AddTipContract.TipMode) buildParams.getPayload()).ordinal();
        if (ordinal == 0) {
            viewFactory = new TipSelectorView.VoidFunction();
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            viewFactory = new AddTipView.DefaultViewFactory();
        }
        // The 2 marks the second constructor argument as defaulted, so config.configuration takes
        // its default value before it reaches the router.
        final AddTipContract.Config config = new AddTipContract.Config(viewFactory, null, 2, null);
        final AddTipFeature feature = scope.getInstance(AddTipFeature.class);
        final AddTipContract.View2 view = this.component;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(feature, "feature");
        final AddTipInteractor ribInteractor = new AddTipInteractor(buildParams, view.inputs(), view.effects(), feature);
        final AddTipRouter router = new AddTipRouter(buildParams, config.configuration);
        // Invoking the factory with null yields the function the node uses to create its view from
        // a parent ViewGroup.
        final AddTipNode rib = new AddTipNode(buildParams, (kotlin.jvm.functions.Function1) config.viewFactory.invoke(null), router, ribInteractor);
        LifecycleUtilExtensionKt.closeOnDestroy(scope, rib);
        return rib;
    }
}
