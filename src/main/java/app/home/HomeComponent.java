/*
 * The home component's messages: outputs it sends to its parent, such as opening, cancelling or
 * rescheduling an appointment or starting a booking, and the one command it accepts, Refresh.
 */
package app.home;

import com.privovik.entities.Appointment;
import com.privovik.entities.Shop;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface HomeComponent {

    /**
     * The private constructor means only classes nested here can extend Output, so the listed
     * outputs are the full set.
     */
    abstract class Output {
        private Output() {
        }

        public static final class OpenAppointment extends Output {
            public final Appointment appointment;

            public OpenAppointment(Appointment appointment) {
                this.appointment = appointment;
            }
        }

        public static final class StartBooking extends Output {
            public final boolean openSearchLocation;

            public StartBooking(boolean openSearchLocation) {
                this.openSearchLocation = openSearchLocation;
            }

            /**
             * This constructor takes a defaults bit mask: when bit 0 is set, the passed value is
             * replaced by false. For example, defaults 1 with true gives openSearchLocation false,
             * and defaults 0 with true keeps true.
             */
            public StartBooking(boolean openSearchLocation, int defaults, DefaultConstructorMarker marker) {
                this((defaults & 1) != 0 ? false : openSearchLocation);
            }
        }

        public static final class StartBookingAtShop extends Output {
            public final Shop shop;

            public StartBookingAtShop(Shop shop) {
                this.shop = shop;
            }
        }

        public static final class CancelAppointment extends Output {
            public final Appointment appointment;

            public CancelAppointment(Appointment appointment) {
                this.appointment = appointment;
            }
        }

        public static final class RescheduleAppointment extends Output {
            public final Appointment appointment;

            public RescheduleAppointment(Appointment appointment) {
                this.appointment = appointment;
            }
        }
    }

    /**
     * As with Output, the private constructor limits Command to its nested types.
     */
    abstract class Command {
        private Command() {
        }

        public static final class Refresh extends Command {
            /**
             * Refresh carries no data, so one shared instance serves every refresh.
             */
            public static final Refresh INSTANCE = new Refresh();

            private Refresh() {
            }
        }
    }
}
