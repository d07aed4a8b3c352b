package app.flow

import com.github.terrakok.cicerone.Router
import flow.NavigatorHost

/**
 * A screen that runs a flow of child screens with a navigator and router of its own.
 */
interface FlowHost {

    val flowNavigator: NavigatorHost?

    fun router(): Router?
}
