/*
 * Runs the choose-barber step of the booking flow as a reducer: each Msg and the current State
 * give a new State plus a set of effects. Those effects load barbers, update the shared toolbar,
 * show alerts, open the unlock or Instagram-info screens and send outputs to the parent flow. The
 * barber list arrives as an LCE value through BarbersLoaded, and the state keeps the last non-null
 * list. unlockedBarberIds records passcode unlocks so that a later click on the same barber
 * selects it directly. Loading begins when collectEffects dispatches OnRetry, not from the initial
 * state.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.selection

import app.alerts.AlertErrorEffect
import androidx.lifecycle.SavedStateHandle
import app.booking.mapping2.SendToolbarInputEffect
import app.booking.mapping2.UpdateCurrentScreenEffect
import app.booking.chooseBarber.DepsAlertErrorProvider
import choosebarber.DepsCloseAlertErrorProvider
import choosebarber.DepsCurrentScreenProvider
import choosebarber.DepsEmptyProgressInputProvider
import choosebarber.DepsErrorProgressInputProvider
import choosebarber.DepsInstagramInfoProvider
import choosebarber.DepsLoadingAlertErrorProvider
import choosebarber.DepsProgressInputProvider
import choosebarber.DepsTitleInputProvider
import choosebarber.DepsUnlockProvider
import app.booking.chooseBarber.ListenForInputsEffect
import app.booking.chooseBarber.LoadBarbersEffect
import app.booking.chooseBarber.NotifyParent as NotifyParentEffect
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.privovik.SquireDapper.R
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseBarberInstagramInfoArgs
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Input
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Action as Msg
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.State
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.State.LoadingState
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.State.SelectionState
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseCyneNexArgs
import app.navigation.ArgsFragmentFactory
import app.navigation.BookingUnlockFragmentFactory
import javax.inject.Inject
import logging.Logger
import app.mvi.MviViewModel
import navigation.OpenScreenEffect
import com.privovik.mvu.v2.withEffect as effect
import com.privovik.mvu.v2.withEffects as effects

/**
 * The base class gets the initial state with ListenForInputsEffect, a lambda that pairs a given
 * state with ListenForInputsEffect again, and the reducer. Neither of the first two emits
 * LoadBarbersEffect, so the barber list stays null and BLOCKING until OnRetry runs. OnStart leaves
 * the state unchanged and only sends Output.OnClose to the parent.
 */
class BookingChooseBarberSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps
) : MviViewModel<State, Msg, Deps>(
    effects(
        State(
            shop = deps.args.shop,
            barbers = null,
            barbersLoading = LoadingState.BLOCKING,
            unlockedBarberIds = emptySet(),
            selectionState = SelectionState.Nothing,
        ),
        setOf(ListenForInputsEffect),
    ),
    { effects(
        it,
        setOf(ListenForInputsEffect),
    ) },
    { action, state ->
        when (action) {

            is Msg.OnStart -> effect(
                state,
                NotifyParentEffect(
                    output = BookingChooseBarberSelection.Output.OnClose,
                )
            )

            is Msg.OnRetry -> effects(
                state.copy(
                    selectionState = SelectionState.Nothing,
                ),
                setOf(
                    SendToolbarInputEffect(
                        BookingFlow.ToolbarInput.UpdateTitle(
                            title = Text.ResText(resId = R.string.choose_barber),
                            showProgress = state.barbersLoading == LoadingState.NON_BLOCKING,
                        ),
                        DepsTitleInputProvider,
                    ),
                    UpdateCurrentScreenEffect(CurrentScreen.ChooseBarber, DepsCurrentScreenProvider),
                    LoadBarbersEffect,
                ),
            )

            is Msg.BarbersLoaded -> {
                // Splits the LCE into content, loading flag and error; more than one of them may
                // be set at once, so the branches below combine them.
                val barbersLce = action.barbersLce
                val barbers = barbersLce.content
                val barbersLoading = barbersLce.isLoading
                val error = barbersLce.error
                when {

                    // A list from this update or an earlier one keeps the content view. A null
                    // content never wipes a list already shown. For example, content=null,
                    // isLoading=true, error=null with state.barbers=[b1] keeps [b1] and sets
                    // NON_BLOCKING.
                    barbers != null || state.barbers != null -> {
                        effects(
                            state.copy(
                                barbers = barbers ?: state.barbers,
                                barbersLoading = when {
                                    // With a list already on screen, a reload is NON_BLOCKING, so
                                    // the list stays usable while it runs.
                                    barbersLoading -> LoadingState.NON_BLOCKING
                                    else -> LoadingState.NONE
                                }
                            ),
                            buildSet {
                                // Toolbar progress mirrors isLoading directly, so it turns off as
                                // soon as a load without a loading flag arrives.
                                add(
                                    SendToolbarInputEffect(
                                        BookingFlow.ToolbarInput.UpdateProgress(
                                            progress = barbersLoading,
                                        ),
                                        DepsProgressInputProvider,
                                    )
                                )
                                // With a list shown, an error only raises an alert; the list and
                                // the loading state computed above are kept.
                                if (error != null) add(
                                    AlertErrorEffect(
                                        error = error,
                                        provider = DepsAlertErrorProvider.INSTANCE,
                                    ),
                                )
                            },
                        )
                    }

                    else -> {
                        // No list has ever been received, so the outcome depends on the error and
                        // the loading flag together.
                        when {
                            // With no error, the state is BLOCKING while loading and NONE
                            // otherwise; toolbar progress is turned off in both cases.
                            error == null -> effect(
                                state.copy(
                                    barbersLoading = when {
                                        // No list and still loading keeps the blocking state
                                        // rather than the toolbar progress used when a list
                                        // exists.
                                        barbersLoading -> LoadingState.BLOCKING
                                        else -> LoadingState.NONE
                                    },
                                ),
                                SendToolbarInputEffect(
                                    BookingFlow.ToolbarInput.UpdateProgress(
                                        progress = false,
                                    ),
                                    DepsEmptyProgressInputProvider,
                                )
                            )

                            // Error while still loading: the screen stays BLOCKING and shows an
                            // alert. Error with no loading and no list: the screen leaves its
                            // state unchanged, tells the parent OnClose and shows an alert through
                            // a different provider.
                            barbersLoading -> effects(
                                state.copy(
                                    barbersLoading = LoadingState.BLOCKING,
                                ),
                                setOf(
                                    SendToolbarInputEffect(
                                        BookingFlow.ToolbarInput.UpdateProgress(
                                            progress = false,
                                        ),
                                        DepsErrorProgressInputProvider,
                                    ),
                                    AlertErrorEffect(
                                        error = error,
                                        provider = DepsLoadingAlertErrorProvider,
                                    ),
                                ),
                            )

                            else -> effects(
                                state,
                                setOf(
                                    NotifyParentEffect(
                                        output = BookingChooseBarberSelection.Output.OnClose,
                                    ),
                                    AlertErrorEffect(
                                        error = error,
                                        provider = DepsCloseAlertErrorProvider,
                                    ),
                                ),
                            )
                        }
                    }

                }
            }

            is Msg.OnDismiss -> when {
                // Only when shopFlagEnabled is set does a dismiss fall back to AnyBarber and send
                // OnBack after 150 ms. Otherwise it yields the same state with no effects.
                state.shopFlagEnabled -> effect(
                    state.copy(
                        selectionState = SelectionState.AnyBarber,
                    ),
                    NotifyParentEffect(
                        output = BookingChooseBarberSelection.Output.OnBack,
                        delayInMillis = 150,
                    ),
                )
                else -> effects(state, emptySet())
            }

            is Msg.OnBarberItemClicked -> {
                // The lookup gives null both before any list is loaded and when the id is absent.
                // A barber that needs no passcode, or is already unlocked, becomes the selection,
                // and the parent gets OnBarberItemSelected after 150 ms.
                val barber = state.barbers?.firstOrNull { it.id == action.barberId }
                when {
                    // An unknown id is only logged; the state and effects are unchanged.
                    barber == null -> {
                        Logger.warn("no barber with id ${action.barberId} found in the state")
                        effects(state, emptySet())
                    }
                    // A locked barber opens the unlock screen instead of being selected
                    barber.requiresPasscode && !state.unlockedBarberIds.contains(barber.id) -> {
                        // Selection is reset to Nothing so no item stays marked while the unlock
                        // screen is open. The selection is made later by Input.OnBarberUnlocked.
                        effect(
                            state.copy(
                                selectionState = SelectionState.Nothing,
                            ),
                            OpenScreenEffect(
                                FragmentScreen(
                                    fragmentCreator = BookingUnlockFragmentFactory(
                                        BookingChooseCyneNexArgs(
                                            barber = barber,
                                        )
                                    ) as Creator<FragmentFactory, Fragment>,
                                    clearContainer = false,
                                ),
                                DepsUnlockProvider,
                            )
                        )
                    }
                    else -> effect(
                        state.copy(
                            selectionState = SelectionState.BarberItem(
                                barberId = barber.id,
                            ),
                        ),
                        NotifyParentEffect(
                            output = BookingChooseBarberSelection.Output.OnBarberItemSelected(
                                barber = barber,
                            ),
                            delayInMillis = 150,
                        ),
                    )
                }
            }

            is Msg.OnBarberInstagramInfoClicked -> {
                // Opening Instagram info keeps the state as it is, so it never changes the current
                // selection.
                val barber = state.barbers?.firstOrNull { it.id == action.barberId }
                when {
                    // An unknown id is logged and ignored, the same way as for item clicks.
                    barber == null -> {
                        Logger.warn("no barber with id ${action.barberId} found in the state")
                        effects(state, emptySet())
                    }
                    else -> effect(
                        state,
                        OpenScreenEffect(
                            FragmentScreen(
                                fragmentCreator = ArgsFragmentFactory(
                                    BookingChooseBarberInstagramInfoArgs(
                                        barber = barber,
                                    ),
                                    1,
                                ) as Creator<FragmentFactory, Fragment>,
                                clearContainer = false,
                            ),
                            DepsInstagramInfoProvider,
                        )
                    )
                }
            }

            is Msg.InputReceived -> {
                // Inputs come from other screens through ListenForInputsEffect; an unlock reported
                // by the unlock screen arrives here.
                when (val input = action.input) {
                    is Input.OnBarberUnlocked -> {
                        // The unlocked id joins a Set, so a repeated unlock adds nothing. The
                        // barber is selected and reported after 650 ms, compared with 150 ms for a
                        // direct click.
                        val barber = state.barbers?.firstOrNull { it.id == input.barberId }
                        when {
                            // If the barber is not in the list, the id is not recorded as
                            // unlocked, so a later click still opens the unlock screen.
                            barber == null -> {
                                Logger.warn("no barber with id ${input.barberId} found in the state")
                                effects(state, emptySet())
                            }
                            else -> effect(
                                state.copy(
                                    unlockedBarberIds = state.unlockedBarberIds + input.barberId,
                                    selectionState = SelectionState.BarberItem(
                                        barberId = input.barberId,
                                    ),
                                ),
                                NotifyParentEffect(
                                    output = BookingChooseBarberSelection.Output.OnBarberItemSelected(
                                        barber = barber,
                                    ),
                                    delayInMillis = 650,
                                ),
                            )
                        }
                    }
                }
            }

        }
    },
    deps,
    savedStateHandle
) {

    // Each call runs the base collection and then dispatches OnRetry, so every call of
    // collectEffects starts a new barber load.
    override fun collectEffects() {
        super.collectEffects()
        // OnRetry resets the selection to Nothing and sets the toolbar title. Its progress shows
        // only when the state is NON_BLOCKING, so it stays off on the first call because the
        // initial state is BLOCKING. It also marks ChooseBarber as the current screen and emits
        // LoadBarbersEffect.
        dispatch(Msg.OnRetry)
    }

}
