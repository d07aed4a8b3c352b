/*
 * Assembles the booking code screen from a parent model that supplies a toothpick scope, a stream
 * of states and a consumer of events. build opens a child scope under the parent's scope and takes
 * a BarberRepository from it. With the Barber carried as the build payload, it creates the
 * feature, then the interactor, router and node around that feature. The child scope is closed
 * when the node is destroyed, so what it holds lasts only as long as the screen.
 */
package app.bookingcode;

import android.view.ViewGroup;

import com.privovik.entities.Barber;
import com.privovik.squire.data.repositories.BarberRepository;
import com.privovik.squire.ribs.booking_flow.booking_code.BookingCodeRouter;
import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class BookingCodeBuilder extends com.badoo.ribs.core.builder.Builder {
    /**
     * Kept for the life of the builder; each build call reads its scope, state stream and event
     * consumer again.
     */
    public final BookingCodeContract.BookingCodeModel parentComponent;

    public BookingCodeBuilder(BookingCodeContract.BookingCodeModel dependency) {
        super(new BookingCodeContract() {});
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        parentComponent = dependency;
    }

    @Override
    public com.badoo.ribs.core.Node build(com.badoo.ribs.core.builder.BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Function1<? super ViewGroup, ? extends BookingCodeViewModel> viewProvider;
        BookingCodeNode rib;
        BookingCodeContract.BookingCodeDeps deps = new BookingCodeContract.BookingCodeDeps(null, null, 3, null);

        // Scope keyed by BookingCodeContract under the parent scope; what is resolved from it here
        // is tied to this node by closeOnDestroy below.
        Scope childScope = parentComponent.getScope().openSubScope(BookingCodeContract.class);
        // The payload is cast without a check, so a payload of another type fails here with a
        // ClassCastException, while a null payload passes on to the feature.
        Barber barber = (Barber) buildParams.payload;
        Object instance = childScope.getInstance(BarberRepository.class);
        // Fails at once with a NullPointerException if the scope yields null instead of a
        // BarberRepository.
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(BarberRepository::class.java)");
        BarberRepository barberRepository = (BarberRepository) instance;
        BookingCodeFeature feature = new BookingCodeFeature(barber, barberRepository);
        BookingCodeContract.BookingCodeModel parentDependency = parentComponent;
        io.reactivex.ObservableSource<BookingCodeContract.BookingCodeState> input = parentDependency.getState();
        io.reactivex.functions.Consumer<BookingCodeContract.BookingCodeEvent> output = parentDependency.getEvents();
        BookingCodeInteractor interactor = new BookingCodeInteractor(buildParams, input, output, feature);
        BookingCodeRouter router = new BookingCodeRouter(buildParams, deps.getConfiguration());
        // The view factory from deps is invoked with null and yields the function that builds the
        // view from a parent ViewGroup.
        viewProvider = (Function1<? super ViewGroup, ? extends BookingCodeViewModel>) deps.getViewFactory().invoke(null);
        rib = new BookingCodeNode(buildParams, viewProvider, router, interactor);

        // Without this, each build would leave its sub scope open after the node is gone.
        LifecycleUtilExtensionKt.closeOnDestroy(childScope, rib);

        return rib;
    }

    public com.badoo.ribs.core.Node buildWithBarber(com.badoo.ribs.core.builder.BuildContext buildContext, Barber barber) {
        // Passes the barber to the base builder with the build context; build above expects it
        // back as the payload.
        return (com.badoo.ribs.core.Node) build(buildContext, barber);
    }

}
