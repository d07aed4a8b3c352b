/*
 * Short aliases over the choose-location contract and the RIBs build types, each forwarding to one
 * existing member.
 */
package com.privovik.squire.ribs.booking_flow.choose_location

import app.chooselocation.ChooseLocationContract
import com.badoo.ribs.android.PermissionRequester
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.builder.Builder
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

/**
 * Any RIBs builder that takes P and returns a Node of any view type.
 */
typealias NodeBuilder<P> = Builder<P, Node<*>>

/**
 * A getter, so each read calls permissionRequester() again and nothing is cached here.
 */
val ChooseLocationContract.Presenter.permissionRequester: PermissionRequester
    get() = permissionRequester()

val ChooseLocationContract.ViewDependencies.transitionHandler: TransitionHandler<ChooseLocationRouter.Configuration>?
    get() = contentConfiguration

/**
 * The payload carried by the build params, typed by T.
 */
val <T> BuildParams<T>.params: T
    get() = payload
