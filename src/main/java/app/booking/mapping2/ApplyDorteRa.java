/*
 * Reducer that stores approved agreement prompts into the booking info. It is built with the
 * current agreements and a prompt result. On invoke it keeps the config from those agreements,
 * pairs it with the prompt states from the result, and returns a BookingInfo copy whose fifth slot
 * holds the new BookingAgreements.
 */
package app.booking.mapping2;

import android.os.Parcelable;

import com.privovik.squire.data.features.consent.ConsentConfig;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPromptState;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingAgreements;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyDorteRa extends Lambda implements Function1 {

    public final BookingAgreements agreements;

    public final BookingDorteRa.Result prompts;

    /**
     * Both values are captured once and read again on every invoke, so one instance can be applied
     * to several BookingInfo values.
     */
    public ApplyDorteRa(BookingAgreements agreements,
                                 BookingDorteRa.Result result) {

        super(1);

        this.agreements = agreements;

        this.prompts = result;
    }

    @Override
    public Object invoke(Object $this$reduce) {

        BookingInfo bookingInfo = (BookingInfo) $this$reduce;

        Intrinsics.checkNotNullParameter(bookingInfo, "it");

        BookingAgreements bookingAgreements = this.agreements;

        // prompts must be an ApproveResult; any other Result subtype makes this cast throw
        // ClassCastException.
        List<AgreementPromptState> list = ((BookingDorteRa.Result.ApproveResult) this.prompts).getResult();
        Parcelable.Creator<BookingAgreements> creator = BookingAgreements.CREATOR;
        ConsentConfig consentConfig = bookingAgreements.getConfig();

        // A null config throws here, before any BookingAgreements is built.
        Intrinsics.checkNotNullParameter(consentConfig, "config");

        return BookingInfo.copy(
                bookingInfo,
                null,
                false,
                null,
                false,
                new BookingAgreements(consentConfig, list),
                null,
                null,
                111);
    }
}
