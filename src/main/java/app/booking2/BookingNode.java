package app.booking2;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Node;

public final class BookingNode extends Node<ProcessingView> implements BookingFlowContract {
    public final BookingPresenter interactor;

    /**
     * The fourth argument is both passed to the base node and kept as the interactor for back
     * handling.
     */
    public BookingNode(BuildParams<BookingBuilder.Params> buildParams, Function1<? super ViewGroup, ? extends ProcessingView> function1, BookingRouter bookingRouter, BookingPresenter bookingPresenter) {
        super(buildParams, function1, bookingRouter, bookingPresenter, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(bookingRouter, "router");
        Intrinsics.checkNotNullParameter(bookingPresenter, "interactor");
        this.interactor = bookingPresenter;
    }

    // The interactor gets the first chance to consume a back press.
    @Override // com.badoo.ribs.core.Node
    public boolean handleBackPress() {
        // When the interactor consumes the press, the base node never sees it.
        if (this.interactor.handleBackPress()) {
            return true;
        }
        return super.handleBackPress();
    }
}
