/*
 * Drives a marker's selection animation one frame at a time. Each update blends the renderer's
 * black and selected colors by the animated fraction and redraws the icon, using the animated
 * value as the flip rotation. If redrawing throws, every update listener is removed from the
 * animator and it is ended.
 */
package app.chooselocation

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.Marker
import map.item.LocationMapItem

class MarkerIconAnimationListener(
    private val renderer: ShopClusterRenderer,
    private val item: LocationMapItem,
    private val marker: Marker
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val fraction = valueAnimator.animatedFraction
        // At fraction 0 this gives renderer.blackColor, at 1 renderer.selectedColor, and at 0.5
        // the per-channel ARGB midpoint.
        val color = com.google.android.material.animation.ArgbEvaluatorCompat.getInstance().evaluate(fraction, renderer.blackColor, renderer.selectedColor) as Int
        try {
            // active is always true here, and the animated value must be a Float; a failed cast is
            // caught below like any other exception.
            marker.setIcon(renderer.iconFactory.createMarkerIcon(
                renderer.context,
                item.tag,
                true,
                valueAnimator.animatedValue as Float,
                tintColor = color
            ).descriptor)
        }catch (e: Exception){
            timber.log.Timber.Forest.d(e, "Looks like the marker was removed")
            // Listeners are removed first because end() jumps to the final value and would
            // otherwise call back into this method.
            valueAnimator.removeAllUpdateListeners()
            valueAnimator.end()
        }
    }
}
