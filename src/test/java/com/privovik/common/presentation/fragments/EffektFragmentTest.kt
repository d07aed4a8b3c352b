/*
 * Checks that a fragment added inside an action fragment opens its scope as a child of the host's
 * scope. AppRun starts the app before the test and is closed after each test.
 */
package com.privovik.common.presentation.fragments

import androidx.lifecycle.Lifecycle
import app.mvi.MviViewModel
import com.privovik.squire.android.app.SquireApp
import journeys.AppRun
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
class EffektFragmentTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    /** Kept created, so its view model is never asked for. */
    class HostScreen : ActionFragment<Any, Any>(0) {
        // Throws if it is ever called, so the test depends on the host staying at CREATED.
        override fun getViewModel(): MviViewModel<*, *, *> = error("a created screen has no view model yet")
    }

    class NestedScreen : EffektFragment<Any, Any, Any>()

    @Test
    fun aScreenNestedInAnActionScreenOpensItsScopeUnderTheHostsScope() {
        run.start()
        val host = HostScreen()
        /**
         * setMaxLifecycle caps the host at CREATED.
         */
        run.activity.supportFragmentManager.beginTransaction().add(host, "host")
            .setMaxLifecycle(host, Lifecycle.State.CREATED).commitNow()
        val nested = NestedScreen()
        host.childFragmentManager.beginTransaction().add(nested, "nested").commitNow()

        /**
         * The nested scope's parent must be the very same instance as the host's scope.
         */
        assertSame(host.scope, nested.scope.parentScope)
    }
}
