/*
 * Builds the add-card screen node. It opens a child dependency scope under the parent's scope and
 * takes the customer and payments repositories from it. It then wires a feature, interactor,
 * router and node together. The embedded value from the build payload reaches the feature wrapped
 * in a Flag, and the child scope is tied to the node so that it closes when the node is destroyed.
 */
package addnewcard;

import app.flags2.Flag;

import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.data.repositories.PaymentsRepository;
import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams;
import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardRouter;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;

import kotlin.jvm.functions.Function1;
import com.badoo.ribs.core.builder.Builder;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Node;
import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class AddNewCardBuilder extends Builder {

    /**
     * Supplied by the parent. Its scope is the parent of the sub-scope opened in build, and its
     * effects and events streams become the interactor's input and output.
     */
    public final AddNewCard.Ui dependency;

    public AddNewCardBuilder(AddNewCard.Ui dependency) {
        super(new AddNewCard() {});
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public Node build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        AddNewCard.Dependencies dependencies = new AddNewCard.Dependencies();
        // The sub-scope is keyed by the AddNewCard class and is opened on every build;
        // closeOnDestroy below is what closes it again.
        Scope scope = this.dependency.getScope().openSubScope(AddNewCard.class);
        // The payload is cast without a check, so build params that carry any other payload type
        // throw ClassCastException here.
        boolean z = ((AddNewCardBuildParams) buildParams.getPayload()).getEmbedded();
        Flag flag = new Flag(z);
        Object instance = scope.getInstance(CustomerRepository.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(CustomerRepository::class.java)");
        CustomerRepository customersRepository = (CustomerRepository) instance;
        Object instance2 = scope.getInstance(PaymentsRepository.class);
        Intrinsics.checkNotNullExpressionValue(instance2, "scope.getInstance(PaymentsRepository::class.java)");
        AddNewCardFeature addNewCardFeature = new AddNewCardFeature(flag, customersRepository, (PaymentsRepository) instance2);
        AddNewCardInteractor addNewCardInteractor = new AddNewCardInteractor(buildParams, this.dependency.effects(), this.dependency.events(), addNewCardFeature);
        AddNewCardRouter addNewCardRouter = new AddNewCardRouter(buildParams, dependencies.configuration);
        // viewFactory is invoked with null, and its result is cast to the Function1 that the node
        // later calls with a ViewGroup to create its view.
        AddNewCardNode addNewCardNode = new AddNewCardNode(buildParams, (Function1) dependencies.viewFactory.invoke(null), addNewCardRouter, addNewCardInteractor);
        // Without this the sub-scope would stay open after the node is destroyed.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, addNewCardNode);
        return addNewCardNode;
    }
}
