/*
 * Parcelable argument carrying the simple name of a content fragment.
 */
package com.privovik.splash

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashArgs(val contentFragmentSimpleName: String) : Parcelable
