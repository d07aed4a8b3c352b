/*
 * Assembles the appointments node. It resolves SessionFlags, AppointmentsFeature and
 * OverlayVisibility from a sub-scope of the parent's scope, then builds the interactor from them
 * plus the parent's inputs and effects. It gets the view-creating function from the view factory,
 * creates the node, and makes the node own the sub-scope's lifetime.
 */
package appointments;

import com.privovik.squire.ribs.home_screen.main.appointments.AppointmentsInteractor;
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;
import app.booking.formatting.SessionFlags;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import com.badoo.ribs.core.Node;
import app.root.OverlayVisibility;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class AppointmentsBuilder extends Builder<ReservationContract.Model, AppointmentsNode> {

    public final ReservationContract.Model dependency;

    public AppointmentsBuilder(ReservationContract.Model model) {
        // The superclass receives a fresh anonymous ReservationContract, while the given model is
        // kept in dependency and read only in build.
        super(new ReservationContract() {});
        this.dependency = model;
    }

    @Override
    public AppointmentsNode build(BuildParams buildParams) {
        // The sub-scope keyed by ReservationContract holds every instance fetched below; it is
        // closed when the node is destroyed.
        Scope openSubScope = dependency.getScope().openSubScope(ReservationContract.class);
        SessionFlags instance = openSubScope.getInstance(SessionFlags.class);
        AppointmentsView2.ViewFactory viewFactory = new AppointmentsView2.ViewFactory(instance);
        ReservationContract.ViewFactoryHolder viewFactoryHolder = new ReservationContract.ViewFactoryHolder(viewFactory);
        AppointmentsFeature instance2 = openSubScope.getInstance(AppointmentsFeature.class);
        OverlayVisibility instance3 = openSubScope.getInstance(OverlayVisibility.class);
        ReservationContract.Model model = dependency;
        // Inputs and effects are the channels to and from the parent, handed straight to the
        // interactor.
        ObservableSource<ReservationContract.Input> inputs = model.inputs();
        Consumer<ReservationContract.Effect> effects = model.effects();
        AppointmentsInteractor appointmentsInteractor =
                new AppointmentsInteractor(buildParams, inputs, effects, instance2, instance3);
        // ViewFactory.invoke ignores its argument, so null is enough; the result is a
        // ContentViewFactory that builds the view from a parent ViewGroup.
        Function1 function1 = (Function1) viewFactoryHolder.viewFactory.invoke(null);
        AppointmentsNode node = new AppointmentsNode(buildParams, function1, appointmentsInteractor);
        // Ties the sub-scope's lifetime to the node so its instances are released on destroy.
        LifecycleUtilExtensionKt.closeOnDestroy(openSubScope, node);
        return node;
    }
}
