/*
 * Builds a fresh FrameLayout in the parent's context, without adding it to parent, and wraps it in
 * a FrameBinding given the same frame twice.
 */
package app.signup.router

import android.view.ViewGroup
import android.widget.FrameLayout
import app.view.RibBuilder
import ui.bindings2.FrameBinding

interface SignupViewFactory : RibBuilder<Void?, ViewGroupContainer>

object SignupViewCreator : (ViewGroup) -> ViewGroupContainer {
    override fun invoke(parent: ViewGroup): ViewGroupContainer {
        val frame = FrameLayout(parent.context)
        return ViewGroupContainer(FrameBinding(frame, frame))
    }
}
