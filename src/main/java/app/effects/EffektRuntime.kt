/*
 * Runs a message loop in which init seeds the state and each dispatched message passes through
 * update to give a new Update. step pushes any changed state to the listeners and launches every
 * effect. Messages emitted by effects come back through dispatch. All of this work runs in a
 * separate supervisor scope that is cancelled once the runtime's own job completes.
 */
package app.effects

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class EffektRuntime<State, Msg : Any, Deps : Any>(
    init: () -> Update<State, Msg, Deps>,
    private val update: (Msg, State) -> Update<State, Msg, Deps>,
    private val deps: Deps,
    private val runtimeContext: CoroutineContext = Dispatchers.Main.immediate,
    private val renderContext: CoroutineContext = Dispatchers.Main,
    private val effectContext: CoroutineContext = Dispatchers.IO,
    exceptionHandler: CoroutineExceptionHandler = ThrowingExceptionHandler()
) : CoroutineScope {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and the default handler
     * rethrows the failure.
     */
    override val coroutineContext: CoroutineContext =
        runtimeContext + SupervisorJob() + exceptionHandler

    /**
     * Messages, rendering and effects run beside the store's own children: cancelling those (a view
     * model's collectEffects) leaves them running, and drops no message an effect has sent;
     * cancelling the store ends them.
     */
    private val work = CoroutineScope(SupervisorJob() + exceptionHandler).also { work ->
        coroutineContext.job.invokeOnCompletion { work.cancel() }
    }

    @JvmField
    val listeners: MutableList<(State) -> Unit> = mutableListOf()
    private var state: State

    val currentState: State
        get() = state
    /**
     * Holds only the last processed message, for comparison against the next one.
     */
    private var lastMsg: Msg? = null

    init {
        val upd = init()
        // state has no initializer, so it must be assigned here; step assigns it again.
        state = upd.state
        // immediate = true so listeners see the initial state even though nothing changed.
        step(upd, immediate = true)
    }

    fun dispatch(msg: Msg) {
        // When the runtime is no longer active, the message is dropped silently.
        if (isActive) work.launch(runtimeContext) {
            lastMsg?.let { last ->
                if (msg is Deduplicable && last is Deduplicable && msg.isDuplicateOf(last))
                    return@launch
            }
            lastMsg = msg
            // The comparison is by reference, so an update that returns the same state object
            // skips rendering but still launches its effects.
            update(msg, state).let { step(it, immediate = state !== it.state) }
        }
    }

    private fun step(upd: Update<State, Msg, Deps>, immediate: Boolean) {
        val newState = upd.state
        if (immediate) {
            state = newState
            work.launch(renderContext) {
                // Listeners get the state captured for this step, not whatever state is current
                // when the render runs.
                listeners.forEach { it(newState) }
            }
        }
        upd.effects.forEach {
            work.launch(effectContext) {
                // Every message the effect's flow emits is fed back through dispatch.
                it.getHandler()(this, deps)?.collect { msg -> dispatch(msg) }
            }
        }
    }

    class ThrowingExceptionHandler :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Rethrows any uncaught coroutine failure instead of swallowing it.
            throw exception
        }
    }
}
