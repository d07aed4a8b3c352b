/*
 * Resolves the theme's success color attribute to a color int; as a no-argument function,
 * VerificationCodeTextfield hands it to lazy so the lookup runs once.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.TypedValue

import com.privovik.SquireDapper.R

internal class SuccessColorSupplier(
    private val context: Context,
    private val textfield: VerificationCodeTextfield
) : () -> Int {
    override fun invoke(): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.squireColorSuccess, value, true)

        return textfield.resources.getColor(value.resourceId, context.theme)
    }

}
