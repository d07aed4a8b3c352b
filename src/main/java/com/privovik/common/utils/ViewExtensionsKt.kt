/*
 * Helpers for Android views and bindings. They read a context or string resources through a
 * binding's root view, change visibility and enabled state, show or hide the soft keyboard, and
 * validate email and phone text. Several helpers come both as a top-level function and as an
 * extension with its own JvmName, so Java callers see a distinct static method name for each.
 */
@file:JvmName("ViewExtensionsKt")

package com.privovik.common.utils

import androidx.core.content.ContextCompat
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import java.util.regex.Pattern
import androidx.core.view.children
import androidx.viewbinding.ViewBinding

private val EMAIL_PATTERN = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]" + "{1,256}" + "\\@"
            + "[a-zA-Z0-9][a-zA-Z0-9\\-]" + "{0,64}" + "(" + "\\."
            + "[a-zA-Z0-9][a-zA-Z0-9\\-]" + "{0,25}" + ")+"
)

@JvmField
val pattern: Pattern = EMAIL_PATTERN

/**
 * INVISIBLE hides the view but keeps its layout space.
 */
public fun setVisibleOrInvisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

public val ViewBinding.context: Context
    get() = root.context

public fun getContext2(binding: ViewBinding): Context = binding.context

public fun context(binding: ViewBinding): Context = binding.context

public val ViewBinding.context2: Context
    @JvmName("context2Of") get() = context

@JvmName("contextOf")
public fun ViewBinding.getContext2(): Context = root.context

public fun ViewBinding.getStringRes(resId: Int): String {
    return root.resources.getString(resId)
}

public fun ViewBinding.getStringFormatted(resId: Int, vararg formatArgs: kotlin.Any?): String {
    return root.resources.getString(resId, *formatArgs)
}

@JvmName("getStringFormattedOf")
public fun getStringFormatted(binding: ViewBinding, resId: Int, vararg formatArgs: kotlin.Any?): String =
    binding.getStringFormatted(resId, *formatArgs)

/**
 * Unlike setVisibleOrInvisible, hiding here uses GONE, so the view gives up its layout space.
 */
public fun View.setVisible(visible: Boolean) {
    if (visible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

public fun View.removeFromParent() {
    // A view with no parent, or with a parent that is not a ViewGroup, is left where it is.
    val parentView = this.parent as? ViewGroup
    parentView?.removeView(this)
}

/**
 * Both keyboard helpers return the InputMethodManager's boolean result unchanged.
 */
public fun showKeyboard(context: Context, view: View): Boolean {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.showSoftInput(view, 0)
}

@JvmName("showKeyboardFrom")
public fun Context.showKeyboard(view: View): Boolean = showKeyboard(this, view)

public fun hideKeyboard(context: Context, view: View): Boolean {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
    return inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardFrom")
public fun Context.hideKeyboard(view: View): Boolean = hideKeyboard(this, view)

public fun TextView.setTextColorRes(color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * Recurses through all descendants, so every view in the subtree ends up with the same enabled
 * flag.
 */
public fun View.setEnabledRecursive(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (child in children) child.setEnabledRecursive(enabled)
    }
}

public fun setDimmed(view: View, shouldBeDimmed: Boolean) {
    if (shouldBeDimmed) {
        view.setAlpha(1F)
        view.setClickable(true)
    } else {
        view.setAlpha(.4F)
        view.setClickable(false)
    }
}

/**
 * Codes are uppercased with Locale.ROOT, so "us" and "US" both match. US, MM, LR and GB give
 * false, and every other country gives true.
 */
public fun Locale.isNotExcludedCountry(): Boolean =
    when (country.uppercase(Locale.ROOT)) {
        "US" -> false
        "MM" -> false
        "LR" -> false
        "GB" -> false
        else -> true
    }

public fun isValidEmail(target: CharSequence?): Boolean {
  // matches() needs the whole text to fit the pattern, so an address with trailing text fails.
  return !(target === null || target.isEmpty()) && EMAIL_PATTERN.matcher(target).matches()
}

public fun isValidPhoneNumber(phoneNumberStr: CharSequence?): Boolean {
  val phoneUtil = PhoneNumberUtil.getInstance()
  // Numbers without a leading + and country code are parsed as US numbers. Text that cannot be
  // parsed gives false instead of throwing.
  val phoneNumber = try {
    phoneUtil.parse(phoneNumberStr, "US")
  } catch (e: NumberParseException) {
    null
  }

  return phoneNumber != null && phoneUtil.isValidNumber(phoneNumber)
}
