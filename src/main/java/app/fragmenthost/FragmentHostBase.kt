package app.fragmenthost

import analytics3.StateProvider
import androidx.annotation.LayoutRes
import com.privovik.common.presentation.fragments.EffektFragment

/**
 * Base of the fragments that host other screens in a container of their own.
 */
abstract class FragmentHostBase<State : Any, Msg : Any, Deps : Any>(
    @LayoutRes layoutRes: Int
) : EffektFragment<State, Msg, Deps>(layoutRes) {

    abstract val stateProvider: StateProvider
}
