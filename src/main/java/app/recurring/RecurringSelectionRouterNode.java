/*
 * Builds the node for the recurring-selection screen from its build parameters, a function that
 * creates the view inside a parent ViewGroup, the router and the interactor. All four are handed
 * straight to the Node base constructor. The null checks on three of them run only after that call
 * returns.
 */
package app.recurring;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder;
import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionRouter;

import kotlin.jvm.functions.Function1;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Node;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringSelectionRouterNode extends Node<RecurringSelectionView> {
    public RecurringSelectionRouterNode(BuildParams<RecurringSelectionBuilder.Params> buildParams, Function1<? super ViewGroup, ? extends RecurringSelectionView> viewCreator, RecurringSelectionRouter router, RecurringSelectionInteractor interactor) {
        super(buildParams, viewCreator, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
