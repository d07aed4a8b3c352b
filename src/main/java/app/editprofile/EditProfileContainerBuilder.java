/*
 * Assembles one edit-profile container node from the parent flow's dependencies. Each build
 * creates a new TutorialStepsStore from the router's state and event streams and opens a Toothpick
 * subscope to obtain the keyboard BooleanSource. It then builds the interactor, the router with
 * both step connectors, and the node with the view factory. Closing of the subscope is tied to the
 * node's destruction.
 */
package app.editprofile;

import android.view.ViewGroup;

import app.main.BooleanSource;

import com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container.EditProfileContainerRouter;

import kotlin.jvm.functions.Function1;

import com.badoo.ribs.core.builder.Builder;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Node;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

import tutorial.TutorialStepsStore;

public final class EditProfileContainerBuilder extends Builder<Object, Node<?>> {

  public static final class Dependencies {
  }

  public final ProfileFlow.Dependencies dependency;

  public EditProfileContainerBuilder(final ProfileFlow.Dependencies dependency) {
    super(new ProfileFlow() {
    });
    this.dependency = dependency;
  }

  @Override
  public Node<?> build(final BuildParams buildParams) {
    final ProfileFlow.Builder builder = new ProfileFlow.Builder(null, null, 3, null);
    // A fresh store is built on every build call, so two nodes built from the same dependencies
    // never share a store instance.
    TutorialStepsStore feature = new TutorialStepsStore(
        dependency.router().storeState(),
        dependency.router().storeEvents()
    );
    // A new subscope is opened for each build; the closeOnDestroy call below is what closes it, so
    // dropping that call would leave the subscope open after the node is gone.
    final Scope scope = this.dependency.getScope().openSubScope(ProfileFlow.class);
    final BooleanSource keyboardUpdatesProvider = scope.getInstance(BooleanSource.class);
    final ProfileFlow.Dependencies component = this.dependency;
    final EditProfileContainerInteractor interactor = new EditProfileContainerInteractor(
        buildParams,
        component.viewState(),
        component.outputs(),
        component.router(),
        feature,
        keyboardUpdatesProvider
    );
    final EditProfileContainerRouter router = new EditProfileContainerRouter(
        buildParams,
        this.dependency.router().firstStepConnector(),
        this.dependency.router().secondStepConnector(),
        builder.configProvider
    );
    final EditProfileContainerNode editProfileContainerNode = new EditProfileContainerNode(buildParams,
        (Function1<? super ViewGroup, ? extends EditProfileContainerView>) builder.getViewFactory()
            .invoke(null), router, interactor
    );
    // Registering the close after the node exists ties the subscope's lifetime to this node, so
    // the BooleanSource fetched above is released with it.
    LifecycleUtilExtensionKt.closeOnDestroy(scope, editProfileContainerNode);
    return editProfileContainerNode;
  }

  public static final class Payload {
  }

}
