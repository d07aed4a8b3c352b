/*
 * Looks up plain and formatted string resources through the injected Application context.
 */
package com.privovik.squire.data

import android.app.Application
import androidx.annotation.StringRes
import javax.inject.Inject

class ResourceProvider @Inject constructor(val application: Application) {

    fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any): String =
        application.getString(id, *formatArgs)

    fun getString(@StringRes id: Int): String = application.getString(id)

}
