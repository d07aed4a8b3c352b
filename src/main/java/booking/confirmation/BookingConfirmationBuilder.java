/*
 * Assembles the booking confirmation screen: build opens a child DI scope and resolves the
 * feature, maps navigator and calendar creator from it. It then wires them into an interactor, a
 * router with a recurring-selection child, and a node, and returns the node. The interactor reads
 * its arguments from the component's states and writes its outputs to the component's events. The
 * scope stays open for as long as the node lives and is closed when the node is destroyed.
 */
package booking.confirmation;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;

import com.privovik.common.external.CalendarEventCreator;
import com.privovik.common.external.MapsNavigator;
import com.privovik.squire.ribs.booking_flow.booking_confirmation.BookingConfirmationRouter;
import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature;
import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder;

import kotlin.jvm.functions.Function1;

import com.badoo.ribs.core.Node;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class BookingConfirmationBuilder extends Builder<BookingConfirmationInteractor.BookingConfirmationComponent, BookingConfirmationNode> {
    public BookingConfirmationBuilder(BookingConfirmationInteractor.BookingConfirmationComponent bookingConfirmationComponent) {
        super(new BookingConfirmationInteractor() {
        });
        this.dependency = bookingConfirmationComponent;
    }

    /**
     * Parent-supplied component: its scope is the parent of every sub-scope opened in build, and
     * its states and events become the interactor's input and output.
     */
    public final BookingConfirmationInteractor.BookingConfirmationComponent dependency;

    @Override
    public final BookingConfirmationNode build(BuildParams buildParams) {
        BookingConfirmationInteractor.BookingConfirmationBuilder customisation = new BookingConfirmationInteractor.BookingConfirmationBuilder();
        // A new sub-scope is opened on each build call, keyed by the interactor class, so the
        // instances resolved below come from it or, through toothpick's fallback, from its parent
        // scopes.
        Scope openSubScope = this.dependency.getScope().openSubScope(BookingConfirmationInteractor.class);
        BookingConfirmationFeature bookingConfirmationFeature = openSubScope.getInstance(BookingConfirmationFeature.class);
        MapsNavigator mapsNavigator = openSubScope.getInstance(MapsNavigator.class);
        CalendarEventCreator calendarEventCreator = openSubScope.getInstance(CalendarEventCreator.class);
        BookingConfirmationInteractor.BookingConfirmationComponent component = this.dependency;
        BookingConfirmationInteractor2 interactor = new BookingConfirmationInteractor2(buildParams, component.getStates(), component.getEvents(), bookingConfirmationFeature, mapsNavigator, calendarEventCreator);
        // The child builder's dependencies wrap this same sub-scope and this interactor, so the
        // recurring-selection child resolves from this scope and sends its states into
        // interactor.childEvents.
        BookingConfirmationRouter bookingConfirmationRouter = new BookingConfirmationRouter(buildParams, new RecurringSelectionBuilder(new BookingConfirmationDependencies(openSubScope, interactor)), customisation.configuration);
        // Assigned after construction because the router is built from the interactor (through the
        // dependencies), so it cannot be a constructor argument of the interactor; the field is
        // null until this line.
        interactor.router = bookingConfirmationRouter;
        BookingConfirmationNode bookingConfirmationNode = new BookingConfirmationNode(buildParams, (Function1)customisation.viewFactory.invoke(null), bookingConfirmationRouter, interactor);
        // Ties the sub-scope to the node's lifecycle; without it, each build would leave a scope
        // open after its node is gone.
        LifecycleUtilExtensionKt.closeOnDestroy(openSubScope, bookingConfirmationNode);
        return bookingConfirmationNode;
    }
}
