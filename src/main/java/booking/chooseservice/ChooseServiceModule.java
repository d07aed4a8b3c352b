/*
 * Toothpick module that binds the given BookingChooseServiceArgs instance, so classes injected in
 * its scope receive that object.
 */
package booking.chooseservice;

import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs;

import toothpick.config.Module;

public final class ChooseServiceModule extends Module {

    public ChooseServiceModule(BookingChooseServiceArgs chooseServiceArgs) {
        super();
        bind(BookingChooseServiceArgs.class).toInstance(chooseServiceArgs);
    }
}
