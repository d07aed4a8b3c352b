/*
 * Exposes a binding's root frame as the RIB view container and returns that same frame for every
 * child.
 */
package app.signup.router

import android.view.ViewGroup
import ui.bindings2.FrameBinding

class ViewGroupContainer(
    binding: FrameBinding
) : app.view.RibView {

    private val container: ViewGroup = binding.rootFrame

    override fun getContainer(): ViewGroup = container

    override fun getChildContainer(child: com.badoo.ribs.core.Node<*>): ViewGroup {
        return getContainer()
    }


    /**
     * The dependency argument is ignored, and SignupViewCreator is always returned.
     */
    class DefaultViewFactory : SignupViewFactory {
        override fun invoke(deps: Void?) = SignupViewCreator
    }
}
