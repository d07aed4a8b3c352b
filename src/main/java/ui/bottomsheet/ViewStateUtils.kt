/*
 * Groups per-view helpers in one object, each forwarding to ViewAndNetworkUtils. Values live in
 * maps keyed by WeakReference, so a map entry does not hold a strong reference to its view.
 */
package ui.bottomsheet

import android.view.View
import java.lang.ref.WeakReference

object ViewStateUtils {
  fun <T> getValueForView(view: View, valuesByView: Map<WeakReference<View>, T>): T? =
    ViewAndNetworkUtils.getValueForView(valuesByView, view)

  /**
   * The view comes first here, while the forwarded call takes the map first.
   */
  fun <T> putValueForView(view: View, value: T, valuesByView: MutableMap<WeakReference<View>, T>) =
    ViewAndNetworkUtils.putValueForView(valuesByView, view, value)

  fun hasScrollableContent(view: View): Boolean = ViewAndNetworkUtils.hasScrollableContent(view)

  fun removeDetachedViews(valuesByView: MutableMap<WeakReference<View>, *>) =
    ViewAndNetworkUtils.removeDetachedViews(valuesByView)
}
