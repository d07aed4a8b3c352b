package choosecard

import app.paymentselect.ChooseCardContract
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import toothpick.Scope

/**
 * The small card chooser child as a parent builds it: the parent gives the scope that the child
 * opens its own in and its own two ends of the child.
 */
interface ChooseCardSmall {

    interface Dependencies : ChooseCardContract.ChooseCardDataSource {
        val parentScope: Scope
        val actions: Actions

        override fun getScope(): Scope = parentScope

        override fun observeViewModels(): ObservableSource<ChooseCardContract.ChooseCardNavigation> = actions.navigation

        override fun actions(): Consumer<ChooseCardContract.ChooseCardAction> = actions.choices
    }

    /**
     * The navigation that the parent sends the child and the consumer of the child's choices.
     */
    class Actions(
        val navigation: ObservableSource<ChooseCardContract.ChooseCardNavigation>,
        val choices: Consumer<ChooseCardContract.ChooseCardAction>
    )
}
