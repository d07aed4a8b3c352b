/*
 * Toothpick module that wires the booking flow's scope around one BookingFlowFragment. Listener
 * interfaces are bound to provider objects that reach back into the fragment when an injection
 * asks for them. The flow's streams and channels are bound to single objects created here. So
 * every screen injected from this scope shares the same state flows and channels, and a module
 * built for a new fragment starts with new ones.
 */
package app.booking.mapping2;

import app.booking.chooselocation2.LocationEventChannel;
import app.booking.chooselocation2.ShopsStateFlow;
import app.booking.toolbar.CurrentScreenStateFlow;
import app.booking.toolbar.OverlayStateFlow;
import app.di.ScopedProviderFactory;
import app.di2.ProviderFactory;
import app.main.ScopedActivityProvider;
import app.main.ScopedDependencyProvider;
import app.root.FlowProviders;
import app.root.InstanceProviders;
import booking.chooseservice.ChooseServiceListener;
import com.privovik.features.permissions.Permissions;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation;
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow;
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing;
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa;
import toothpick.config.Module;
import kotlin.jvm.internal.Intrinsics;

public final class BookingFlowModule extends Module {

    /**
     * Every binding is registered in the constructor, so the module is complete once it exists; a
     * null fragment makes the check below throw before anything is bound.
     */
    public BookingFlowModule(BookingFlowFragment fragment) {

        super();

        Intrinsics.checkNotNullParameter(fragment, "fragment");

        // The args are read once here and bound as a fixed value, so later injections see the
        // arguments as they were when the module was built.
        bind(BookingFlowArgs.class)
                .toInstance(BookingFlowFragmentArgsKt.getFlowArgs(fragment));

        // toProviderInstance defers the lookup: FragmentProvider calls fragment.getListener() when
        // asked, not while the module is built.
        bind(BookingChooseLocationFlow.Listener.class)
                .toProviderInstance(new FragmentProvider(fragment, 0));

        bind(BookingChooseBarberFlow.ParentListener.class)
                .toProviderInstance((javax.inject.Provider) new ProviderFactory(fragment, 2));

        bind(ChooseServiceListener.class)
                .toProviderInstance(new ScopedDependencyProvider(fragment, 2));

        bind(BookingChooseTimeFlow.ParentListener.class)
                .toProviderInstance(new ScopedActivityProvider(fragment, 1));

        // FragmentArgsProvider makes the same getListener() call as FragmentProvider and
        // FragmentProvider2, so several listener interfaces here resolve through that one method.
        bind(BookingDorteRa.Listener.class)
                .toProviderInstance(new FragmentArgsProvider(fragment));

        bind(BookingConfirmFlow.ParentListener.class)
                .toProviderInstance(new FlowProviders(fragment, 2));

        bind(BookingProcessing.ParentListener.class)
                .toProviderInstance(new InstanceProviders(fragment, 2));

        bind(BookingCart.Listener.class)
                .toProviderInstance(new app.accountdisabled.impl.FragmentProvider(fragment, 1));

        bind(PriviZa.ParentListener.class)
                .toProviderInstance(new FragmentProvider(fragment, 1));

        bind(BookingAboutLocation.Listener.class)
                .toProviderInstance(new FragmentProvider2(fragment, 1));

        bind(BookingMap.NavigationListener.class)
                .toProviderInstance(new FragmentProvider2(fragment, 0));

        bind(Permissions.PermissionsProvider.class)
                .toProviderInstance(new ScopedProviderFactory(fragment, 2));

        // From here on each binding is toInstance with an object made once, so every injection in
        // this scope receives that same object; a provider binding would hand out separate
        // objects.
        bind(BookingFlow.InputEventFlow.class)
                .toInstance(new BookingFlow.InputEventFlow());

        bind(BookingCart.CartStateFlow.class)
                .toInstance(new BookingCart.CartStateFlow());

        bind(CurrentScreenStateFlow.class)
                .toInstance(new CurrentScreenStateFlow());

        bind(OverlayStateFlow.class)
                .toInstance(new OverlayStateFlow());

        bind(BookingProcessing.ResultChannel.class)
                .toInstance(new BookingProcessing.ResultChannel());

        bind(PriviZa.InputChannel.class)
                .toInstance(new PriviZa.InputChannel());

        bind(BookingConfirmFlow.ConfirmationFlow.class)
                .toInstance(new BookingConfirmFlow.ConfirmationFlow());

        bind(ShopsStateFlow.class)
                .toInstance(new ShopsStateFlow());

        bind(LocationEventChannel.class)
                .toInstance(new LocationEventChannel());

        bind(BookingMap.EffectFlow.class)
                .toInstance(new BookingMap.EffectFlow());
    }
}
