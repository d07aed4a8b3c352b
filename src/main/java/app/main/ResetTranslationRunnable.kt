/*
 * Parks the view off its left edge, 20 pixels beyond its width.
 */
package app.main

import android.view.View

class ResetTranslationRunnable(private val view: View) : Runnable {
    override fun run() {
        view.translationX = -view.width - 20f
    }
}
