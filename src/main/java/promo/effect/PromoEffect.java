/*
 * Closed hierarchy of effects of the add-promo-code screen; the private constructors keep every
 * subclass nested inside this class. EventReceived wraps one view action with value equality.
 */
package promo.effect;

import kotlin.jvm.internal.Intrinsics;

import promo.appointment.AddPromoCodeView;

/**
 * Effects of the add-promo-code screen; Ui effects carry what the view reported.
 */
public abstract class PromoEffect {

    private PromoEffect() {
    }

    public abstract static class Ui extends PromoEffect {

        private Ui() {
        }

        public static final class EventReceived extends Ui {
            public final AddPromoCodeView.Action event;

            public EventReceived(AddPromoCodeView.Action event) {
                // Rejecting a null event here lets hashCode and equals use event without null
                // checks.
                Intrinsics.checkNotNullParameter(event, "event");
                this.event = event;
            }

            public AddPromoCodeView.Action getEvent() {
                return this.event;
            }

            @Override
            public boolean equals(Object other) {
                // Two EventReceived instances are equal when their events are equal by equals.
                return this == other || (other instanceof EventReceived && Intrinsics.areEqual(this.event, ((EventReceived) other).event));
            }

            @Override
            public int hashCode() {
                return this.event.hashCode();
            }

            @Override
            public String toString() {
                return "EventReceived(event=" + this.event + ')';
            }
        }
    }
}
