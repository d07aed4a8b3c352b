/*
 * A base fragment that gets its view from a rib builder rather than inflating a layout, and keeps
 * that view only while the fragment's view exists. onCreateView builds and stores ribView.
 * onViewCreated then calls bindRibView, which by default applies edge-to-edge insets, and
 * afterwards creates a fresh CompositeDisposable. onDestroyView clears ribView and disposes that
 * container. render is left empty on purpose.
 */
package app.belnevan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.insets.Alignment
import app.ui.insets.InsetsConfig
import app.ui.insets.Spacing
import app.ui.insets.applyEdgeToEdge
import com.privovik.common.presentation.fragments.EffektFragment
import app.view.RibBuilder
import app.view.RibView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

abstract class BelneVan<State : Any, Msg : Any, Deps : Any, RibViewImpl : RibView, RibViewModel> :
    EffektFragment<State, Msg, Deps>()
        where RibViewImpl : Consumer<RibViewModel> {

    abstract fun createRibBuilder(): RibBuilder<Deps, RibViewImpl>

    protected var ribView: RibViewImpl? = null
    lateinit var compositeDisposable: CompositeDisposable

    // No state rendering here.
    override fun render(state: State) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The builder gets a null argument, and the container must be non-null or the !! throws;
        // the built view's container becomes the fragment's root view.
        val ribView = createRibBuilder().invoke(null)(container!!)
        this.ribView = ribView as RibViewImpl
        return ribView.getContainer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ribView = null
        compositeDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the first view creation, compositeDisposable is still unassigned at this point, so
        // bindRibView overrides must not read it.
        bindRibView()
        compositeDisposable = CompositeDisposable()
    }


    // Applies edge-to-edge insets to the rib view's root.
    open fun bindRibView() {
        // ribView is only set between onCreateView and onDestroyView, so calling this outside that
        // window throws.
        val ribView = ribView!!

        ribView.getContainer().applyEdgeToEdge(InsetsConfig(Spacing.Default, Alignment.Default))

    }
}
