/*
 * Renders a row of tip cards in the booking cart header and handles expanding and collapsing the
 * custom tip card. bind builds or reuses one card per predefined tip and keeps a single
 * CustomTipCard as the container's last child. It then sets each card's checked state and wires
 * click, focus and confirm callbacks, with selections reported through onTipSelected.
 * setCustomTipExpanded hides or restores the last predefined card, scrolls the section into view
 * and reports focus through onCustomTipViewFocused. hide undoes bind's visibility and clears
 * tipInfo.
 */
package booking.cart.bottomsheet

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.privovik.squire.databinding.FragmentBookingCartHeaderBinding as BookingHeaderBinding
import ui.bindings2.PercentageCardBinding
import ui.bindings2.TitleValueRowBinding
import app.tip.CustomTipCard
import app.util.dimensionPixels
import app.util.percentageText
import app.ui.scroll.setResolvedText
import com.privovik.SquireDapper.R
import com.privovik.common.utils.context
import com.privovik.resources.Text
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo
import com.google.android.material.card.MaterialCardView

class TipSection(
    bindingHeader: BookingHeaderBinding,
    @JvmField val onTipSelected: (Tip) -> Unit,
    @JvmField val renderRow: (TitleValueRowBinding, Text?, Text?) -> Unit,
    private val onCustomTipViewFocused: (Boolean) -> Unit,
) {

    @JvmField var tipInfo: TipInfo? = null

    /**
     * Used only to scroll the tip section to the middle of the viewport when the custom tip
     * expands.
     */
    private val nestedScrollView: NestedScrollView = bindingHeader.nestedScrollView
    @JvmField val tipInfoContainer = bindingHeader.tipInfoContainer
    @JvmField val tipChangeContainer = bindingHeader.tipChangeContainer

    /**
     * Pixel sizes are read once, at construction. spacing is the gap after each predefined card,
     * and the next two values bound each predefined card's width.
     */
    private val spacing = bindingHeader.context().resources.dimensionPixels(R.dimen.grid_1)
    private val minButtonWidth = bindingHeader.context().resources.dimensionPixels(R.dimen.grid_3_5)
    private val maxButtonWidth = bindingHeader.context().resources.dimensionPixels(R.dimen.grid_7_5)

    /**
     * Can run again on the same container. It reuses existing cards when their count still fits,
     * and the custom tip callbacks call it again with the same tipInfo.
     */
    fun bind(tipInfo: TipInfo) {
        val selectedTip = tipInfo.selectedTip
        val container = tipChangeContainer

        container.isVisible = true

        // The custom tip view is always the last child of the container
        val customTipView: CustomTipCard
        // On the first bind the custom card is added with zero width and weight 1, so it takes
        // whatever width the fixed-width predefined cards leave.
        if (container.childCount == 0) {
            customTipView = CustomTipCard(container.context)
            container.addView(
                customTipView,
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f,
                ),
            )
        } else {
            customTipView = container.getChildAt(container.childCount - 1) as CustomTipCard
        }

        val predefinedTips = tipInfo.predefinedTips

        val bindings: List<PercentageCardBinding> =
            if (container.childCount == predefinedTips.size + 1) {
                container.children.take(predefinedTips.size).map { PercentageCardBinding.bind(it) }.toList()
            } else {
                // Otherwise every child except the last one, the custom card, is removed before
                // new cards are inflated.
                container.removeViews(
                    0,
                    container.childCount - 1,
                )

                val predefinedTipCount = predefinedTips.size
                val tipButtonWidthResolved = run {
                    // Before the container has been measured, measuredWidth is 0, and the screen
                    // width minus twice grid_2 is used instead.
                    val tipButtonWidth = container.measuredWidth.takeIf { it != 0 } ?: (container.resources.displayMetrics.widthPixels - ((container.resources.getDimensionPixelSize(R.dimen.grid_2) * 2)))
                    // Example: a width of 1000, spacing of 16 and 3 tips give (1000 - 48) / 5 =
                    // 190 by integer division.
                    val expectedTipButtonWidth = (tipButtonWidth - (spacing * predefinedTipCount)) / (predefinedTipCount + 2)
                    // Clamps the width: a value below minButtonWidth becomes minButtonWidth, and
                    // one above maxButtonWidth becomes maxButtonWidth.
                    val tipButtonWidthResolved = maxOf(minButtonWidth, minOf(expectedTipButtonWidth, maxButtonWidth))
                    tipButtonWidthResolved
                }

                val inflater = LayoutInflater.from(container.context)

                val list = ArrayList<PercentageCardBinding>(predefinedTips.size)

                repeat(predefinedTips.size) {
                    val binding = PercentageCardBinding.bind(
                        inflater.inflate(R.layout.item_booking_cart_tip_predefined, container, false)
                    )

                    // Inserting at childCount - 1 puts each card just before the custom card,
                    // which keeps the custom card last, as the lookup at the top of bind expects.
                    container.addView(
                        binding.root,
                        container.childCount - 1,
                        LinearLayout.LayoutParams(
                            tipButtonWidthResolved,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                        ).apply {
                            // Adds one gap after each predefined card, matching the spacing *
                            // count that was subtracted when the width was computed.
                            marginEnd = spacing
                        },
                    )

                    list += binding
                }

                list
            }

        // Pairs cards with tips by index; in either branch both lists have predefinedTips.size
        // entries.
        bindings.mapIndexed { index, binding -> predefinedTips[index] to binding }.forEach { (tip, binding) ->
            binding.percentageText.setResolvedText(tip.percentageText)
            with(binding.card) {
                // Tips are compared with ==, so a card is checked only when its tip equals
                // selectedTip; when selectedTip is null, no card is checked.
                val checked = tip == selectedTip
                // The checked state only changes while the card is enabled
                val wasEnabled = isEnabled
                isEnabled = true
                isCheckable = true
                isChecked = checked
                isEnabled = wasEnabled
                // A new listener replaces the old one on every bind and captures this tipInfo and
                // tip.
                setOnClickListener(
                    PredefinedTipClickListener(
                        customTipView,
                        this@TipSection,
                        tipInfo,
                        tip,
                    )
                )
            }
        }

        val customTip = tipInfo.customTip
        // Re-binds with the tipInfo captured here, not with any newer one.
        val onTipChangeStarted = { bind(tipInfo) }

        customTipView.onClick = {
            ToggleCustomTipsAction(customTipView, this, container, onTipChangeStarted).invoke()
        }

        customTipView.onFocusChanged = { hasFocus ->
            CustomTipsToggleHandler(this, customTipView, container, onTipChangeStarted).invoke(hasFocus)
        }

        // Confirming the unchanged initial amount re-sends the current selection when there is
        // one; a null amount returns without calling onTipSelected.
        customTipView.onConfirmed = confirmed@{ amountExact ->
            onTipSelected(
                if (amountExact == customTipView.initialAmount && selectedTip != null) selectedTip else Tip.Custom(amountExact ?: return@confirmed)
            )
        }

        // Hides the keyboard when there is no custom tip, or when its amount differs from the
        // card's initialAmount.
        if (customTip == null || customTip.amount != customTipView.initialAmount) {
            customTipView.hideKeyboard()
        }

        customTipView.setAmount(customTip?.amount, tipInfo.currency)
        customTipView.percent = customTip.percentageText?.resolveString(container.context) ?: ""

        with(customTipView) {
            // The custom card is checked only when the selection is a Tip.Custom with the same
            // amount as tipInfo.customTip.
            val checked = selectedTip is Tip.Custom && customTip?.amount == selectedTip.amount
            val wasEnabled = isEnabled
            isEnabled = true
            isCheckable = true
            isChecked = checked
            isEnabled = wasEnabled
        }
    }

    /**
     * Reports focus loss first, then hides both containers. Clearing layoutTransition stops later
     * child changes in tipChangeContainer from being animated.
     */
    fun hide() {
        onCustomTipViewFocused(false)

        tipInfoContainer.root.isVisible = false

        tipChangeContainer.run {
            isVisible = false
            layoutTransition = null
        }

        tipInfo = null
    }

    /**
     * Expanding unchecks the other cards and hides the last predefined card. Collapsing shows
     * every card again and calls onTipChangeStarted. Both paths end by reporting focus through
     * onCustomTipViewFocused.
     */
    fun setCustomTipExpanded(
        customTipView: CustomTipCard,
        container: LinearLayout,
        isExpanding: Boolean,
        onTipChangeStarted: () -> Unit,
    ) {
        if (isExpanding) {
            // Runs only while every card is visible and the custom card is editing, so a repeated
            // expand changes nothing once a card is gone.
            if (container.children.all { view -> view.isVisible } && customTipView.isEditing()) {
                val customTipsIndex = container.indexOfChild(customTipView)

                // Every child except the custom card is cast to MaterialCardView and unchecked.
                // The child at customTipsIndex - 1, the last predefined card, is also set to gone.
                container.children.forEachIndexed { index, view ->
                    if (index != customTipsIndex) {
                        (view as MaterialCardView).isChecked = false
                    }

                    if (index == customTipsIndex - 1) {
                        view.isGone = true
                    }
                }
            }
        } else {
            // Collapsing acts only if an earlier expand hid a card; it then clears the custom
            // card's focus and calls onTipChangeStarted.
            if (container.children.any { view -> view.isGone }) {
                container.children.forEach { view -> view.isVisible = true }

                customTipView.clearFocus()

                onTipChangeStarted()
            }
        }

        if (isExpanding) {
            // The scroll target is the midpoint of the container's top and bottom, minus half the
            // scroll view's height. For example, top 400, bottom 600 and height 800 give (1000 -
            // 800) / 2 = 100.
            val value = (tipChangeContainer.bottom + tipChangeContainer.top - nestedScrollView.height) / 2

            nestedScrollView.smoothScrollTo(0, value)

            onCustomTipViewFocused(true)
        } else {
            onCustomTipViewFocused(false)
        }
    }

    companion object {
        @JvmStatic
        fun setCustomTipExpanded(
            presenter: TipSection,
            customTipView: CustomTipCard,
            container: LinearLayout,
            isExpanding: Boolean,
            onTipChangeStarted: () -> Unit,
        ) = presenter.setCustomTipExpanded(customTipView, container, isExpanding, onTipChangeStarted)
    }
}
