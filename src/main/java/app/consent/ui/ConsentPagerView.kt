package app.consent.ui

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import bindings.ConsentPagerBinding
import com.privovik.SquireDapper.R
import com.privovik.common.utils.context
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import com.badoo.ribs.core.Node
import app.ui.scroll.ScrollStateCallbacks
import app.ui.scroll.ViewController
import scroll.resolveAttrColor
import booking.consent.MarketingConsentStore.Wish
import io.reactivex.ObservableSource

/**
 * Android view for the consent pager; button taps are emitted as Wish values through stateHolder,
 * which also backs the ObservableSource this view exposes.
 */
class ConsentPagerView(
    private val binding: ConsentPagerBinding,
    private val stateHolder: PublishRelay<Wish> = PublishRelay(),
) : ConsentViewContract,
    ObservableSource<Wish> by stateHolder,
    ScrollStateCallbacks {

    private val overlayCoordinator = ViewController(
        overlay = binding.overlayCard,
        overlayScrimView = binding.background,
        closeAction = CloseAction(stateHolder),
    )

    private val rootContainer = binding.root

    private val scrimColor = binding.context.resolveAttrColor(com.stripe.android.R.attr.scrimBackground)
    private val linkColor = binding.context.resolveAttrColor(R.attr.squireColorLinkLabel)

    init {
        binding.indicators.removeAllViews()

        binding.closeButton.setOnClickListener { stateHolder.type(Wish.CancelConsent) }
        binding.nextButton.setOnClickListener { stateHolder.type(Wish.NextConsent) }
        binding.backButton.setOnClickListener { stateHolder.type(Wish.BackConsent) }

        // Swiping is off, so pages change only when render moves to the first IDLE item.
        binding.pager.apply {
            // disable user swipe
            isUserInputEnabled = false

            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = AsyncListDifferDelegationAdapter(
                ConsentItemDiff(),
                com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(
                    ConsentItemViewSetup,
                    ConsentItemPredicate(),
                    ConsentItemBinder,
                    ViewGroupInflater,
                ),
            )
        }
    }

    override fun render(uiModel: ConsentViewContract.UiModel) {
        binding.titleView.text = uiModel.title.resolve(binding.context)
        @Suppress("UNCHECKED_CAST")
        val consentItemsAdapter = binding.pager.adapter as AsyncListDifferDelegationAdapter<ConsentItem>

        val items = uiModel.items

        consentItemsAdapter.items = items

        // add indicators only when there is more than 1 item
        if (items.size > 1) {
            // Indicators are built once, on the first render with more than one item; later
            // renders reuse them, so the item count must not grow afterwards or getChildAt returns
            // null.
            if (binding.indicators.childCount == 0) {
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

            // The current page is the first item still IDLE; if none is IDLE, no indicator is
            // highlighted and the pager stays where it is.
            val currentItem = items.firstOrNull { it.result == ConsentItem.ConsentResult2.IDLE }
            items.forEachIndexed { index, item ->
                (binding.indicators.getChildAt(index) as ImageView)
                    .apply {
                        when (item.result) {
                            ConsentItem.ConsentResult2.IDLE -> {
                                setImageResource(R.drawable.background_circle)
                                // Among IDLE items only the current one gets the link color; the
                                // rest get the scrim color.
                                val indicatorColor = if (item == currentItem) linkColor else scrimColor
                                drawable.setTint(indicatorColor)
                            }

                            ConsentItem.ConsentResult2.ACCEPTED,
                            ConsentItem.ConsentResult2.DECLINED,
                            -> {
                                setImageResource(R.drawable.ic_indicator_success)
                                // Clears any filter so the success icon shows its own colors.
                                drawable.clearColorFilter()
                            }
                        }
                    }

                if (item == currentItem) {
                    binding.pager.setCurrentItem(index, true)
                }
            }
        }
    }

    class NoOpViewFactory : ConsentViewContract.DefaultViewFactory {
        override fun invoke(deps: Void?) = ConsentPagerViewFactory
    }

    override fun getRootContainer(): ViewGroup = rootContainer

    override fun containerFor(child: Node<*>): ViewGroup = getRootContainer()

    override fun onShow() = overlayCoordinator.onShow()

    override fun onHide() = overlayCoordinator.onHide()

    class ConsentItemDiff : DiffUtil.ItemCallback<ConsentItem>() {
        // Identity is full equality, so an item whose result changes counts as removed and
        // reinserted rather than updated in place.
        override fun areItemsTheSame(oldItem: ConsentItem, newItem: ConsentItem): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: ConsentItem, newItem: ConsentItem): Boolean = oldItem == newItem
    }
}
