/*
 * Acts as the listener for Google Play's install-referrer connection. When setup finishes it reads
 * the referrer string and extracts UTM parameters. On the first run it records a one-time install
 * analytics event, then maps the referrer to one AppointmentState on referrerSubject. Every setup
 * result emits exactly one state, completes the subject and ends the client connection. The client
 * must be started with this object as its listener for anything to be emitted. referrerSubject is
 * a PublishSubject, so subscribers must attach before the callback fires; later subscribers only
 * see completion.
 */
package com.privovik.squire.data

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import app.payment.AppointmentState
import com.segment.analytics.Properties
import com.segment.analytics.ValueMap
import javax.inject.Inject
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Manage initialization and behaviour when dealing with the install referrer client
 */
class GooglePlayReferrerService @Inject constructor(
    context: Application,
    private val analyticsService: AnalyticsService,
    private val sharedPreferences: SharedPreferences
) : InstallReferrerStateListener {

    /**
     * Built from the application context when the service is constructed. Every branch of the
     * setup callback ends its connection.
     */
    val installReferrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()
    /**
     * It does not replay values, so the single emitted AppointmentState reaches only subscribers
     * that are already present.
     */
    @JvmField
    val referrerSubject = io.reactivex.subjects.PublishSubject.create<AppointmentState>()

    override fun onInstallReferrerSetupFinished(i: Int) {
        timber.log.Timber.d("Install referrer came with code: $i")
        when(i) {
            // connection established
            0 -> {
                val response = installReferrerClient.installReferrer
                val referrer = response.installReferrer
                timber.log.Timber.d("Install referrer is: $referrer")

                // This persisted flag makes the install analytics event fire at most once per
                // stored preferences. The AppointmentState below is still emitted on every
                // callback.
                val squireAppAlreadyTracked = sharedPreferences.getBoolean("squireapp_install_tracked", false)
                val utmSource = referrer!!.getUtmParameter("utm_source")
                val utmCampaign = referrer.getUtmParameter("utm_campaign")
                val utmMedium = referrer.getUtmParameter("utm_medium")
                val utmContent = referrer.getUtmParameter("utm_content")

                if (!squireAppAlreadyTracked) {
                    // The raw referrer is always sent. A UTM value is added only when the referrer
                    // contains it.
                    val analyticsProperties: ValueMap = Properties()
                    analyticsProperties.put("referrer", referrer)
                    if (utmSource != null) {
                        analyticsProperties.put("utm_source", utmSource)
                    }
                    if (utmCampaign != null) {
                        analyticsProperties.put("utm_campaign", utmCampaign)
                    }
                    if (utmMedium != null) {
                        analyticsProperties.put("utm_medium", utmMedium)
                    }
                    if (utmContent != null) {
                        analyticsProperties.put("utm_content", utmContent)
                    }
                    analyticsService.logEvent(AnalyticsEvent("Squire App Install"), analyticsProperties)
                    sharedPreferences.edit {
                        putBoolean("squireapp_install_tracked", true)
                    }
                }

                when {
                    // The branches are checked in priority order, and utm_content wins. For
                    // example, "utm_source=google-play&utm_content=ABC" emits WithReferrer("ABC"),
                    // while "utm_source=google-play" alone emits Initial.
                    utmContent != null ->
                        referrerSubject.onNext(AppointmentState.WithReferrer(utmContent))
                    //Create Squire App from Google Play
                    utmSource == "google-play" ->
                        referrerSubject.onNext(AppointmentState.Initial)
                    // getQueryParameter decodes %20, so utm_source reads "(not set)". The
                    // comparison against the whole referrer uses the encoded form and only matches
                    // when no other parameters are present.
                    utmSource == "(not set)" ->
                        if (referrer == "utm_source=(not%20set)&utm_medium=(not%20set)") {
                            //Create Squire App from Google Play without UTM params
                            referrerSubject.onNext(AppointmentState.Initial)
                        } else {
                            referrerSubject.onNext(
                                AppointmentState.Failure(
                                    RuntimeException("Can't extract confirmation code from referrer url: $referrer")
                                )
                            )
                        }
                    else ->
                        referrerSubject.onNext(
                            AppointmentState.Failure(
                                RuntimeException(
                                    "Can't extract confirmation code from referrer url: $referrer"
                                )
                            )
                        )
                }
                // The subject completes after its single item, and the connection closes because
                // the referrer has already been read.
                referrerSubject.onComplete()
                installReferrerClient.endConnection()
            }
            // feature not supported
            2 -> {
                referrerSubject.onNext(
                    AppointmentState.Failure(IllegalStateException("Feature not supported"))
                )
                referrerSubject.onComplete()
                installReferrerClient.endConnection()
            }
            // service unavailable
            1 -> {
                referrerSubject.onNext(
                    AppointmentState.Failure(IllegalStateException("Service unavailable"))
                )
                referrerSubject.onComplete()
                installReferrerClient.endConnection()
            }
            // any other setup result
            else -> {
                referrerSubject.onNext(
                    AppointmentState.Failure(IllegalStateException("Install referrer setup failed with code: $i"))
                )
                referrerSubject.onComplete()
                installReferrerClient.endConnection()
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // Nothing to do
    }

    /**
     * Referrers arrive as bare query strings. Adding a leading "?" makes Uri.parse treat the whole
     * string as a query. For example, "utm_source=a&utm_medium=b" becomes
     * "?utm_source=a&utm_medium=b", and name "utm_medium" returns "b". A string that already
     * contains '?' is parsed as it is.
     */
    fun String.getUtmParameter(name: String): String? {
        var local = this
        if (!local.contains('?')) {
            local = "?$local"
        }
        return Uri.parse(local).getQueryParameter(name)
    }
}
