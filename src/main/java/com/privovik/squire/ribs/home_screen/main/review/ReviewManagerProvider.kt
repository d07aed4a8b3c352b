/*
 * Supplies a Play Core ReviewManager built on the application context and creates a new one on
 * every get call.
 */
package com.privovik.squire.ribs.home_screen.main.review

import android.app.Application
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.ReviewManager
import javax.inject.Inject
import javax.inject.Provider

class ReviewManagerProvider @Inject constructor(private val application: Application) :
        Provider<ReviewManager> {

    override fun get(): ReviewManager {

        // Falls back to the Application itself if applicationContext is null.
        val laContext = application.applicationContext
                ?: application

        return ReviewManagerFactory.create(laContext)
    }
}
