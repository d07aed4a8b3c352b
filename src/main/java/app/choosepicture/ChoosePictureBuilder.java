/*
 * Assembles the choose-picture node. It opens a child dependency scope and takes the feature from
 * it, wires an interactor to the parent's state stream and event consumer, and builds the node
 * with the view factory and router configuration from a customisation object. The scope is tied to
 * the node's lifetime.
 */
package app.choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.ChoosePictureRouter;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;

import com.badoo.ribs.core.Node;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class ChoosePictureBuilder extends Builder<ChoosePictureContract.ChoosePictureViewModel, ChoosePictureNode> {
    public final ChoosePictureContract.ChoosePictureViewModel dependency;

    public ChoosePictureBuilder(ChoosePictureContract.ChoosePictureViewModel dependency) {
        super(new ChoosePictureContract() {});
        this.dependency = dependency;
    }

    @Override
    public ChoosePictureNode build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        ChoosePictureContract.ChoosePictureBuilder customisation = new ChoosePictureContract.ChoosePictureBuilder(null, null, 3, null);
        // The subscope is keyed by ChoosePictureContract.class under the parent's scope, so the
        // feature resolved from it belongs to this node's scope, which closeOnDestroy closes
        // further down.
        Scope scope = this.dependency.getScope().openSubScope(ChoosePictureContract.class);
        ChoosePictureFeature feature = (ChoosePictureFeature) scope.getInstance(ChoosePictureFeature.class);
        ChoosePictureContract.ChoosePictureViewModel dependency = this.dependency;
        Intrinsics.checkNotNullExpressionValue(feature, "feature");
        // The parent's state stream becomes the interactor's input, and the parent's event
        // consumer becomes its output.
        ChoosePictureInteractor interactor = new ChoosePictureInteractor(buildParams, dependency.getState(), dependency.getEvents(), feature);
        ChoosePictureNode node = new ChoosePictureNode(buildParams, (Function1) customisation.viewFactory.invoke(null), new ChoosePictureRouter(buildParams, customisation.configuration), interactor);
        // Closing the scope on destroy ends the lifetime of the subscope and the feature instance
        // it holds together with the node.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, node);
        return node;
    }
}
