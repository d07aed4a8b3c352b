/*
 * Constructor-like functions named after the view's action classes; private type aliases reach the
 * classes themselves, because the functions take their names. MapInitAction and
 * ExitFullScreenAction are returned as () -> Unit through an unchecked cast, MapLoadedRunnable as
 * a Runnable, and MapLocationSource under its own type.
 */
package app.chooselocation

import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature
import ui.bindings2.ChooseLocationBinding3

private typealias MapInitActionClass = MapInitAction
private typealias ExitFullScreenActionClass = ExitFullScreenAction
private typealias MapLoadedRunnableClass = MapLoadedRunnable
private typealias MapLocationSourceClass = MapLocationSource

@Suppress("UNCHECKED_CAST")
fun MapInitAction(startMotionTarget: ChooseLocationView2, binding: ChooseLocationBinding3): () -> Unit =
    MapInitActionClass(startMotionTarget, binding) as () -> Unit

@Suppress("UNCHECKED_CAST")
fun ExitFullScreenAction(state: ChooseLocationView2, binding: ChooseLocationBinding3): () -> Unit =
    ExitFullScreenActionClass(state, binding) as () -> Unit

fun MapLoadedRunnable(startMotionTarget: ChooseLocationView2): Runnable =
    MapLoadedRunnableClass(startMotionTarget)

fun MapLocationSource(news: ChooseLocationFeature.News): MapLocationSource =
    MapLocationSourceClass(news)
