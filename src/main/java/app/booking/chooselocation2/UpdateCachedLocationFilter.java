/*
 * An effect value whose work stores a location filter in the shops repository. The constructor
 * builds that work once by passing an UpdateCachedLocationFilterEffect to EffektBuilder.build, and
 * getHandler returns that built effect's handler. equals, hashCode and toString depend only on
 * locationFilter, which the constructor requires to be non-null, so hashCode can call its hashCode
 * directly.
 */
package app.booking.chooselocation2;

import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

import app.effects.EffektBuilder;
import app.effects.Effectful;

public final class UpdateCachedLocationFilter implements Effectful<BookingChooseLocation.Deps, ChooseLocationMessage> {
    public final LocationFilter locationFilter;
    /**
     * Built once per instance and left out of equals, so two instances holding equal filters
     * compare equal even though each holds its own effect.
     */
    public final Effectful<BookingChooseLocation.Deps, ChooseLocationMessage> effect;

    public UpdateCachedLocationFilter(LocationFilter locationFilter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationFilter, "locationFilter");
        this.locationFilter = locationFilter;
        // The continuation starts out null here; a continuation-bound copy is made each time the
        // handler is invoked.
        UpdateCachedLocationFilterEffect filterEffect = new UpdateCachedLocationFilterEffect(locationFilter, null);
        this.effect = new EffektBuilder(null, 1, null).build(filterEffect);
    }

    @Override
    public kotlin.jvm.functions.Function3<kotlinx.coroutines.CoroutineScope, BookingChooseLocation.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends ChooseLocationMessage>>, Object> getHandler() {
        return this.effect.getHandler();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof UpdateCachedLocationFilter))
            return false;
        UpdateCachedLocationFilter o = (UpdateCachedLocationFilter) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locationFilter, o.locationFilter))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.locationFilter.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateCachedLocationFilter(locationFilter=" + this.locationFilter + ")";
    }
}
