package app.delegates

import androidx.fragment.app.Fragment
import com.privovik.common.utils.FragmentArgumentDelegate
import kotlin.properties.ReadWriteProperty

/**
 * The fragment argument stored under the property's name (FragmentArgumentDelegate), typed for
 * Kotlin delegated properties.
 */
fun <T> fragmentArgument(): ReadWriteProperty<Fragment, T> =
    FragmentArgumentDelegate<T>()
