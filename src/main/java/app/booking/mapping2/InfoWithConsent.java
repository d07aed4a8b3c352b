/*
 * Replaces the agreements of a BookingInfo with new BookingAgreements built from the captured
 * consent config; every other field is kept.
 */
package app.booking.mapping2;

import com.privovik.squire.data.features.consent.ConsentConfig;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingAgreements;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoWithConsent extends Lambda<BookingInfo> implements Function1<BookingInfo, BookingInfo> {
    public final ConsentConfig consentConfig;

    public InfoWithConsent(ConsentConfig consentConfig) {
        super(1);
        this.consentConfig = consentConfig;
    }

    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // Mask 111 is binary 1101111. Only bit 4 is clear, so the agreements argument is used. Its
        // second constructor argument starts as null, and each call builds a new object.
        return BookingInfo.copy$default(it, null, false, null, false, new BookingAgreements(this.consentConfig, null), null, null, 111);
    }
}
