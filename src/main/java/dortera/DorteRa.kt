package dortera

import app.agreement.DateUi
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import toothpick.Scope

/**
 * The agreement prompts child as a parent builds it: the parent gives the scope that the child
 * opens its own in and the consumer of the child's outputs, and sends it no input.
 */
interface DorteRa {

    interface Dependencies : DateUi.Dependency {
        val parentScope: Scope
        val actions: Consumer<DateUi.Output>

        override fun parentScope(): Scope = parentScope

        override fun dorteRaInput(): ObservableSource<DateUi.Input> = Observable.never()

        override fun dorteRaOutput(): Consumer<DateUi.Output> = actions
    }
}
