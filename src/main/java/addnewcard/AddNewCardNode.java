/*
 * Node for the add-card screen, typed on AddCardContract, that passes the build params, view
 * factory, router and interactor to the base Node.
 */
package addnewcard;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams;
import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardRouter;

import kotlin.jvm.functions.Function1;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Node;
import kotlin.jvm.internal.Intrinsics;

public final class AddNewCardNode extends Node<AddCardContract> {
    public AddNewCardNode(BuildParams<AddNewCardBuildParams> buildParams, Function1<? super ViewGroup, ? extends AddCardContract> view, AddNewCardRouter router, AddNewCardInteractor interactor) {
        // The trailing null, 16 and null are passed to the base constructor unchanged. The view
        // factory is the only argument not null-checked here.
        super(buildParams, view, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
