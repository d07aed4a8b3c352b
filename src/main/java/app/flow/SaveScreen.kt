package app.flow

import io.reactivex.ObservableSource
import com.privovik.resources.Text
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.builder.SimpleBuilder
import tutorial.TutorialStepsStore

interface SaveScreen {

    fun getTitle(): Text
    fun getSubtitle(): Text

    fun getStates(): ObservableSource<SaveAction>

    /**
     * Accepts any consumer that handles TutorialStepsStore actions or a supertype of them.
     */
    fun getEvents(): Consumer<in TutorialStepsStore.Action>

    fun getToolbarAction(): SimpleBuilder<*, *>
    fun getButtonAction(): SimpleBuilder<*, *>

    /** The first step's text: the title. */
    fun storeState(): Text = getTitle()

    /** The second step's text: the subtitle. */
    fun storeEvents(): Text = getSubtitle()

    /** The first step's builder: the toolbar action. */
    fun firstStepConnector(): SimpleBuilder<*, *> = getToolbarAction()

    /** The second step's builder: the button action. */
    fun secondStepConnector(): SimpleBuilder<*, *> = getButtonAction()

    fun events(): Consumer<in TutorialStepsStore.Action> = getEvents()

    fun states(): ObservableSource<SaveAction> = getStates()

    sealed class SaveAction {
        // Tells the screen whether the save button should accept taps.
        data class SaveButtonEnabled(val enabled: Boolean) : SaveAction()
        object BackPressed : SaveAction()
    }
}
