package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The list delegate of adapterDelegateViewBinding, with its arguments in the order of the
 * delegate's constructor: binding, on, initializerBlock, layoutInflater.
 */
@Suppress("UNCHECKED_CAST")
fun <T> DslViewBindingListAdapterDelegate(
    binding: (LayoutInflater, ViewGroup) -> Any?,
    on: (Nothing, Nothing, Nothing) -> Any?,
    initializerBlock: (Nothing) -> Any?,
    layoutInflater: (ViewGroup) -> Any?
): AdapterDelegate<List<T>> =
    adapterDelegateViewBinding<Any?, Any?, ViewBinding>(
        binding as (LayoutInflater, ViewGroup) -> ViewBinding,
        on as (Any?, List<Any?>, Int) -> Boolean,
        layoutInflater as (ViewGroup) -> LayoutInflater,
        initializerBlock as AdapterDelegateViewBindingViewHolder<Any?, ViewBinding>.() -> Unit
    ) as AdapterDelegate<List<T>>
