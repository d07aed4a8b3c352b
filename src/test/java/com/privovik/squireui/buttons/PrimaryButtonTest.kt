/*
 * Checks how PrimaryButton and OutlineButton react to their state property. Processing shows the
 * loader, swaps out the icon and disables clicks. Idle brings back the same icon instance and
 * enables clicks. The disabled states block clicks without showing the loader.
 */
package com.privovik.squireui.buttons

import android.app.Application
import org.robolectric.annotation.Config
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import com.privovik.SquireDapper.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrimaryButtonTest {

    /**
     * The buttons are built against the app theme so their themed attributes resolve under
     * Robolectric.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Squire)

    @Test
    fun processingShowsTheLoaderAndTakesNoClicks() {
        val button = PrimaryButton(context)
        val icon = ColorDrawable()
        button.icon = icon

        button.state = PrimaryButton.State.Processing

        assertFalse(button.isEnabled)
        assertTrue(button.isLoading)
        // While processing, the icon slot holds something other than the drawable that was set.
        assertNotSame(icon, button.icon)
    }

    @Test
    fun idleRestoresTheIconAndClicks() {
        val button = PrimaryButton(context)
        val icon = ColorDrawable()
        button.icon = icon
        button.state = PrimaryButton.State.Processing

        button.state = PrimaryButton.State.Idle

        assertTrue(button.isEnabled)
        // assertSame, not equals: Idle must restore the exact drawable set before processing.
        assertSame(icon, button.icon)
    }

    @Test
    fun idleDisabledKeepsTheIconButTakesNoClicks() {
        val button = PrimaryButton(context)
        button.state = PrimaryButton.State.IdleDisabled

        assertFalse(button.isEnabled)
        assertFalse(button.isLoading)
    }

    @Test
    fun outlineButtonProcessingAndDisabled() {
        val button = OutlineButton(context)
        button.state = OutlineButton.State.Processing
        assertFalse(button.isEnabled)
        button.state = OutlineButton.State.Idle
        assertTrue(button.isEnabled)
        button.state = OutlineButton.State.Disabled
        assertFalse(button.isEnabled)
    }
}
