/*
 * Assembles the marketing consent screen node. The builder keeps the dependency that supplies the
 * input stream and the outcome consumer. build creates a MarketingConsentStore from the build
 * params' payload, an interactor that wires that store to the dependency's input and output, a
 * router from the ConsentRouter's configuration, and a view factory from ConsentRouter, then
 * combines them into a MarketingConsentNode.
 */
package app.consent.ui;

import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentArgs;
import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentRouter;

import booking.consent.MarketingConsentStore;
import kotlin.jvm.functions.Function1;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;
import com.badoo.ribs.core.Rib;
import com.badoo.ribs.core.Node;
import kotlin.jvm.internal.Intrinsics;

public final class MarketingConsentBuilder extends Builder {
    public final MarketingConsentDependency dependency;

    public MarketingConsentBuilder(MarketingConsentDependency dependency) {
        super(new Rib() {
        });
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public Node build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // One ConsentRouter per build supplies both the router configuration and the view factory.
        ConsentRouter consentRouter = new ConsentRouter();
        final MarketingConsentStore marketingConsentStore =
                new MarketingConsentStore((MarketingConsentArgs) buildParams.payload);

        final MarketingConsentInteractor marketingConsentInteractor = new MarketingConsentInteractor(
                buildParams,
                dependency.input(),
                dependency.output(),
                marketingConsentStore
        );
        final MarketingConsentRouter marketingConsentRouter =
                new MarketingConsentRouter(buildParams, consentRouter.configuration);
        final Function1 function1 =
                (Function1) consentRouter.viewFactory.invoke(null);
        return new MarketingConsentNode(buildParams, function1, marketingConsentRouter, marketingConsentInteractor);
    }
}
