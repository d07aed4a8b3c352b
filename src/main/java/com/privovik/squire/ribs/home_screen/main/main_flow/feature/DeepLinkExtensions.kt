package com.privovik.squire.ribs.home_screen.main.main_flow.feature

import android.net.Uri
import app.shortlink.LinkResolver
import com.privovik.squire.utils.DeepLinkHelper
import com.privovik.squire.utils.DeepLinksAnalytics
import timber.log.Timber

/**
 * The target of a short link: where its redirect points, or the link itself when it has none.
 */
internal fun DeepLinkHelper.resolve(uri: Uri): Uri = Uri.parse(LinkResolver(uri.toString(), 0).call() as String)

internal fun DeepLinksAnalytics.onShortLinkOpened(uri: Uri) = track(DeepLinkHelper().parse(uri))

internal fun DeepLinksAnalytics.onReservationLoadFailed(code: String, throwable: Throwable) =
    Timber.e(throwable, "Couldn't load an appointment with code $code")
