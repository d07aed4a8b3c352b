/*
 * Builds the verification RIB. Each build call creates a new component, a PhoneVerificationStore
 * over the dependency's feature store, an interactor joined to the dependency's input and output
 * relays, and a node. The node's view factory comes from the component for the dismissable flag.
 * Nothing is cached, so two build calls produce two independent stores.
 */
package app.verification.rib;

import app.verification.PhoneVerificationStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationBuilder extends com.badoo.ribs.core.builder.SimpleBuilder<VerificationDependencies, VerificationNode> {
    public final boolean dismissable;
    public final VerificationDependencies dependency;

    public VerificationBuilder(boolean dismissable, VerificationDependencies dependency) {
        super(new com.badoo.ribs.core.Rib() {});
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dismissable = dismissable;
        this.dependency = dependency;
    }

    @Override
    public VerificationNode build(com.badoo.ribs.core.builder.BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        VerificationComponent component = new VerificationComponent();
        PhoneVerificationStore feature = new PhoneVerificationStore(this.dependency.getFeatureStore());
        VerificationDependencies dependency = this.dependency;
        VerificationInteractor interactor = new VerificationInteractor(buildParams, dependency.getInputRelay(), dependency.getOutputRelay(), feature);
        // The dismissable flag fixed at construction selects the view factory, whose result
        // reaches the node as a raw Function1.
        return new VerificationNode(buildParams, (Function1) component.viewFactory.invoke(this.dismissable), interactor);
    }
}
