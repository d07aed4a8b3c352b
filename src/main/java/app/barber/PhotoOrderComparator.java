/*
 * Sorts Instagram photos by ascending order, e.g. order 1 before order 3. Equal orders compare as
 * 0.
 */
package app.barber;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PhotoOrderComparator<T> implements Comparator<BarberInstagramPhoto> {
  @Override
  public final int compare(BarberInstagramPhoto a, BarberInstagramPhoto b) {
    return ComparisonsKt.compareValues(a.order, b.order);
  }
}
