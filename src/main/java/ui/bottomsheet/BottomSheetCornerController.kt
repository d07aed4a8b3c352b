/*
 * Keeps a bottom sheet's top-corner rounding in step with its appearance, both when an appearance
 * is set and while the sheet slides between two. Each callback reduces the appearance to a
 * CornerShape and passes it to applyCornerShape. That method writes per-corner radii into the
 * view's GradientDrawable background and remembers the shape, so a later Inherit can reuse it.
 */
package ui.bottomsheet

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import bottomsheet.BottomSheetAppearance
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior.AppearanceListener
import android.graphics.drawable.GradientDrawable

class BottomSheetCornerController(
    private val viewProvider: () -> View?
) : AppearanceListener {
    /**
     * Last shape applied while a view existed; null until then.
     */
    private var shape: CornerShape? = null

    override fun onAppearanceChanged(
        appearance: BottomSheetAppearance,
        animate: Boolean
    ) {
        applyCornerShape(appearance.spec)
    }

    override fun onAppearanceTransition(
        fromAppearance: BottomSheetAppearance,
        toAppearance: BottomSheetAppearance,
        slideOffset: Float
    ) {
        val fromShape = fromAppearance.spec
        val toShape = toAppearance.spec

        // Equal specs are applied unchanged at every offset.
        if (fromShape == toShape) {
            applyCornerShape(fromShape)
            return
        }

        // Inherit resolves to the last applied shape, or stays Inherit if none was applied.
        val leftShape = if (fromShape is CornerShape.Inherit) {
            shape ?: fromShape
        } else fromShape

        val rightShape = if (toShape is CornerShape.Inherit) {
            shape ?: toShape
        } else toShape

        // An offset of 0.6 picks rightShape, while 0.5 still picks leftShape.
        val newShape = if (slideOffset > 0.5f) rightShape else leftShape

        // Only same-kind pairs flip at the midpoint. Leaving Square or an unresolved Inherit takes
        // the target at once, and AutoRounded wins whenever it is paired with AlwaysRounded. Going
        // from a rounded shape to Square or Inherit keeps the start shape throughout.
        val shape = when (leftShape) {
            is CornerShape.AlwaysRounded -> {
                when (rightShape) {
                    is CornerShape.AlwaysRounded -> newShape
                    is CornerShape.AutoRounded -> rightShape
                    is CornerShape.Square -> leftShape
                    is CornerShape.Inherit -> leftShape
                }
            }

            is CornerShape.AutoRounded -> {
                when (rightShape) {
                    is CornerShape.AlwaysRounded -> leftShape
                    is CornerShape.AutoRounded -> newShape
                    is CornerShape.Square -> leftShape
                    is CornerShape.Inherit -> leftShape
                }
            }

            is CornerShape.Square -> {
                when (rightShape) {
                    is CornerShape.AlwaysRounded -> rightShape
                    is CornerShape.AutoRounded -> rightShape
                    is CornerShape.Square -> newShape
                    is CornerShape.Inherit -> leftShape
                }
            }

            is CornerShape.Inherit -> {
                when (rightShape) {
                    is CornerShape.AlwaysRounded -> rightShape
                    is CornerShape.AutoRounded -> rightShape
                    is CornerShape.Square -> rightShape
                    is CornerShape.Inherit -> rightShape
                }
            }
        }

        applyCornerShape(shape)
    }

    fun applyCornerShape(shape: CornerShape) {
        // With no view, the remembered shape is left unchanged.
        val view = viewProvider() ?: return
        this.shape = shape

        // A missing or non-gradient background is replaced by the bottom sheet drawable, and the
        // cast throws if that drawable is not a GradientDrawable.
        val background = view.background as? GradientDrawable ?: kotlin.run {
            val backgroundDrawable = ContextCompat.getDrawable(
                view.context,
                R.drawable.background_bottom_sheet
            ) as GradientDrawable
            view.background = backgroundDrawable
            backgroundDrawable
        }

        // Radii are null for Inherit, and for AutoRounded when the parent is not a View or the
        // insets are unavailable.
        val radii = when (shape) {
            is CornerShape.AlwaysRounded -> {
                createCornerRadii(
                    view.context.resources.getDimensionPixelSize(shape.sizeResId)
                        .toFloat()
                )
            }

            is CornerShape.AutoRounded -> {
                // Square corners when the sheet reaches the top system bar inset
                view.parent
                    ?.let { it as? View }
                    ?.let { parent ->
                        val parentTop = parent.top
                        // When the parent's top equals the system bar top inset, for example both
                        // 96 px, the corners go square.
                        ViewCompat.getRootWindowInsets(view)
                            ?.getInsets(WindowInsetsCompat.Type.systemBars())
                            ?.let { insets ->
                                if (parentTop == insets.top) {
                                    zeroRadii
                                } else {
                                    createCornerRadii(
                                        view.context.resources.getDimensionPixelSize(shape.sizeResId)
                                            .toFloat()
                                    )
                                }
                            }
                    }
            }

            CornerShape.Square -> zeroRadii
            CornerShape.Inherit -> null
        }
        background.cornerRadii = radii
    }

    /**
     * The eight values are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
     * size 16f gives [16,16,16,16,0,0,0,0], with only the top corners rounded.
     */
    fun createCornerRadii(size: Float) =
        FloatArray(8) { if (it in 0..3) size else 0f }

    companion object {
        /**
         * One shared all-zero array, exposed as a static field to Java callers.
         */
        @JvmField
        val zeroRadii = FloatArray(8)
    }
}

private val BottomSheetAppearance.spec: CornerShape
    get() = cornersType
