package app.booking.store

/**
 * State and message relays together with their update and render schedulers.
 */
internal class FeatureStore<Msg : Any, State : Any, Eff : Any>
constructor(
    val updateScheduler: ax.o_2 = cx.a_2.a(),
    val renderScheduler: ax.o_2 = cx.a_2.a()
) : FeatureHost<Msg, State, Eff>(), dx.b_2 {
    /**
     * Disposing the store disposes everything held here; e reports that disposed flag.
     */
    private val disposables = dx.a_2()

    val state = hv.b_2<State>()
    val messages = hv.b_2<Msg>()
    /**
     * Messages sent here go through FeatureEventConsumer with kind 0 bound to this store.
     */
    val messageSink: ex.e_2<Msg> = FeatureEventConsumer(this, 0)

    override fun a() {
        disposables.a()
    }

    override fun e(): Boolean = disposables.d
}
