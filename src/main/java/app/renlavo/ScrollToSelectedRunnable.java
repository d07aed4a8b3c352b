/*
 * Keeps the selected barber in view when its row sits under the confirm button. The runnable finds
 * the first selected item in the model and compares its index with the index last stored on the
 * view. It acts only when the index has changed: it stores the new value and, if that row's view
 * holder exists and overlaps the button, scrolls to the row.
 */
package app.renlavo;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scroll.DimensionUtils;
import app.ui.scroll.ModelUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * Scrolls to the selected barber when its row is covered by the confirm button.
 */
public final class ScrollToSelectedRunnable implements Runnable {

  public final ChooseBarberView.ViewModel viewModel;

  public final ChooseBarberView2 view;

  @Override
  public final void run() {
    Integer dirty;
    {
      Integer selectedIndex = null;
      final List<BarberItem> barberList = this.viewModel.barbers;

      {
        // Linear search for the first item marked selected; when none is, the index becomes -1.
        int index = 0;
        Iterator<BarberItem> it = barberList.iterator();
        while (true) {
          if (!it.hasNext()) {
            index = -1;
            break;
          }
          BarberItem item = it.next();
          if (item.selected) {
            break;
          }
          index++;
        }

        selectedIndex = Integer.valueOf(index);
      }

      // -1 maps to null. Example: for items a, b and c where only b is selected, dirty is 1; with
      // none selected, dirty is null.
      dirty = selectedIndex.intValue() >= 0 ? selectedIndex : null;
    }
    // An unchanged selection does nothing. A change to null is stored but causes no scroll.
    if (!Intrinsics.areEqual(dirty, this.view.selectedIndex)) {
      this.view.selectedIndex = dirty;
      RecyclerView listBarbers2 = this.view.binding.listBarbers;
      Intrinsics.checkNotNullExpressionValue(listBarbers2, "binding.listBarbers");
      boolean isScrolling = false;
      if (dirty != null) {
        // The candidate list holds just the selected position.
        List neighbors = CollectionsKt.listOf(dirty.intValue());
        Intrinsics.checkNotNullExpressionValue(this.view.binding.confirmButton, "binding.confirmButton");
        // The button's vertical translation, taken as an absolute value, is passed to the overlap
        // test as an offset.
        int offset = (int) Math.abs(this.view.binding.confirmButton.getTranslationY());

        Iterator it = neighbors.iterator();
        while (true) {
          if(!it.hasNext()) {
            break;
          }

          int position = ((Number) it.next()).intValue();
          // This is null when the row is not laid out, such as off screen; then no scroll happens.
          RecyclerView.ViewHolder viewHolder = listBarbers2.findViewHolderForAdapterPosition(position);
          if (viewHolder != null) {
            View viewHolder2 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(viewHolder2, "viewHolder.itemView");
            if (DimensionUtils.overlapsButton(this.view.binding.confirmButton, viewHolder2, offset)) {
              // GridLayoutManager extends LinearLayoutManager, so the barber grid takes the
              // smooth-scroll path at speed 0.25. Other layout managers jump straight to the
              // position.
              if (!(listBarbers2.getLayoutManager() instanceof LinearLayoutManager)) {
                listBarbers2.scrollToPosition(position);
              } else {
                ModelUtils.PRIMARY.smoothScrollWithSpeed(listBarbers2, position, 0.25f, null);
              }
              isScrolling = true;
            }
          }

          if (isScrolling) {
            break;
          }
        }
      }
      return;
    }
  }

  public ScrollToSelectedRunnable(final View view, final ChooseBarberView.ViewModel viewModel, ChooseBarberView2 instance) {
    this.viewModel = viewModel;
    this.view = instance;
  }
}
