/*
 * Runs the Main model and turns every error or text request into an ErrorDialogData.Show on one
 * shared flow.
 */
package com.privovik.squire.android.main

import androidx.lifecycle.SavedStateHandle
import app.main.ErrorReporter
import app.mvi.MviViewModel
import app.ui.TextDisplay
import com.privovik.resources.Text
import errors.ErrorDialogData
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The [MviViewModel] of [MainActivity]; it is also the activity's [ErrorReporter] and
 * [TextDisplay], whose texts come out of [errorsAndAlerts].
 */
class MainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Main.Deps
) : MviViewModel<Main.State, Main.Action, Main.Deps>(
    Main.init(),
    { Main.init() },
    Main::update,
    deps,
    savedStateHandle
), ErrorReporter, TextDisplay {

    // The flow has no replay and a one-slot buffer that drops the oldest, so tryEmit never fails.
    // With no collector the text is lost; if two arrive before collection, only the later one is
    // delivered.
    private val errorDialogs = MutableSharedFlow<ErrorDialogData>(0, 1, BufferOverflow.DROP_OLDEST)

    val errorsAndAlerts: Flow<ErrorDialogData> = errorDialogs

    // Reads lazyStore.value and discards it, so its only effect is whatever that access sets up.
    fun start() {
        lazyStore.value
    }

    override fun showErrorText(text: Text) {
        errorDialogs.tryEmit(ErrorDialogData.Show(text))
    }

    override fun showErrorRes(i: Int) {
        errorDialogs.tryEmit(ErrorDialogData.Show(Text.ResText(i)))
    }

    // onDelay travels with the text inside Show, which the two error methods do not do.
    override fun display(text: Text, onDelay: () -> Unit) {
        errorDialogs.tryEmit(ErrorDialogData.Show(text, onDelay))
    }
}
