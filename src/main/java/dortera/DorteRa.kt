package dortera

import app.agreement.DateUi
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import toothpick.Scope

/**
 * The agreement prompts child as a parent builds it: the parent gives the scope that the child
 * opens its own in and its own two ends of the child.
 */
interface DorteRa {

    interface Dependencies : DateUi.Dependency {
        val parentScope: Scope
        val actions: Actions

        override fun parentScope(): Scope = parentScope

        override fun dorteRaInput(): ObservableSource<DateUi.Input> = actions.input

        override fun dorteRaOutput(): Consumer<DateUi.Output> = actions.output
    }

    /**
     * The input that the parent sends the child and the consumer of the child's outputs.
     */
    class Actions(
        val input: ObservableSource<DateUi.Input>,
        val output: Consumer<DateUi.Output>
    )
}
