/*
 * Shows a list of services in a RecyclerView, one row per ServiceItemWrapper. update() swaps in a
 * new list and animates the change with DiffUtil. onBindViewHolder fills a row from its item, and
 * each holder sends its currently bound item to the click callbacks given to the adapter. The
 * adapter owns the items list and changes it only through update().
 */
package chooseservice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.privovik.SquireDapper.R
import com.privovik.common.utils.CurrencyFormatter
import com.privovik.common.utils.context
import com.privovik.common.utils.setVisible
import ui.bindings2.ItemServiceBinding

class ServiceListAdapter(
    private val items: ArrayList<ServiceItemWrapper> = arrayListOf(),
    private val onServiceClick: ((service: ServiceItemWrapper) -> Unit)? = null,
    private val onDetailsClick: ((service: ServiceItemWrapper) -> Unit)? = null
) : RecyclerView.Adapter<ServiceListAdapter.ServiceViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * The diff is computed against a copy of the old items because items is cleared and refilled
     * next; it is dispatched only after the list holds the new data, so the RecyclerView reads
     * rows that match the diff.
     */
    fun update(services: List<ServiceItemWrapper>) {
        val diff = DiffUtil.calculateDiff(ServiceDiffCallback(ArrayList(items), services))
        items.clear()
        items.addAll(services)
        diff.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val item = items[position]
        holder.service = item
        // Duration is split into whole hours and leftover minutes, e.g. 135 gives hours 2 and
        // minutes 15.
        val totalTime = item.service.duration
        val minutes = totalTime % 60
        val hours = totalTime / 60
        // With no description the details text and its button are hidden and the duration gets its
        // own line; otherwise the duration is folded into the name text.
        if (item.service.desc.isNullOrBlank()) {
            holder.binding.run {
                serviceDetails.isVisible = false
                serviceDetailsButton.isVisible = false
                serviceTime.isVisible = true
                serviceName.text = item.service.name
                serviceTime.text = when {
                    // When hours is 0 the whole duration is under 60, so totalTime equals minutes
                    // here.
                    hours == 0 -> context.getString(R.string.time_in_mins, totalTime)
                    minutes == 0 -> context.getString(R.string.time_in_hours, hours)
                    else -> context.getString(R.string.time_in_hours_and_mins, hours, minutes)
                }
            }
        } else {
            holder.binding.run {
                serviceDetails.isVisible = true
                serviceDetailsButton.isVisible = true
                serviceTime.isVisible = false
                val name = item.service.name
                serviceName.text = when {
                    // Passes minutes, which equals the whole duration because hours is 0.
                    hours == 0 -> context.getString(R.string.service_time_minutes, name, minutes)
                    minutes == 0 -> context.getString(R.string.service_time_hours_only, name, hours)
                    else -> context
                        .getString(R.string.service_time_hours_minutes, name, hours, minutes)
                }
                serviceDetails.text = item.service.desc
                serviceDetails.setVisible(item.isHintOpen)
            }
        }
        // The cost is formatted as cents in the item's own currency.
        holder.binding.selectButton.text =
            CurrencyFormatter.instance.formatCents(item.service.cost, item.currency)
        holder.binding.selectButton.isChecked = item.isChecked
        // The arrow sits at the end position of the details button and points according to
        // isHintOpen.
        holder.binding.serviceDetailsButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                holder.binding.context,
                when (item.isHintOpen) {
                    true -> R.drawable.ic_expand_less_24dp
                    false -> R.drawable.ic_expand_more_24dp
                }
            ),
            null)
        // The error line is shown only when the item has an error; its text is then built from the
        // row's context.
        holder.binding.serviceError.isVisible = item.error != null
        holder.binding.serviceError.text = item.error?.buildText(holder.binding.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder =
        ServiceViewHolder(
            ItemServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onDetailsClick,
            onServiceClick
        )

    class ServiceViewHolder(
        internal val binding: ItemServiceBinding,
        @JvmField
        val onDetailsClick: ((service: ServiceItemWrapper) -> Unit)? = null,
        @JvmField
        val onServiceClick: ((service: ServiceItemWrapper) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        // Set in onBindViewHolder; the click listeners read it when clicked, so they always get
        // the item bound at that moment.
        internal lateinit var service: ServiceItemWrapper

        // Listeners are attached once per holder, not on each bind, and pass whichever item is
        // bound when the click happens.
        init {
            binding.serviceDetailsButton.setOnClickListener { onDetailsClick?.invoke(service) }
            binding.root.setOnClickListener { onServiceClick?.invoke(service) }
            // Each drawable is mutated, so changing one holder's background state does not alter
            // others loaded from the same resource.
            binding.selectButton.run {
                normalBackground =
                    ContextCompat.getDrawable(context, R.drawable.background_select_normal_12dp)?.mutate()
                selectedBackground =
                    ContextCompat.getDrawable(context, R.drawable.background_select_selected_12dp)?.mutate()
                buttonBackground =
                    ContextCompat.getDrawable(context, R.drawable.background_select_button_12dp)?.mutate()
                updateBackground()
            }
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
