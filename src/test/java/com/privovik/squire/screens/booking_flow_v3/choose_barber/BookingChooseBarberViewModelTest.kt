package com.privovik.squire.screens.booking_flow_v3.choose_barber

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.barber.BarberRepository2
import app.barber.BarbersSyncDao
import app.barbers.BarberApi
import app.booking.toolbar.CurrentScreenStateFlow
import app.config.EnvironmentConfig
import app.di.DatabaseModule
import app.ui.scroll.ModelUtils
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.shops.ShopResponse
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.di.providers.RetrofitProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.data.repositories.cache.barbers.BarbersCache
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.State.SelectionState
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelectionViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNexViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.State.CodeState
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseCyneNexArgs
import com.privovik.squire.data.network.apis.BarbersApi
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import com.github.terrakok.cicerone.Cicerone
import androidx.lifecycle.LiveData
import app.mvi.MviViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingChooseBarberViewModelTest {

    private lateinit var backend: LocalBackend
    private lateinit var environment: EnvironmentConfig
    private val outputs = mutableListOf<BookingChooseBarberSelection.Output>()
    private val commands = mutableListOf<Command>()
    private val cicerone = Cicerone.create(Router())

    @Before
    fun start() {
        backend = LocalBackend.start()
        environment = EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList())
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@BookingChooseBarberViewModelTest.commands += commands
            }
        })
    }

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    private fun selectionViewModel(inputs: BookingChooseBarberSelection.InputFlow): BookingChooseBarberSelectionViewModel {
        val retrofit = RetrofitFlagshipV3Provider(OkHttpClient(), environment, MoshiProvider().get()).get()
        val scope = Toothpick.openScope(this).installModules(DatabaseModule(RuntimeEnvironment.getApplication()))
        val shopJson = backend.shopJson(backend.shops.getValue("shop-1")).toString()
        val shop = with(ModelUtils) { MoshiProvider().get().adapter(ShopResponse::class.java).fromJson(shopJson)!!.toShop() }
        val deps = BookingChooseBarberSelection.Deps(
            BookingChooseBarberSelectionArgs(shop),
            Router(),
            cicerone.router,
            BarbersRepository(retrofit.create(BarberApi::class.java), scope.getInstance(BarberRepository2::class.java), scope.getInstance(BarbersSyncDao::class.java)),
            ErrorDelegate(),
            AlertShower.AlertChannel(),
            object : BookingChooseBarberSelection.ParentListener {
                override fun onOutput(output: BookingChooseBarberSelection.Output) {
                    outputs += output
                }
            },
            inputs,
            BookingFlow.InputEventFlow(),
            CurrentScreenStateFlow(),
        )
        return BookingChooseBarberSelectionViewModel(SavedStateHandle(), deps).apply { collectEffects() }
    }

    private fun <S> awaitState(state: LiveData<S>, condition: (S) -> Boolean): S {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            state.value?.takeIf(condition)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("state never came: ${state.value}")
    }

    @Test
    fun aListedBarberOrAnyBarberIsChosen() {
        val viewModel = selectionViewModel(BookingChooseBarberSelection.InputFlow())
        val loaded = awaitState(viewModel.state) { it.barbersLoading == BookingChooseBarberSelection.State.LoadingState.NONE }
        assertEquals(listOf("Sam", "Ana"), loaded.barbers!!.map { it.name.firstName })

        viewModel.dispatch(BookingChooseBarberSelection.Action.OnBarberItemClicked("barber-2"))
        awaitState(viewModel.state) { outputs.isNotEmpty() }
        assertEquals("barber-2", (outputs.single() as BookingChooseBarberSelection.Output.OnBarberItemSelected).barber.id)

        viewModel.dispatch(BookingChooseBarberSelection.Action.OnDismiss)
        awaitState(viewModel.state) { it.selectionState == SelectionState.AnyBarber && outputs.size == 2 }
        assertEquals(BookingChooseBarberSelection.Output.OnBack, outputs.last())
    }

    @Test
    fun aLockedBarberOpensTheUnlockScreenAndIsChosenOnceUnlocked() {
        backend.barberPasscodes["barber-1"] = "2468"
        val inputs = BookingChooseBarberSelection.InputFlow()
        val viewModel = selectionViewModel(inputs)
        val loaded = awaitState(viewModel.state) { it.barbersLoading == BookingChooseBarberSelection.State.LoadingState.NONE }
        val locked = loaded.barbers!!.first { it.id == "barber-1" }
        assertTrue(locked.requiresPasscode)

        viewModel.dispatch(BookingChooseBarberSelection.Action.OnBarberItemClicked("barber-1"))
        awaitState(viewModel.state) { commands.isNotEmpty() }
        assertTrue(commands.single() is Forward)
        assertTrue(outputs.isEmpty())

        runBlocking { inputs.emit(BookingChooseBarberSelection.Input.OnBarberUnlocked("barber-1")) }
        val unlocked = awaitState(viewModel.state) { outputs.isNotEmpty() }
        assertEquals(setOf("barber-1"), unlocked.unlockedBarberIds)
        assertEquals(SelectionState.BarberItem("barber-1"), unlocked.selectionState)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneUnlocksTheBarber() {
        backend.barberPasscodes["barber-1"] = "2468"
        val barber = runBlocking {
            val retrofit = RetrofitFlagshipV3Provider(OkHttpClient(), environment, MoshiProvider().get()).get()
            val scope = Toothpick.openScope(this@BookingChooseBarberViewModelTest).installModules(DatabaseModule(RuntimeEnvironment.getApplication()))
            BarbersRepository(retrofit.create(BarberApi::class.java), scope.getInstance(BarberRepository2::class.java), scope.getInstance(BarbersSyncDao::class.java)).getBarber("barber-1")
        }.let { (it as errors.Result.Success).value }
        val unlockOutputs = mutableListOf<BookingChooseCyneNex.Output>()
        val gsonRetrofit = RetrofitProvider(OkHttpClient(), environment, GsonProvider().get()).get()
        val deps = BookingChooseCyneNex.Deps(
            cicerone.router,
            BookingChooseCyneNexArgs(barber),
            BarberRepository(gsonRetrofit.create(BarbersApi::class.java), BarbersCache()),
            ErrorDelegate(),
            AlertShower.AlertChannel(),
            object : BookingChooseCyneNex.ParentListener {
                override fun onOutput(output: BookingChooseCyneNex.Output) {
                    unlockOutputs += output
                }
            },
        )
        val viewModel = BookingChooseCyneNexViewModel(SavedStateHandle(), deps)

        viewModel.dispatch(CodeEvent.OnCodeUpdated("1357"))
        viewModel.dispatch(CodeEvent.Back)
        awaitState(viewModel.state) { it.codeState == CodeState.Loading("1357") }
        awaitState(viewModel.state) { it.codeState == CodeState.Incorrect("") }

        viewModel.dispatch(CodeEvent.OnCodeUpdated("2468"))
        viewModel.dispatch(CodeEvent.Back)
        awaitState(viewModel.state) { it.closeScreen && it.codeState == CodeState.Unlocked("2468") }
        viewModel.dispatch(CodeEvent.Reset)
        awaitState(viewModel.state) { unlockOutputs.isNotEmpty() }
        assertEquals(BookingChooseCyneNex.Output.UnlockBarber(barber), unlockOutputs.single())
    }
}
