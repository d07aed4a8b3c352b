/*
 * Turns touches into screen actions, with kind choosing how target is treated. With 0, target is a
 * ConfirmationView that is sent ShowInfo when the finger lifts. With any other value, target is a
 * ChooseServiceFragment whose listed services' info icons are hit-tested: a hit selects that
 * service for the dock, and a miss clears the selection. showTarget runs in the view lifecycle
 * scope only when updateSelection reports a change.
 */
package booking.confirmation

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import booking.chooseservice.ChooseServiceFragment
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import kotlinx.coroutines.launch
import app.ui.list.BaseListItem
import servicemapping.updateSelection
import animation.AvailableServiceItem
import chooseservice2.ServicePoint

class TouchHandler(
  val target: Any,
  val kind: Int,
) : View.OnTouchListener {
  override fun onTouch(view: View, event: MotionEvent): Boolean = when (kind) {
    0 -> {
      target as ConfirmationView
      if (event.action == MotionEvent.ACTION_UP) target.events.accept(ConfirmationContract.Action.ShowInfo)
      // Returning false leaves the touch unconsumed, so the view still handles it.
      false
    }
    else -> {
      target as ChooseServiceFragment
      val loc = IntArray(2)
      target.binding.dockLayout.getLocationInWindow(loc)
      // This shifts the event itself by dockLayout's window position before it is compared with
      // infoIconRect. For example, a touch at (50, 30) with the layout at (0, 200) becomes (50,
      // 230).
      event.offsetLocation(loc[0].toFloat(), loc[1].toFloat())
      if (event.action == MotionEvent.ACTION_UP) {
        // Find the info icon hit by the tap, skipping the service that is already selected
        var index = 0
        var touched: ServiceWidget? = null
        val sheetItemCount = target.binding.sheet.adapter.itemCount
        for (i in 0 until sheetItemCount) {
          val background = (target.binding.sheet.adapter.items[i] as BaseListItem).id
          if (target.serviceSelectionStates[target.binding.dock.id]?.value?.listItem?.id != background) {
            // Items without a bound view holder give null and are skipped. The rect test includes
            // its edges, and the first hit ends the loop.
            val widget = target.binding.sheet.findViewHolderForAdapterPosition(i)?.itemView as? ServiceWidget
            if (widget != null) {
              val bounds = widget.infoIconRect
              if (bounds.left <= event.x.toInt() && bounds.right >= event.x.toInt()) {
                if (bounds.top <= event.y.toInt() && bounds.bottom >= event.y.toInt()) {
                  index = i
                  touched = widget
                  break
                }
              }
            }
          }
        }
        if (touched != null) {
          val sheetItem = target.binding.sheet.adapter.items[index] as AvailableServiceItem
          val selected = ServicePoint(sheetItem, touched.topLeftPoint)
          if (target.serviceSelectionStates.updateSelection(target.binding.dock.id, selected)) {
            target.viewLifecycleOwner.lifecycleScope.launch { target.showTarget(selected) }
          }
        } else {
          if (target.serviceSelectionStates.updateSelection(target.binding.dock.id, null)) {
            target.viewLifecycleOwner.lifecycleScope.launch { target.showTarget(null) }
          }
        }
      }
      // Every event in this branch is consumed, including those that are not ACTION_UP.
      true
    }
  }
}
