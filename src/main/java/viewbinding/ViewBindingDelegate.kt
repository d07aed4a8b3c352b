/*
 * Holds one ViewBinding value; only this class can call its constructor.
 */
package viewbinding

import androidx.viewbinding.ViewBinding

class ViewBindingDelegate<out T : ViewBinding> private constructor(
    val value: T,
) {
    companion object
}
