/*
 * Immutable value pairing a barber entity with that barber's Instagram photos, the shape the
 * repository contract returns. Both parts must be non-null. Equality needs both parts to be equal.
 * List equality compares element by element in order, so the same photos in another order make a
 * different value.
 */
package app.barber;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BarberAggregated {
  public final BarberEntity entity;
  public final List<BarberInstagramPhoto> instagramPhotos;

  public BarberAggregated(BarberEntity entity,
                          List<BarberInstagramPhoto> instagramPhotos) {
    Intrinsics.checkNotNullParameter(entity, "entity");
    Intrinsics.checkNotNullParameter(instagramPhotos, "instagramPhotos");
    this.entity = entity;
    this.instagramPhotos = instagramPhotos;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BarberAggregated)) {
      return false;
    }
    BarberAggregated that = (BarberAggregated) other;
    if (!Intrinsics.areEqual(this.entity, that.entity)) {
      return false;
    }
    return Intrinsics.areEqual(this.instagramPhotos, that.instagramPhotos);
  }

  @Override
  public int hashCode() {
    // Entity hash times 31 plus list hash, built from the same two parts equals compares, so equal
    // values hash alike.
    int result = this.entity.hashCode() * 31;
    return this.instagramPhotos.hashCode() + result;
  }

  @Override
  public String toString() {
    return "BarberAggregated(entity=" + this.entity + ", instagramPhotos=" + this.instagramPhotos + ")";
  }

}
