/*
 * Swipe-to-delete handling for a list. Rows whose item is deletable can be swiped left; the area
 * the row uncovers is painted red with a delete icon, and a completed swipe hands the row's item
 * to the onSwiped callback. Dragging to reorder is never allowed. Items are looked up by the
 * holder's absolute adapter position in the list adapter's items, so those items must match what
 * is on screen.
 */
package app.booking.confirm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.list.SquireRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.list.DeletableListItem;
import app.ui.list.ListItem;

public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public final SquireRecyclerView recyclerView;
    public final Drawable deleteIcon;
    public final int iconEndMargin;
    public final int iconSize;
    public final ColorDrawable background;
    public final Function1<ListItem, Unit> onSwiped;

    /**
     * Drag directions are 0 and the swipe direction is 4, which is ItemTouchHelper.LEFT;
     * getMovementFlags then narrows swiping per row.
     */
    public SwipeToDeleteCallback(SquireRecyclerView squireRecyclerView, Function1<? super ListItem, Unit> function1) {
        super(0, 4);
        Intrinsics.checkNotNullParameter(squireRecyclerView, "squireRecyclerView");
        Intrinsics.checkNotNullParameter(function1, "onSwiped");
        this.recyclerView = squireRecyclerView;
        this.onSwiped = (Function1<ListItem, Unit>) function1;
        // The int cast truncates dimensions to whole pixels, so 22.5 px becomes 22.
        this.iconEndMargin = (int) squireRecyclerView.getResources().getDimension(R.dimen.grid_2_5);
        this.background = new ColorDrawable(squireRecyclerView.getResources().getColor(R.color.errorRed, null));
        Context context = squireRecyclerView.getContext();
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_delete_discount);
        // The constructor throws if the delete icon cannot be loaded, so deleteIcon is never null
        // afterwards.
        Intrinsics.checkNotNull(drawable);
        this.deleteIcon = drawable;
        this.iconSize = (int) squireRecyclerView.getResources().getDimension(R.dimen.grid_1_5);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false rejects every move request.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Function1<ListItem, Unit> function1 = this.onSwiped;
        // The item at the holder's absolute position is passed to the callback as it is; this
        // class does not remove it from the list.
        Object obj = this.recyclerView.getAdapter().getItems().get(viewHolder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "squireRecyclerView.adapt\u2026.absoluteAdapterPosition]");
        ((Function1) function1).invoke(obj);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // dX is negative while swiping left, so the red area runs back from the row's right edge
        // by the swipe distance. With the right edge at 1080 and a dX of -200, it covers x 880 to
        // 1080.
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
        // Red background revealed behind the swiped row, with the delete icon centered vertically at its end.
        this.background.setBounds(view.getRight() + ((int) dX), view.getTop(), view.getRight(), view.getBottom());
        this.background.draw(canvas);
        // The icon's right edge sits iconEndMargin inside the row's right edge. With right 1080,
        // size 36 and margin 60: right becomes 1044, left 984, and the icon spans x 984 to 1020.
        int right = view.getRight() - this.iconSize;
        int endMargin = this.iconEndMargin;
        int left = right - endMargin;
        // Integer division centres the icon vertically, dropping half a pixel when the height
        // difference is odd.
        int top = view.getTop() + ((view.getHeight() - this.iconSize) / 2);
        Drawable drawable = this.deleteIcon;
        int size = this.iconSize;
        drawable.setBounds(left, top, size + left, size + top);
        this.deleteIcon.draw(canvas);
        // The superclass call moves the row by dX; the background and icon are drawn before it, so
        // they show only in the strip the row has uncovered.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // A holder that is no longer in the adapter reports NO_POSITION and gets no movement at
        // all, so the item lookup below never sees -1.
        int position = viewHolder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return 0;
        }
        Object obj = this.recyclerView.getAdapter().getItems().get(position);
        DeletableListItem deletableListItem = null;
        DeletableListItem deletableListItem2 = obj instanceof DeletableListItem ? (DeletableListItem) obj : null;
        if (deletableListItem2 != null && deletableListItem2.isDeletable()) {
            deletableListItem = deletableListItem2;
        }
        // Only deletable items can be swiped, and only to the left.
        return ItemTouchHelper.Callback.makeMovementFlags(getDragDirs(recyclerView, viewHolder), deletableListItem != null ? 4 : 0);
    }
}
