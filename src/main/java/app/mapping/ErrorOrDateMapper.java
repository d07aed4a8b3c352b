/*
 * One Function class serves two unrelated mappings chosen by kind. Kind 0 turns a call's error
 * into a failed Completable carrying a RetrofitException. Any other kind turns the next available
 * booking date into a stream of booking effects. first and second hold the owner and a captured
 * value, and their types depend on the kind.
 */
package app.mapping;

import app.times.state.BookingStore;
import app.ui.scroll.ModelUtils;

import com.privovik.squire.data.network.error.RetrofitException;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.time.LocalDate;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function object; {@code kind} selects which mapping is applied.
 */
public final class ErrorOrDateMapper implements Function {
    /**
     * 0 selects the error mapping, and every other value selects the date mapping.
     */
    public final int kind;
    /**
     * The error adapter for kind 0, otherwise the booking wish handler.
     */
    public final Object first;
    /**
     * The Retrofit call for kind 0, otherwise the booking state that supplies the barber, shop,
     * services and visible month.
     */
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
                    // Wraps the converted RetrofitException in a io.reactivex.internal.operators.completable.CompletableError rather than throwing it,
                    // tagging it with the request URL.
                    RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter adapter = (RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter) this.first;
                    retrofit2.Call call = (retrofit2.Call) this.second;
                    Throwable it = (Throwable) o;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(call, "$call");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The URL is read from the call's own request, so the exception records which
                    // endpoint failed.
                    RetrofitException retrofitException = adapter.toRetrofitException(it, call.request().url().toString());
                    return new io.reactivex.internal.operators.completable.CompletableError(retrofitException);
                }
            default:
                {
                    // Selects the next available date and loads its times, delivering the results
                    // on the io.reactivex.android.schedulers.AndroidSchedulers.mainThread() scheduler.
                    BookingStore.WishHandler wishHandler = (BookingStore.WishHandler) this.first;
                    BookingStore.State state = (BookingStore.State) this.second;
                    LocalDate nextAvailableDate = (LocalDate) o;
                    Intrinsics.checkNotNullParameter(wishHandler, "this$0");
                    Intrinsics.checkNotNullParameter(state, "$state");
                    Intrinsics.checkNotNullParameter(nextAvailableDate, "nextAvailableDate");
                    // startWith emits its effects before any result of selectDateAndGetTimes. If
                    // the date's year-month equals the visible month, only DateSelected comes
                    // first; otherwise SelectMonth for the date's month comes before it, e.g. a
                    // date one month past the visible month yields SelectMonth then DateSelected.
                    return wishHandler.selectDateAndGetTimes(nextAvailableDate, state, state.getBarberId(), state.getShopId(), state.getServices(), true)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .startWith(Intrinsics.areEqual(ModelUtils.yearMonth(nextAvailableDate), state.visibleMonth)
                                    ? CollectionsKt.listOf(new BookingStore.Effect.DateSelected(nextAvailableDate))
                                    : CollectionsKt.listOf(new BookingStore.Effect[]{
                                            new BookingStore.Effect.SelectMonth(ModelUtils.yearMonth(nextAvailableDate)),
                                            new BookingStore.Effect.DateSelected(nextAvailableDate)}));
                }
        }
    }
}
