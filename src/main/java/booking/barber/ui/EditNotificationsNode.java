/*
 * Supplies the RIBs node for the edit-notifications screen. It fixes the node's view type and
 * passes null for the constructor slots it does not fill.
 */
package booking.barber.ui;

import android.view.ViewGroup;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.builder.BuildParams;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Node whose view is built by the given function; the interactor drives its lifecycle.
 */
public final class EditNotificationsNode
    extends Node<EditNotificationsView> {

    public EditNotificationsNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends EditNotificationsView> function1, EditNotificationsInteractor interactor) {

        super(buildParams, function1,
            null,
            interactor,
            null,
            16,
            null
        );


        // These checks run after super, so the base constructor has already received the
        // arguments.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
