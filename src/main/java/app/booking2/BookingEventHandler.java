/*
 * Feeds two child streams back into BookingPresenter, and the kind given at construction picks
 * which one. Kind 0 handles booking-confirmation outputs and any other kind handles promo-code
 * results. Each branch casts the incoming value without a check, so a handler built with the wrong
 * kind for its stream fails with ClassCastException. Results become feature wishes, router moves
 * or BookingEvents sent to the presenter's output.
 */
package app.booking2;

import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;

import app.renlavo.ChooseBarberNode;
import app.booking2.BookingFlowContract.BookingEvent;
import booking.confirmation.BookingConfirmationInteractor.BookingConfirmationOutput;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import promo.appointment.PromoAction;
import promo.appointment.PromoResult;

import java.util.Iterator;

public final class BookingEventHandler implements Consumer {
    public final BookingPresenter component;
    public final int kind;

    public BookingEventHandler(BookingPresenter component,int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override public final void accept(Object value) throws Exception {

        switch (kind) {
            case 0: {
                final BookingPresenter this$0 = component;  BookingConfirmationOutput it = (BookingConfirmationOutput) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if(it instanceof BookingConfirmationOutput.Dismiss) {
                    // The booking state is reset before the back stack is unwound.
                    this$0.feature.accept(BookingFeature.Wish.ResetBooking.INSTANCE);

                    // Pop back to the barber picker, or empty the whole stack when it is not there
                    int index = 0;
                    
                    // Walks the router node's children to find the position of the first
                    // ChooseBarberNode. When no child matches, index ends as -1.
                    Iterator it2 =
                            this$0.getRouter().getNode().children.iterator();

                    while(true) {
                        if(!it2.hasNext()) {
                            index = -1;
                            break;
                        }
                        if(it2.next() instanceof ChooseBarberNode) {
                            break;
                        }
                        index++;
                    }
                    
                    // Example: with 5 children and the picker at index 1, target is 2 and the loop
                    // pops 3 times, once for each child after the picker. With no picker, index is
                    // -1, so target is size - 1 and the loop pops size times. If the picker is the
                    // last child, target is -1 and nothing is popped.
                    int target = this$0.getRouter().getNode().children.size() - index - 2;

                    if(target < 0) {
                        // Leaves the switch without popping. This also happens when children is
                        // empty, because index is then -1 and target is -1.
                        break;
                    }

                    for(int i = 0; i < target + 1; i++) {
                        this$0.getRouter().popBackStack();
                    }
                } else if(it instanceof BookingConfirmationOutput.Retry) {
                    // Retry closes the flow with true, while a Succeeded processing state in
                    // ConfirmationEventHandler closes it with false. Outputs that match none of
                    // these branches are ignored.
                    this$0.output.accept(new BookingEvent.Close(true));
                } else if(it instanceof BookingConfirmationOutput.SignIn) {
                    BookingConfirmationOutput.SignIn s = (BookingConfirmationOutput.SignIn) it;
                    BookingEvent.SignIn e = new BookingEvent.SignIn(s.getCustomer(), s.getProfileState());
                    this$0.output.accept(e);


                }
                return;
            }
            default: {
                final BookingPresenter this$0 = component;
                PromoResult it = (PromoResult) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if(!(it instanceof PromoResult.CodeApplied)) {
                    if(it instanceof PromoResult.Unapplied) {
                        // Unapplied pops one screen and then tells the promo child's input that it
                        // was dismissed. Any other PromoResult is ignored.
                        this$0.getRouter().popBackStack();
                        this$0.loyaltySubject.accept(PromoAction.Dismissed.INSTANCE);
                    }
                } else {
                    // loyaltySubject is the promo child's input (see ScheduleDependencies). The
                    // child is told Retry before the applied code and amount are written to the
                    // feature.
                    this$0.loyaltySubject.accept(PromoAction.Retry.INSTANCE);
                    this$0.feature.accept(new BookingFeature.Wish.SetPromo(((PromoResult.CodeApplied)it).getCode(), ((PromoResult.CodeApplied)it).getAmount()));
                }
                return;
            }

        }



    }
}
