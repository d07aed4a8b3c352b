/*
 * Gives a fragment a read-only view-binding property. The bind function runs on requireView(), so
 * reading the property throws while the fragment has no view.
 */
package bindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.privovik.common.utils.FragmentViewBindingProperty
import kotlin.properties.ReadOnlyProperty

fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty<Fragment, T> { fragment: Fragment -> bind(fragment.requireView()) }
