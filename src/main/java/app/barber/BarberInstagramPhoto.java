/*
 * Immutable record of one Instagram photo for a barber: the owning barber id, the photo, its
 * caption and an int position. The constructor requires every reference field to be non-null, so
 * equals and hashCode use them without null guards. PhotoOrderComparator sorts these records by
 * the position.
 */
package app.barber;

import app.embedded.PhotoEmbeddedEntity;

import kotlin.jvm.internal.Intrinsics;

public final class BarberInstagramPhoto {
  public final String barberId;
  public final PhotoEmbeddedEntity photo;
  public final String caption;
  public final int order;

  public BarberInstagramPhoto(String barberId,
                              PhotoEmbeddedEntity photo,
                              String caption,
                              int order) {
    super();
    Intrinsics.checkNotNullParameter(barberId, "barberId");
    Intrinsics.checkNotNullParameter(photo, "photo");
    Intrinsics.checkNotNullParameter(caption, "caption");
    this.barberId = barberId;
    this.photo = photo;
    this.caption = caption;
    this.order = order;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BarberInstagramPhoto)) {
      return false;
    }
    BarberInstagramPhoto that = (BarberInstagramPhoto) other;
    if (!Intrinsics.areEqual(this.barberId, that.barberId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.photo, that.photo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.caption, that.caption)) {
      return false;
    }
    return this.order == that.order;
  }

  @Override
  public int hashCode() {
    // Folds as ((barberHash * 31 + photoHash) * 31 + captionHash) * 31 + order, because
    // Integer.hashCode of an int is the int itself.
    int result = this.barberId.hashCode() * 31;
    result = (this.photo.hashCode() + result) * 31;
    result = (result + this.caption.hashCode()) * 31;
    return Integer.hashCode(this.order) + result;
  }

  @Override
  public String toString() {
    return "BarberInstagramPhotoEntity(barberId=" + this.barberId + ", photo=" + this.photo + ", caption=" + this.caption + ", order=" + this.order + ")";
  }

}
