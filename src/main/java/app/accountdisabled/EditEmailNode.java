package app.accountdisabled;

import android.view.ViewGroup;

import profilesteps.FirstStepNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node of the edit-email part; it has no children, and the trailing constants pick the base
 * class's defaults for the omitted arguments.
 */
public final class EditEmailNode extends com.badoo.ribs.core.Node<EditEmailView> implements FirstStepNode {
    public EditEmailNode(com.badoo.ribs.core.builder.BuildParams buildParams, Function1<? super ViewGroup, ? extends EditEmailView> viewFactory, EditEmailInteractor interactor) {
        super(buildParams, viewFactory, null, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
