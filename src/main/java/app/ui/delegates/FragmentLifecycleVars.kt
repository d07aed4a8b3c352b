package app.ui.delegates

import androidx.fragment.app.Fragment
import com.privovik.common.LifecycleVar
import kotlin.properties.ReadWriteProperty

/**
 * A var that lives with the fragment's view lifecycle: it is created on first read (or when the
 * view is created, if init is false), and cleared through onClear when the view is destroyed.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.fragmentLifecycleVar(
    init: Boolean = true,
    onClear: (T) -> Unit = {},
    initialValue: () -> T? = { null },
    initializer: () -> T? = initialValue,
): ReadWriteProperty<Fragment, T?> =
    LifecycleVar(viewLifecycleOwnerLiveData, init, { initializer() as T }, onClear)
