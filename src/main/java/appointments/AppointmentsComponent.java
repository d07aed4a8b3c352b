/*
 * Declares the component's output events as a closed hierarchy nested in the interface. Events
 * with no data (Loaded, LoadFailed and RefreshRequested) are singletons, and click events carry
 * the Appointment or Shop involved.
 */
package appointments;

import com.privovik.entities.Appointment;
import com.privovik.entities.Shop;

public interface AppointmentsComponent {

    /**
     * Inside an interface this class is implicitly public and static, and the private constructor
     * lets only these nested classes extend it.
     */
    abstract class Output {
        private Output() {
        }

        public static final class Loaded extends Output {
            public static final Loaded INSTANCE = new Loaded();

            private Loaded() {
            }
        }

        public static final class LoadFailed extends Output {
            public static final LoadFailed INSTANCE = new LoadFailed();

            private LoadFailed() {
            }
        }

        /**
         * There is no equals override, so two instances holding the same appointment are unequal;
         * compare the field instead. A null appointment is stored as given.
         */
        public static final class AppointmentClicked extends Output {
            public final Appointment appointment;

            public AppointmentClicked(Appointment appointment) {
                this.appointment = appointment;
            }
        }

        public static final class BookClicked extends Output {
            public final Shop shop;

            public BookClicked(Shop shop) {
                this.shop = shop;
            }
        }

        public static final class CancelClicked extends Output {
            public final Appointment appointment;

            public CancelClicked(Appointment appointment) {
                this.appointment = appointment;
            }
        }

        public static final class RescheduleClicked extends Output {
            public final Appointment appointment;

            public RescheduleClicked(Appointment appointment) {
                this.appointment = appointment;
            }
        }

        public static final class RefreshRequested extends Output {
            public static final RefreshRequested INSTANCE = new RefreshRequested();

            private RefreshRequested() {
            }
        }
    }
}
