/*
 * Sets the top spacing of each time-list row based on its adapter view type and, for type 2 rows,
 * on the type of row they follow. Type 0 rows get the largest gap and type 1 rows a fixed gap. A
 * type 2 row looks back up to three positions to find the first preceding row that is not type 2,
 * then chooses a gap for what precedes it. Unknown types are logged and get no offset.
 */
package app.ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceHelper;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotSpacingDecoration extends RecyclerView.ItemDecoration {
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Integer thirdPrevType;

    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");

    int position = parent.getChildAdapterPosition(view);
    RecyclerView.Adapter<?> adapter = parent.getAdapter();
    // With no adapter attached the type is null and the row falls to the error log.
    Integer viewType = adapter != null ? adapter.getItemViewType(position) : null;

    if (viewType != null && viewType.intValue() == 0) {
      outRect.top = ResourceHelper.resolveResource(view, "view.resources", 32);
      return;
    }
    if (viewType == null || viewType.intValue() != 1) {
      if (viewType != null && viewType.intValue() == 2) {
        // Each look-back is guarded by position, so no negative index is ever requested; early
        // rows get null instead.
        if (position > 2) {
          RecyclerView.Adapter<?> previousAdapter = parent.getAdapter();
          thirdPrevType = previousAdapter != null ? previousAdapter.getItemViewType(position - 3) : null;
        } else {
          thirdPrevType = null;
        }
        Integer secondPrevType;
        if (position > 1) {
          RecyclerView.Adapter<?> previousAdapter = parent.getAdapter();
          secondPrevType = previousAdapter != null ? previousAdapter.getItemViewType(position - 2) : null;
        } else {
          secondPrevType = null;
        }
        Integer firstPrevType;
        if (position > 0) {
          RecyclerView.Adapter<?> previousAdapter = parent.getAdapter();
          firstPrevType = previousAdapter != null ? previousAdapter.getItemViewType(position - 1) : null;
        } else {
          firstPrevType = null;
        }
        // Skip back over up to two preceding items of the same type to find what this run follows
        Integer prevViewType;
        // A null previous type means this is the first row, treated as following a type 0 row.
        if (firstPrevType == null) {
          prevViewType = Integer.valueOf(0);
        } else if (firstPrevType.intValue() == 2) {
          // Example: types at positions 2, 3 and 4 are 1, 2 and 2, and the row at 5 is type 2; the
          // first and second previous rows are 2, so the third, 1, is used and the gap comes from
          // 10. If all three are 2, the result is 2 and the gap comes from 8.
          prevViewType = (secondPrevType == null) ? Integer.valueOf(0) : ((secondPrevType.intValue() == 2) ? thirdPrevType : secondPrevType);
        } else {
          prevViewType = firstPrevType;
        }

        // Gaps shrink with what precedes the row: 20 after type 0, 10 after type 1, and 8 inside a
        // longer run of type 2 rows.
        if (prevViewType != null && prevViewType.intValue() == 0) {
          outRect.top = ResourceHelper.resolveResource(view, "view.resources", 20);
        } else if (prevViewType != null && prevViewType.intValue() == 1) {
          outRect.top = ResourceHelper.resolveResource(view, "view.resources", 10);
        } else if (prevViewType != null && prevViewType.intValue() == 2) {
          outRect.top = ResourceHelper.resolveResource(view, "view.resources", 8);
        } else {
          // A null or unknown predecessor type leaves the offset untouched and is only logged.
          Timber.e("Unexpected view type");
        }
      } else {
        Timber.e("Unexpected view type");
      }
      return;
    }

    // Reached only for type 1 rows.
    outRect.top = ResourceHelper.resolveResource(view, "view.resources", 20);
  }
}
