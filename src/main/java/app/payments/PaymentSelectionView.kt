/*
 * Renders payment cards in a RecyclerView and turns taps and swipes into PaymentSelectionAction
 * values on a relay that subscribers read. The init block wires the adapter, layout, animator,
 * dividers and swipe handling once. After that, every accept() pushes a new list, re-attaches
 * swipe handling and updates the loading indicator.
 */
package app.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ui.bindings2.RecyclerListBinding
import app.country.DividerItemDecoration
import com.badoo.ribs.core.Node
import app.payments.PaymentSelection2.PaymentSelectionAction
import app.payments.PaymentSelection2.PaymentSelectionAction.AddCardAction
import app.payments.PaymentSelection2.PaymentSelectionAction.DismissPaymentAction
import app.payments.PaymentSelection2.PaymentSelectionDependencies
import app.payments.PaymentSelection2.ViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observer
import com.privovik.SquireDapper.R
import app.paymentselect.PaymentCardAdapter
import app.paymentselect.PaymentViewHolder

class PaymentSelectionView(private val binding: RecyclerListBinding,
                           @JvmField val eventRelay: PublishRelay<PaymentSelectionAction> = PublishRelay.create()): PaymentSelection2 {


  val root = binding.root
  override fun getContainer() = root as ViewGroup
  /**
   * Item taps go through PaymentCardSelectHandler, which is given this view.
   */
  private val adapter = PaymentCardAdapter(PaymentViewHolder.PaymentSize.BIG, PaymentCardSelectHandler(this) as (PaymentCardAdapter.PaymentItem) -> Unit)

  /**
   * This is assigned in init, so it is set before any accept() call can use it.
   */
  lateinit var itemTouchHelper: ItemTouchHelper

  init {
    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
    binding.recyclerView.itemAnimator = DefaultItemAnimator()
    (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    val horizontalPadding = root.resources.getDimension(R.dimen.grid_2).toInt()
    val itemDecoration = DividerItemDecoration(binding.root.context, drawLastDivider = true, paddingStart = horizontalPadding, paddingEnd = horizontalPadding)
    binding.recyclerView.addItemDecoration(itemDecoration)
    // START is given as both the drag and the swipe direction. Completed swipes reach
    // PaymentCardClickListener through SwipeActionListener.
    itemTouchHelper = ItemTouchHelper(SwipeToDeleteCallback(ItemTouchHelper.START, ItemTouchHelper.START, PaymentCardClickListener(adapter, this)))
    itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    binding.titleText.setOnClickListener { eventRelay.accept(DismissPaymentAction) }
    binding.closeButton.setOnClickListener { eventRelay.accept(AddCardAction) }
  }

  /**
   * Child Ribs go into the root's parent, so they sit beside this view rather than inside it.
   */
  override fun getChildContainer(child: Node<*>) = root.parent as ViewGroup

  /**
   * A PublishRelay delivers only to current subscribers, so any action sent before subscribe() is
   * lost.
   */
  override fun subscribe(p0: Observer<in PaymentSelectionAction>) {
    eventRelay.subscribe(p0)
  }

  override fun accept(vm: ViewModel) {
    adapter.submitList(vm.paymentItems)
    // Re-attaching resets any swipe left over from the previous list
    itemTouchHelper.attachToRecyclerView(null)
    itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    binding.processingIndicator.setLoading(vm.loading)
  }

  class DismissHandler: PaymentSelectionDependencies {
    /**
     * The returned function inflates with attachToRoot false, which leaves adding the view to the
     * caller.
     */
    override operator fun invoke(p1: Nothing?) = { parent: ViewGroup ->
      PaymentSelectionView(RecyclerListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
  }
}
