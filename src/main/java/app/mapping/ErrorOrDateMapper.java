package app.mapping;

import app.times.state.BookingStore;
import app.ui.scroll.ModelUtils;

import com.privovik.squire.data.network.error.RetrofitException;

import ex.f_2;

import iy.s_2;
import iy.t_2;

import j$.time.LocalDate;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function object; {@code kind} selects which mapping is applied.
 */
public final class ErrorOrDateMapper implements f_2 {
    /**
     * Kind 0 maps network errors; every other value maps a date, and the casts of first and second
     * depend on that choice.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ErrorOrDateMapper(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        switch (kind) {
            case 0:
                {
                    // Wraps the converted RetrofitException in a jx.b_2 rather than throwing it,
                    // tagging it with the request URL.
                    RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter adapter = (RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter) this.first;
                    m70.b_2 call = (m70.b_2) this.second;
                    Throwable it = (Throwable) o;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(call, "$call");
                    Intrinsics.checkNotNullParameter(it, "it");
                    RetrofitException retrofitException = adapter.toRetrofitException(it, call.request().url().j);
                    return new jx.b_2(retrofitException);
                }
            default:
                {
                    // Selects the next available date and loads its times, delivering the results
                    // on the cx.a_2.a() scheduler.
                    BookingStore.WishHandler wishHandler = (BookingStore.WishHandler) this.first;
                    BookingStore.State state = (BookingStore.State) this.second;
                    LocalDate nextAvailableDate = (LocalDate) o;
                    Intrinsics.checkNotNullParameter(wishHandler, "this$0");
                    Intrinsics.checkNotNullParameter(state, "$state");
                    Intrinsics.checkNotNullParameter(nextAvailableDate, "nextAvailableDate");
                    return BookingStore.WishHandler.selectDateAndGetTimes$default(wishHandler, nextAvailableDate, state, null, null, null, true, 28)
                            .y(cx.a_2.a())
                            .D(Intrinsics.areEqual(ModelUtils.toYearMonth(nextAvailableDate), state.visibleMonth)
                                    ? s_2.a(new BookingStore.Effect.DateSelected(nextAvailableDate))
                                    : t_2.e(new BookingStore.Effect[]{
                                            new BookingStore.Effect.SelectMonth(ModelUtils.toYearMonth(nextAvailableDate)),
                                            new BookingStore.Effect.DateSelected(nextAvailableDate)}));
                }
        }
    }
}
