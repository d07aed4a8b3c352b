/*
 * Builds the prompt screen node. It opens a child scope under the dependency's parent scope and
 * creates the feature from the build payload. It then wires the interactor, router and node, and
 * ties closing that scope to the node's destruction.
 */
package app.agreement;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.DorteRaRouter;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;

import java.util.List;

import kotlin.jvm.functions.Function1;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

import kotlin.jvm.internal.Intrinsics;

public final class DorteRaBuilder extends Builder {

    public final DateUi.Dependency dependency;

    public DorteRaBuilder(DateUi.Dependency dependency) {
        super(new DateUi() {
        });
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public Node build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // Parameters supplies both the router config and the view factory used below.
        final DateUi.Parameters parameters = new DateUi.Parameters();
        Scope scope = this.dependency.parentScope().openSubScope(DateUi.class);
        // The payload is cast to a raw List for the feature, so a payload of any other type fails
        // here with ClassCastException.
        DorteRaFeature dorteRaFeature = new DorteRaFeature((List) buildParams.getPayload());

        final DateUi.Dependency dependency = this.dependency;

        DorteRaInteractor dorteRaInteractor =
                new DorteRaInteractor(
                        buildParams,
                        dependency.dorteRaInput(),
                        dependency.dorteRaOutput(),
                        dorteRaFeature);
        DorteRaRouter dorteRaRouter = new DorteRaRouter(buildParams, parameters.routerConfig);

        // The view factory is invoked with null, and the result is cast to the function the node
        // uses to create its view.
        DorteRaNode ribNode = new DorteRaNode(buildParams, (Function1) parameters.viewFactory.invoke(null), dorteRaRouter, dorteRaInteractor);

        Intrinsics.checkNotNullExpressionValue(scope, "scope");
        // Without this, the sub-scope opened at the start would outlive the node it was made for.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, ribNode);

        return ribNode;
    }
}
