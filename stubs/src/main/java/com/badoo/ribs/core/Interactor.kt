// Stand-in for badoo RIBs (early 2020), which Maven does not serve here.
package com.badoo.ribs.core

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.view.RibView
import com.badoo.ribs.core.builder.BuildParams
import io.reactivex.disposables.Disposable
import java.util.UUID

abstract class Interactor<V : RibView>(
    val buildParams: BuildParams<*>,
    private val disposables: Disposable?
) : Identifiable {

    constructor(buildParams: BuildParams<*>) : this(buildParams, null)

    override val id: String = buildParams.identifier.uuid.toString() + "#" + UUID.randomUUID()

    open fun onAttach(ribLifecycle: Lifecycle, savedInstanceState: Bundle?) {}

    open fun onViewCreated(view: V, viewLifecycle: Lifecycle) {
        bindView(view, viewLifecycle)
    }

    open fun bindView(view: RibView, viewLifecycle: Lifecycle) {}

    open fun onChildAttached(child: Node<*>) {}

    open fun onSaveInstanceState(outState: Bundle) {}

    open fun handleBackPress(): Boolean = onBackPressed()

    open fun onBackPressed(): Boolean = false

    open fun shouldRetainOnDetach(): Boolean = false

    open fun onDetach() {
        disposables?.dispose()
    }
}
