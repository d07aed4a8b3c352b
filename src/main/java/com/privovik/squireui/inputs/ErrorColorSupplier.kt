/*
 * Resolves the theme's error color attribute to a color int; as a no-argument function,
 * VerificationCodeTextfield can pass it straight to lazy.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.TypedValue

internal class ErrorColorSupplier(
    private val context: Context,
    private val textfield: VerificationCodeTextfield
) : () -> Int {
    override fun invoke(): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(com.stripe.android.R.attr.colorError, value, true)

        return textfield.resources.getColor(value.resourceId, context.theme)
    }

}
