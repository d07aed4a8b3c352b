/*
 * Outlines the whole view as a rounded rectangle whose radius is read from the shared IntRef at
 * each getOutline call.
 */
package com.privovik.squireui.images

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import kotlin.jvm.internal.Ref

class RoundOutlineProvider(
        val cornerRadius: Ref.IntRef,
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.element.toFloat())
    }

}
