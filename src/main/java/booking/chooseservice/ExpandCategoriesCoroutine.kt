/*
 * Opens the category picker at a screen point: it blocks touches underneath, places the picker in
 * root-relative coordinates, then expands it.
 */
package booking.chooseservice

import android.view.View
import app.ui.delegates.Point2
import app.ui.scroll.awaitLayout

suspend fun ChooseServiceFragment.expandCategoriesCoroutine(point: Point2) {
    binding.touchableView.setVisibility(View.VISIBLE)
    binding.touchableView.setOnTouchListener(consumingTouchListener)
    val selectItemView = binding.selectItemView
    selectItemView.setX(toRootRelativeX(point))
    selectItemView.setY(toRootRelativeY(point))
    selectItemView.setVisibility(View.VISIBLE)
    // Expansion starts only after the picker is laid out at its new position.
    selectItemView.awaitLayout()
    selectItemView.expand()
}
