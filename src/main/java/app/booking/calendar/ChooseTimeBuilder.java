/*
 * Builds the choose-time node from a PresentationMode payload. The mode picks the view wiring and
 * also configures the BookingStore. A child DI scope supplies the barber repository. Interactor,
 * router and node are then assembled, and the child scope's closing is tied to the node's
 * destruction.
 */
package app.booking.calendar;

import com.privovik.squire.data.repositories.BarberRepository;
import com.privovik.squire.ribs.booking_flow.choose_time.ChooseTimeRouter;

import app.times.state.BookingStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;
import com.badoo.ribs.core.Node;
import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;
import app.booking.calendar.ChooseTimeContract.PresentationMode;
import app.booking.calendar.ChooseTimeRib.EmptyStateMapper;
import app.booking.calendar.TimePickerScreen.NoOpCallback;

public final class ChooseTimeBuilder extends Builder {
    /**
     * Supplies the parent scope, the input stream and the output consumer that each build hands to
     * the interactor.
     */
    public final ChooseTimeContract.ChooseTimeDependencies dependency;

    public ChooseTimeBuilder(ChooseTimeContract.ChooseTimeDependencies chooseTimeDependencies) {
        super(new ChooseTimeContract() {
        });
        Intrinsics.checkNotNullParameter(chooseTimeDependencies, "dependency");
        this.dependency = chooseTimeDependencies;
    }

    @Override // ribbuilder.ParameterizedBuilder
    public Node build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // Only ordinals 0 and 1 are accepted; any other mode throws NoWhenBranchMatchedException
        // before a scope is opened.
        int iOrdinal = ((PresentationMode) buildParams.payload).ordinal();
        if (iOrdinal != 0 && iOrdinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        // Ordinal 0 gets a NoOpCallback and ordinal 1 an EmptyStateMapper; the second argument is
        // always null.
        ChooseTimeContract.ChooseTimeArgs wiring = new ChooseTimeContract.ChooseTimeArgs(iOrdinal != 0 ? new EmptyStateMapper() : new NoOpCallback(), null);
        // A fresh sub-scope is opened on every build, keyed by the contract class, and only
        // closeOnDestroy below releases it.
        Scope scopeOpenSubScope = this.dependency.getScope().openSubScope(ChooseTimeContract.class);
        PresentationMode presentationMode = (PresentationMode) buildParams.payload;
        Object instance = scopeOpenSubScope.getInstance(BarberRepository.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(BarberRepository::class.java)");
        // getViewModels becomes the interactor's input and getEvents its output, matching the
        // constructor's parameter order.
        ChooseTimeInteractor chooseTimeInteractor = new ChooseTimeInteractor(buildParams, this.dependency.getViewModels(), this.dependency.getEvents(), new BookingStore(presentationMode, (BarberRepository) instance));
        ChooseTimeRouter chooseTimeRouter = new ChooseTimeRouter(buildParams, wiring.getRouterConfig());
        // The view factory is invoked with null and must return the Function1 that later creates
        // the view from its parent ViewGroup.
        ChooseTimeNode chooseTimeNode = new ChooseTimeNode(buildParams, (Function1) wiring.viewFactory.invoke(null), chooseTimeRouter, chooseTimeInteractor);
        // The sub-scope is closed when this node is destroyed.
        LifecycleUtilExtensionKt.closeOnDestroy(scopeOpenSubScope, chooseTimeNode);
        return chooseTimeNode;
    }
}
