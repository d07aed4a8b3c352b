/*
 * Adds nothing of its own: it passes the view factory, router and interactor to the base Node,
 * typed to ChoosePictureView.
 */
package app.choosepicture;

import android.view.ViewGroup;

import com.privovik.squire.ribs.profile_flow.choose_picture.ChoosePictureRouter;

import kotlin.jvm.functions.Function1;

import com.badoo.ribs.core.builder.BuildParams;

import com.badoo.ribs.core.Node;

public final class ChoosePictureNode extends Node<ChoosePictureView> {

    public ChoosePictureNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends ChoosePictureView> viewFactory, ChoosePictureRouter router, ChoosePictureInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
    }
}
