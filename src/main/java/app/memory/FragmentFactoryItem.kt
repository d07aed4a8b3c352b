/*
 * Turns an argument and a creator lambda into a Cicerone FragmentScreen by delegating to one built
 * with CreatorAdapter(creator, argument).
 */
package app.memory

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FragmentFactoryItem<T> @JvmOverloads constructor(
    val argument: T,
    tag: String? = null,
    clearContainer: Boolean = true,
    creator: (T)->Fragment
) : FragmentScreen by FragmentScreen(tag, clearContainer, CreatorAdapter(creator, argument))
