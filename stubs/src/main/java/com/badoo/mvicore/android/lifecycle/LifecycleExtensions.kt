// Stand-in for badoo MVICore (1.2, early 2020), which Maven does not serve here.
package com.badoo.mvicore.android.lifecycle

import androidx.lifecycle.Lifecycle
import com.badoo.mvicore.binder.Binder

fun Lifecycle.createDestroy(f: Binder.() -> Unit) {
    Binder(CreateDestroyBinderLifecycle(this)).apply(f)
}

fun Lifecycle.startStop(f: Binder.() -> Unit) {
    Binder(StartStopBinderLifecycle(this)).apply(f)
}

fun Lifecycle.resumePause(f: Binder.() -> Unit) {
    Binder(ResumePauseBinderLifecycle(this)).apply(f)
}
