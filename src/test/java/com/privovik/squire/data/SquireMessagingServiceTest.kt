/*
 * Feeds data-only RemoteMessages to SquireMessagingService and checks which of them start an
 * activity. start reads AppModule's remote config defaults map out of a Toothpick scope, loads it
 * into a FirebaseRemoteConfig, and hands both to the service through a
 * FirebaseRemoteConfigProvider. receive turns string pairs into a Bundle, delivers it to
 * onMessageReceived and returns the next activity the application was asked to start, or null if
 * none.
 */
package com.privovik.squire.data

import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.di2.AppModule
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovik.common.remoteconfig.di.FirebaseRemoteConfigDefaults
import com.privovik.squire.android.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remoteconfig.FirebaseRemoteConfigProvider
import toothpick.Toothpick
import toothpick.ktp.KTP

/**
 * The push service with the remote config that AppModule's defaults give (Firebase's own start is
 * left out here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SquireMessagingServiceTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * Built directly, so the values it answers with come only from the defaults set on it.
     */
    private val remoteConfig = FirebaseRemoteConfig()
    private lateinit var defaults: Map<String, Any?>
    private lateinit var service: SquireMessagingService

    @Before
    fun start() {
        // The defaults are bound as a raw Map under the FirebaseRemoteConfigDefaults name, so they
        // need an unchecked cast.
        @Suppress("UNCHECKED_CAST")
        defaults = KTP.openScope(application).installModules(AppModule(application))
            .getInstance(Map::class.java, FirebaseRemoteConfigDefaults::class.java.name) as Map<String, Any?>
        remoteConfig.setDefaultsAsync(defaults)
        service = Robolectric.buildService(SquireMessagingService::class.java).get()
        // The provider is set after the service is built, so the service reads this config.
        service.configProvider = FirebaseRemoteConfigProvider(remoteConfig, defaults)
    }

    @After
    fun stop() {
        Toothpick.reset()
    }

    private fun receive(vararg data: Pair<String, String>): Intent? {
        // Every pair becomes a string extra. nextStartedActivity returns each started intent only
        // once, so calls do not see each other's activities.
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }))
        return shadowOf(application).nextStartedActivity
    }

    @Test
    fun anAppointmentPushOpensMainActivityWithItsNotification() {
        // The manifest must declare exactly this class, and no other service in the app's package,
        // for the MESSAGING_EVENT action.
        val declared = application.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.packageName), 0
        )
        assertEquals(listOf(SquireMessagingService::class.java.name), declared.map { it.serviceInfo.name })

        // type arrives as the string "3"; the started intent carries it as the int 3.
        val intent = receive("message" to "Your cut starts soon", "title" to "Reminder", "type" to "3", "appointmentId" to "appointment-7")!!

        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // Only the NEW_TASK bit is checked, so other flags may be set too.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals("Your cut starts soon", intent.getStringExtra("message"))
        assertEquals("Reminder", intent.getStringExtra("title"))
        assertEquals(3, intent.getIntExtra("type", 0))
        assertEquals("appointment-7", intent.getStringExtra("appointmentId"))
        assertEquals(true, intent.getBooleanExtra("isNotification", false))
    }

    @Test
    fun aPushWithoutAnAppointmentANumericTypeOrAMessageIsDropped() {
        // Each push lacks one thing the service needs: an appointment id or confirmation code, a
        // numeric type, a message, or, in the last case, it is addressed to the "intercom_sdk"
        // receiver.
        assertNull(receive("message" to "Hello", "type" to "3"))
        assertNull(receive("message" to "Hello", "type" to "soon", "confirmationCode" to "100105"))
        assertNull(receive("type" to "3", "confirmationCode" to "100105"))
        assertNull(receive("receiver" to "intercom_sdk", "message" to "Hi", "type" to "3", "confirmationCode" to "100105"))
    }

    @Test
    fun noPushOpensAnythingWhileNotificationsAreOff() {
        // Only the "Notifications" flag changes here; the push has a message, a numeric type and a
        // confirmation code, yet nothing is started.
        remoteConfig.setDefaultsAsync(defaults + ("Notifications" to false))
        assertNull(receive("message" to "Hello", "type" to "3", "confirmationCode" to "100105"))
    }
}
