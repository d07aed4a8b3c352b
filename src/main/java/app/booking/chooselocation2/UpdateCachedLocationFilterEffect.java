/*
 * A coroutine body that writes its locationFilter into the shops repository taken from the
 * screen's Deps. Given a scope, Deps and a continuation, invoke makes a fresh copy with the same
 * filter, stores Deps in it and performs the write itself rather than through invokeSuspend.
 * invokeSuspend does the same write using the deps field. Both methods return Unit.
 */
package app.booking.chooselocation2;

import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Effects$UpdateCachedLocationFilter$1", f = "BookingChooseLocation.kt", l = {}, m = "invokeSuspend")
public final class UpdateCachedLocationFilterEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // invokeSuspend dereferences this field, so it must be set before it runs.
    public Object deps;
    public final LocationFilter $locationFilter;

    public UpdateCachedLocationFilterEffect(LocationFilter locationFilter, kotlin.coroutines.Continuation<? super UpdateCachedLocationFilterEffect> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.$locationFilter = locationFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((BookingChooseLocation.Deps) deps).getShopsRepository().setLocationFilter($locationFilter);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        BookingChooseLocation.Deps deps = (BookingChooseLocation.Deps) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        UpdateCachedLocationFilterEffect effect = new UpdateCachedLocationFilterEffect($locationFilter, continuation);
        effect.deps = deps;
        // Passing Unit through throwOnFailure never throws; it mirrors the first step of
        // invokeSuspend before the same repository write.
        kotlin.ResultKt.throwOnFailure(kotlin.Unit.INSTANCE);
        ((BookingChooseLocation.Deps) effect.deps).getShopsRepository().setLocationFilter(effect.$locationFilter);
        return kotlin.Unit.INSTANCE;
    }
}
