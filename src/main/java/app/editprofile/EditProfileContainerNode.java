/*
 * Node for the edit-profile container that joins the build params, the view factory, the router
 * and the interactor into one rib tree element typed to EditProfileContainerView.
 */
package app.editprofile;

import android.view.ViewGroup;

import com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container.EditProfileContainerRouter;

import kotlin.jvm.functions.Function1;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Node;

public final class EditProfileContainerNode extends Node<EditProfileContainerView> {

  public EditProfileContainerNode(
      final BuildParams<EditProfileContainerBuilder.Payload> buildParams,
      final Function1<? super ViewGroup, ? extends EditProfileContainerView> viewFactory,
      final EditProfileContainerRouter router,
      final EditProfileContainerInteractor interactor
  ) {
    // Only the four given collaborators are supplied; the remaining superclass arguments are
    // passed as fixed constants.
    super(buildParams, viewFactory, router, interactor, null, 16, null);
  }
}
