package app.flow

import ax.m_2
import com.privovik.resources.Text
import ex.e_2
import i9.d_2
import tutorial.TutorialStepsStore

interface SaveScreen {

    fun getTitle(): Text
    fun getSubtitle(): Text

    fun getStates(): m_2<SaveAction>

    /**
     * Accepts any consumer that handles TutorialStepsStore actions or a supertype of them.
     */
    fun getEvents(): e_2<in TutorialStepsStore.Action>

    fun getToolbarAction(): d_2<*, *>
    fun getButtonAction(): d_2<*, *>

    sealed class SaveAction {
        // Tells the screen whether the save button should accept taps.
        data class SaveButtonEnabled(val enabled: Boolean) : SaveAction()
        object BackPressed : SaveAction()
    }
}
