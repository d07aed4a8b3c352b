package app.calendar.month;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Color;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Colours for bookable days in month view, scanned from the end so a fraction uses the last bound
 * it reaches.
 */
public final class AvailabilityColors {
    // Lower bound of the available fraction paired with the colour used from that bound upwards
    public static final List<Pair<Double, Color.ResColor>> levels = CollectionsKt.listOf(new Pair[]{new Pair(Double.valueOf(0.0d), new Color.ResColor(R.color.bookingChooseTimeAvailability0to25)), new Pair(Double.valueOf(0.25d), new Color.ResColor(R.color.bookingChooseTimeAvailability25to50)), new Pair(Double.valueOf(0.5d), new Color.ResColor(R.color.bookingChooseTimeAvailability50to75)), new Pair(Double.valueOf(0.75d), new Color.ResColor(R.color.bookingChooseTimeAvailability75to100))});
}
