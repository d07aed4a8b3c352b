package app.memory

import androidx.fragment.app.Fragment
import app.navigator.LocationFilterData

/**
 * Binds the argument to the creator now, so the fragment is built from this same value whenever
 * the filter data asks for it.
 */
class FragmentFactoryItem<T>(
    val argument: T,
    tag: String? = null,
    creator: (T)->Fragment
) : LocationFilterData(tag, CreatorAdapter(creator, argument))
