package app.renlavo;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Used to dynamically assign the span size to the about barber photos for 1, 2 or many photos.
 */
public final class BarberSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final ChooseBarberView2 view;

  public BarberSpanSizeLookup(ChooseBarberView2 view) {
    this.view = view;
  }

  @Override
  public int getSpanSize(int position) {
    // Depends on the whole count, not the position, so every photo gets the same span.
    final int count = this.view.photoAdapter.getItemCount();
    final int span;
    if (count != 1) {
      if (count == 2) {
        span = 3;
      } else {
        span = 2;
      }
    } else {
      span = 6;
    }

    return span;
  }
}
