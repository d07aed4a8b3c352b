/*
 * Property delegate that writes a fragment's value through FragmentArgumentDelegate and reads it
 * back as T. The inner delegate is widened to Any? types so values pass through unchanged, and
 * each read is cast back to T.
 */
package delegates

import androidx.fragment.app.Fragment
import com.privovik.common.utils.FragmentArgumentDelegate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgument<T> : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST")
    private val arguments = FragmentArgumentDelegate<T>() as ReadWriteProperty<Any?, Any?>

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        arguments.getValue(thisRef, property) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) =
        arguments.setValue(thisRef, property, value)
}
