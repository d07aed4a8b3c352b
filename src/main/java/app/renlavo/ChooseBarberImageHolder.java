/*
 * Holds one barber photo, with the ImageView serving as the item view itself.
 */
package app.renlavo;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for a single barber photo.
 */
public final class ChooseBarberImageHolder extends RecyclerView.ViewHolder {
  public final ImageView image;

  public ChooseBarberImageHolder(ImageView image) {
    super(image);
    Intrinsics.checkNotNullParameter(image, "image");
    this.image = image;
  }
}
