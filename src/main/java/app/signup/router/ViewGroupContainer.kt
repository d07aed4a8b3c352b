package app.signup.router

import android.view.ViewGroup
import ui.bindings2.FrameBinding

class ViewGroupContainer(
    binding: FrameBinding
) : u9.a_2 {

    private val container: ViewGroup = binding.rootFrame

    override fun e(): ViewGroup = container

    /**
     * Every child goes into the same root frame, so later children stack over earlier ones.
     */
    override fun i(child: h9.f_2<*>): ViewGroup {
        return e()
    }


    /**
     * Ignores its argument and always returns the same creator.
     */
    class DefaultViewFactory : SignupViewFactory {
        override fun invoke(deps: Void?) = SignupViewCreator
    }
}
