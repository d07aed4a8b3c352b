/*
 * Keeps a feature's latest state and latest message in replaying relays, together with the
 * schedulers for update and render work, and ties cleanup to one composite disposable.
 * locationOutput and getOutput both hand out the messages relay itself, so values pushed through
 * them go straight into it.
 */
package app.booking.store

/**
 * State and message relays together with their update and render schedulers.
 */
internal class FeatureStore<Msg : Any, State : Any, Eff : Any>
constructor(
    @JvmField
    val updateScheduler: io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
    @JvmField
    val renderScheduler: io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
) : FeatureHost<Msg, State, Eff>(), io.reactivex.disposables.Disposable {
    /**
     * Bit 1 of defaults swaps in the main-thread scheduler for updates and bit 2 does the same for
     * rendering; with defaults = 1 the given renderScheduler is kept and must be non-null, or !!
     * throws. marker is not read.
     */
    constructor(updateScheduler: io.reactivex.Scheduler?, renderScheduler: io.reactivex.Scheduler?, defaults: Int, marker: Any?) : this(
        if (defaults and 1 != 0) io.reactivex.android.schedulers.AndroidSchedulers.mainThread() else updateScheduler!!,
        if (defaults and 2 != 0) io.reactivex.android.schedulers.AndroidSchedulers.mainThread() else renderScheduler!!,
    )

    @JvmField
    val disposables = io.reactivex.disposables.CompositeDisposable()

    @JvmField
    val state = com.jakewharton.rxrelay2.BehaviorRelay.create<State>()
    @JvmField
    val messages = com.jakewharton.rxrelay2.BehaviorRelay.create<Msg>()
    @JvmField
    val messageSink: io.reactivex.functions.Consumer<Msg> = FeatureEventConsumer(this, 0) as io.reactivex.functions.Consumer<Msg>

    /**
     * Once disposed, the composite also disposes anything added to it later.
     */
    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed

    fun getDisposables(): io.reactivex.disposables.CompositeDisposable = disposables

    @JvmField
    val locationOutput: io.reactivex.functions.Consumer<Msg> = messages

    fun getOutput(): io.reactivex.functions.Consumer<Msg> = messages
}
