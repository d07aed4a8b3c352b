/*
 * Shows a horizontal pager of consent items with a row of progress indicators, and turns button
 * taps into Wish values. Taps go into stateHolder, and this view also acts as the ObservableSource
 * for those wishes, so subscribers receive exactly what the buttons push. The view models arrive
 * through accept, which gives the item list to the adapter, builds the indicators once, then
 * colours them and scrolls to the first unanswered item. Show and hide are passed to a
 * ViewController that manages the overlay card and its scrim.
 */
package app.consent.ui

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import ui.bindings2.RibMarketingConsentBinding as ConsentPagerBinding
import com.privovik.SquireDapper.R
import com.privovik.common.utils.context
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import com.badoo.ribs.core.Node
import app.ui.scroll.ScrollStateCallbacks
import app.ui.scroll.ViewController
import app.ui.scroll.resolveColor as resolveAttrColor
import app.ui.delegates.DslViewBindingListAdapterDelegate
import app.view.RibBuilder
import booking.consent.MarketingConsentStore.Wish
import io.reactivex.ObservableSource

/**
 * Android view for the consent pager; button taps are emitted as Wish values through stateHolder,
 * which also backs the ObservableSource this view exposes.
 */
class ConsentPagerView(
    private val binding: ConsentPagerBinding,
    @JvmField
    val stateHolder: PublishRelay<Wish> = PublishRelay.create(),
) : MarketingConsentView,
    ObservableSource<Wish> by stateHolder,
    ScrollStateCallbacks {

    /**
     * Uses a new relay when stateHolder is null or bit 2 of defaults is set; for example defaults
     * = 2 ignores a given relay, while defaults = 1 keeps it.
     */
    constructor(binding: ConsentPagerBinding, stateHolder: PublishRelay<Wish>?, defaults: Int) : this(
        binding,
        if (stateHolder == null || defaults and 2 != 0) PublishRelay.create() else stateHolder,
    )

    /**
     * Each close builds a CloseAction over the same relay that carries the button wishes.
     */
    private val overlayCoordinator = ViewController(
        overlay = binding.overlayCard,
        overlayScrimView = binding.background,
        closeAction = { CloseAction(stateHolder).invoke() },
    )

    private val rootContainer = binding.root

    /**
     * Idle items other than the current one are tinted with this colour; the current item uses
     * linkColor.
     */
    private val scrimColor = binding.context.resolveAttrColor(com.stripe.android.R.attr.scrimBackground)
    private val linkColor = binding.context.resolveAttrColor(R.attr.squireColorLinkLabel)

    init {
        // Starts the indicator row empty, because accept only builds indicators while the row has
        // no children.
        binding.indicators.removeAllViews()

        binding.closeBig.setOnClickListener { stateHolder.accept(Wish.IgnoreWish) }
        binding.promptYes.setOnClickListener { stateHolder.accept(Wish.AgreeWish) }
        binding.promptSkip.setOnClickListener { stateHolder.accept(Wish.SkipWish) }

        binding.list.apply {
            // disable user swipe
            isUserInputEnabled = false

            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // accept casts the adapter back to this type, so replacing it here would break that
            // cast.
            adapter = AsyncListDifferDelegationAdapter(
                ConsentItemDiff(),
                DslViewBindingListAdapterDelegate(
                    ConsentItemBinder.INSTANCE,
                    ConsentItemPredicate(),
                    ConsentItemViewSetup.INSTANCE,
                    ViewGroupInflater.INSTANCE,
                ),
            )
        }
    }

    override fun accept(uiModel: MarketingConsentView.ViewModel) {
        binding.materialTextView.text = uiModel.title.buildText(binding.context)
        @Suppress("UNCHECKED_CAST")
        val consentItemsAdapter = binding.list.adapter as AsyncListDifferDelegationAdapter<ConsentItem>

        val items = uiModel.items

        // The differ works out updates in the background using ConsentItemDiff.
        consentItemsAdapter.items = items

        // add indicators only when there is more than 1 item
        if (items.size > 1) {
            // Indicators are created once, one per item of the first list with more than one item,
            // and are reused by later models.
            if (binding.indicators.childCount == 0) {
                // This size is used for both width and height, so each indicator is square.
                val indicatorWidth = binding.context.resources.getDimensionPixelSize(R.dimen.grid_0_75)
                val indicatorMargin = binding.context.resources.getDimensionPixelSize(R.dimen.grid_0_375)
                items.forEach { _ ->
                    binding.indicators.addView(
                        ImageView(binding.context).apply {
                            layoutParams = LinearLayout.LayoutParams(indicatorWidth, indicatorWidth).apply {
                                marginStart = indicatorMargin
                                marginEnd = indicatorMargin
                            }
                        },
                    )
                }
            }

            // The current item is the first one still IDLE. For example, with [AGREED, IDLE,
            // IDLE], index 0 shows the success icon, index 1 gets linkColor and the pager moves
            // there, and index 2 gets scrimColor. If no item is IDLE, nothing is highlighted and
            // the page stays where it is.
            val currentItem = items.firstOrNull { it.result == ConsentItem.ConsentResult2.IDLE }
            items.forEachIndexed { index, item ->
                (binding.indicators.getChildAt(index) as ImageView)
                    .apply {
                        when (item.result) {
                            ConsentItem.ConsentResult2.IDLE -> {
                                setImageResource(R.drawable.background_circle)
                                val indicatorColor = if (item == currentItem) linkColor else scrimColor
                                drawable.setTint(indicatorColor)
                            }

                            ConsentItem.ConsentResult2.AGREED,
                            ConsentItem.ConsentResult2.SKIPPED,
                            -> {
                                setImageResource(R.drawable.ic_indicator_success)
                                drawable.clearColorFilter()
                            }
                        }
                    }

                if (item == currentItem) {
                    binding.list.setCurrentItem(index, true)
                }
            }
        }
    }

    class NoOpViewFactory : RibBuilder<Void?, MarketingConsentView> {
        /**
         * Ignores deps and returns MarketingConsentBinder.INSTANCE cast to a factory from
         * ViewGroup to ConsentPagerView.
         */
        override fun invoke(deps: Void?) = MarketingConsentBinder.INSTANCE as (ViewGroup) -> ConsentPagerView
    }

    override fun getContainer(): ViewGroup = rootContainer

    /**
     * Child nodes are attached to the same root container as this view.
     */
    override fun getChildContainer(child: Node<*>): ViewGroup = getContainer()

    override fun onShow() = overlayCoordinator.onShow()

    override fun onHide() = overlayCoordinator.onHide()

    class ConsentItemDiff : DiffUtil.ItemCallback<ConsentItem>() {
        // Items count as the same only when fully equal, so any change to an item is handled as a
        // removal plus an insertion, not as an update.
        override fun areItemsTheSame(oldItem: ConsentItem, newItem: ConsentItem): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: ConsentItem, newItem: ConsentItem): Boolean = oldItem == newItem
    }
}
