/*
 * Toothpick module that binds three dependencies from one BookingChooseLocationFragment. The
 * fragment's args are bound as a fixed instance, its view model is bound as the
 * ChooseLocationListener, and a permissions provider is built from the fragment.
 */
package app.booking.chooselocation;

import app.booking.chooselocation2.ChooseLocationListener;
import app.main.ScopedDependencyProvider;

import com.privovik.features.permissions.Permissions;
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

public final class ChooseLocationModule extends Module {
    public ChooseLocationModule(BookingChooseLocationFragment selectShopEffect) {
        Intrinsics.checkNotNullParameter(selectShopEffect, "fragment");
        // getArgs is read once, when the module is constructed, and that object is what the
        // binding hands out.
        bind(BookingChooseLocationFlowArgs.class).toInstance(selectShopEffect.getArgs());
        // The view model is fetched each time the provider is asked, not when the module is built.
        bind(ChooseLocationListener.class).toProviderInstance(() -> selectShopEffect.getViewModel());
        bind(Permissions.PermissionsProvider.class).toProviderInstance(new ScopedDependencyProvider(selectShopEffect, 3));
    }
}
