package com.privovik.squire.ribs.booking_flow.payment_information

import app.agreement.DateUi
import app.agreement.DorteRaBuilder
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import toothpick.Scope

/**
 * The agreement prompts builder takes the view's scope and streams as its dependency.
 */
internal fun DorteRaBuilder(view: DateUi.View): DorteRaBuilder = DorteRaBuilder(
    object : DateUi.Dependency {
        override fun parentScope(): Scope = view.scope
        override fun dorteRaInput(): ObservableSource<DateUi.Input> = view.inputs()
        override fun dorteRaOutput(): Consumer<DateUi.Output> = view.effects()
    }
)
