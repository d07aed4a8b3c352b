/*
 * Handles swipes for payment rows by moving only the foreground view of each PaymentViewHolder, so
 * the rest of the row stays put while the foreground slides. Each draw, select and clear hook
 * hands that foreground view to ItemTouchHelper's default UI utility in place of the whole item. A
 * finished swipe is passed to the SwipeActionListener along with its adapter position. Because
 * every hook casts to PaymentViewHolder, the attached RecyclerView must hold only that holder
 * type.
 */
package app.payments

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.paymentselect.PaymentViewHolder

class SwipeToDeleteCallback(dragDirs: Int,
                            swipeDirs: Int,
                            private val listener: SwipeActionListener) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

  /**
   * This resets the foreground's translation and elevation after a swipe finishes or is cancelled,
   * so a recycled row does not keep the offset.
   */
  override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    val foregroundView = (viewHolder as PaymentViewHolder).foreground
    ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView)
  }

  override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
    return super.convertToAbsoluteDirection(flags, layoutDirection)
  }

  override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
    val foregroundView = (viewHolder as PaymentViewHolder).foreground
    ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
  }

  override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
    val foregroundView = (viewHolder as PaymentViewHolder).foreground
    ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
  }

  /**
   * ItemTouchHelper passes null when the interaction ends and the state goes idle, so only a
   * non-null holder is marked as selected.
   */
  override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
    if (viewHolder != null) {
      val foregroundView = (viewHolder as PaymentViewHolder).foreground
      ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView)
    }
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    // adapterPosition can be RecyclerView.NO_POSITION (-1) if the item has already been removed
    // from the adapter.
    listener.onItemSwiped(viewHolder, direction, viewHolder.adapterPosition)
  }

  override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
    return true
  }

  interface SwipeActionListener {
    fun onItemSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, adapterPosition: Int)
  }
}
