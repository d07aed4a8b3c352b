/*
 * Hosts a Rib view inside an effekt fragment. onCreateView builds the view from ribViewFactory and
 * ribViewDeps. onViewCreated subscribes a MigrationEffektObserver to the store and pads the view
 * by the window insets. onDestroyView clears the view and disposes the inset subscription. Because
 * compositeDisposable is created fresh in each onViewCreated and disposed in onDestroyView, every
 * view lifetime gets its own.
 */
package com.privovik.squire.utils.mvu

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import app.auth.WindowInsetsHolder
import com.privovik.common.presentation.fragments.EffektFragment
import app.booking.formatting.BookingUtilsKt.disposeWith
import app.belnevan.FeatureViewModel
import app.belnevan.MigrationEffektObserver
import javax.inject.Inject

/**
 * An effekt Fragment implementation which uses an existing Rib view with Rib view model.
 */
abstract class MigrationEffektFragment<State : Any, Msg : Any, Deps : Any,
        RibViewDeps,
        RibViewImpl: app.view.RibView, RibViewModel: Any,
        FeatureWish: Any, FeatureAction : Any, FeatureEffect : Any, FeatureState : Any, FeatureNews : Any
        >
    : EffektFragment<State, Msg, Deps>() where
      RibViewImpl: io.reactivex.functions.Consumer<RibViewModel> {

    abstract val ribViewFactory: app.view.RibBuilder<RibViewDeps, RibViewImpl>
    abstract val ribViewDeps: RibViewDeps
    // Turns feature state into the model type that the Rib view, as a Consumer of RibViewModel,
    // accepts.
    abstract val stateMapper: (FeatureState) -> RibViewModel

    abstract val store: FeatureViewModel<State, Msg, Deps, FeatureWish, FeatureAction, FeatureEffect, FeatureState, FeatureNews>

    // Non-null only from onCreateView until onDestroyView; reads outside that window see null.
    var ribView: RibViewImpl? = null
        private set

    @Inject lateinit var insetsNotifier: WindowInsetsHolder

    // Reading this before the first onViewCreated throws, because it is only assigned there.
    lateinit var compositeDisposable: io.reactivex.disposables.CompositeDisposable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ribInit = ribViewFactory(ribViewDeps)
        // container!! throws if the fragment has no parent container, since the Rib view is built
        // from it.
        ribView = ribInit.invoke(container!!)
        return ribView!!.container
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ribView = null
        compositeDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compositeDisposable = io.reactivex.disposables.CompositeDisposable()
        store.store.subscribe(MigrationEffektObserver(this))

        val requireView = requireView()
        // The padding is captured once before any insets arrive, so each update adds insets to the
        // original values instead of stacking them. For example, a top padding of 16 px with a 24
        // px inset gives 40 px on every emission.
        val padding = Rect(requireView.paddingLeft, requireView.paddingTop, requireView.paddingRight, requireView.paddingBottom)
        // distinctUntilChanged skips repeated insets. Only top and bottom padding change, and the
        // subscription ends when compositeDisposable is disposed in onDestroyView.
        disposeWith(insetsNotifier.insets.distinctUntilChanged().subscribe { insets ->
            requireView().updatePadding(
                    top = padding.top + insets.systemWindowInsetTop,
                    bottom = padding.bottom + insets.systemWindowInsetBottom
            )
        }, compositeDisposable)
    }

    // Does nothing with State; the view is driven by the Rib view instead.
    override fun render(state: State) {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
