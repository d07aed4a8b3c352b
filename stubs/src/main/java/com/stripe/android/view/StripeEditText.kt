/*
 * Stand-in for Stripe's form fields (the Stripe SDK is not used here): plain edit texts of the card
 * form, one class per field so the form can tell them apart.
 */
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class StripeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)

class CardNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StripeEditText(context, attrs)

class ExpiryDateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StripeEditText(context, attrs)

class CvcEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StripeEditText(context, attrs)

class PostalCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StripeEditText(context, attrs)
