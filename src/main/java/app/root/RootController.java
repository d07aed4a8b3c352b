/*
 * Root node of the tree, built by RootBuilder with the view factory, router and interactor. On
 * back press it gives its most recently added child the first chance to handle the event.
 */
package app.root;

import android.view.ViewGroup;

import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.ribs.root.RootRouter;

import com.badoo.ribs.core.builder.BuildParams;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.badoo.ribs.core.Node;

public final class RootController extends Node<ViewContract> {

    @Override
    public boolean handleBackPress() {
        // lastOrNull yields null when there are no children, so an empty list falls straight
        // through to the default handling below.
        Node lastChild = CollectionsKt.lastOrNull(children);
        if (lastChild != null && lastChild.handleBackPress()) {
            return true;
        }
        return super.handleBackPress();
    }


    public RootController(BuildParams buildParams, Function1<? super ViewGroup, ? extends ViewContract> viewBuilder, RootRouter router, RootInteractor interactor) {
        super(buildParams, viewBuilder, router, interactor, null, 16, null);
    }
}
