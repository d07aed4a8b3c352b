/*
 * Describes text as a parcelable tree of values that is rendered only when a Context is supplied.
 * Leaf variants read strings, plurals or date patterns from resources. Wrapper variants first
 * build their child Text, then mark the appended range with a span or add an image after it.
 * Nested Text values turn into CharSequence through buildText, and resolveString flattens the
 * result to a String, which drops every span.
 */
package com.privovik.resources

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * 可序列化的文本定义，
 * 通过buildText方法生成对应的CharSequence
 */
@Parcelize
sealed class Text : Parcelable {

    @Parcelize
    data class PlainText(val value: String) : Text() {
        override fun buildText(context: Context): CharSequence = value

        companion object {
            /**
             * A single shared empty instance, so callers can use one value instead of creating a
             * new empty PlainText each time.
             */
            val EMPTY: PlainText = PlainText("")
        }
    }

    @Parcelize
    data class ResText(@StringRes val resId: Int, val formatArgs: @RawValue List<Any?>? = null) : Text() {
        /**
         * If bit 2 of defaults is set, formatArgs is replaced by null. For example, defaults = 3
         * discards the args and defaults = 1 keeps them.
         */
        constructor(@StringRes resId: Int, formatArgs: List<Any?>?, defaults: Int, marker: Any?) :
            this(resId, if (defaults and 2 != 0) null else formatArgs)

        override fun buildText(context: Context): CharSequence = formatArgs?.let {
            // Any Text argument is first resolved to a plain String, which loses its spans. Every
            // other argument is passed to getString unchanged.
            context.resources.getString(resId, *it.map { (it as? Text)?.resolveString(context) ?: it }.toTypedArray())
        } ?: context.resources.getString(resId)
    }

    @Parcelize
    data class ResPluralText(@PluralsRes val resId: Int, val quantity: Int, val formatArgs: @RawValue List<Any?>? = null) : Text() {
        /**
         * Works like ResText's constructor, but tests bit 4 of defaults.
         */
        constructor(@PluralsRes resId: Int, quantity: Int, formatArgs: List<Any?>?, defaults: Int, marker: Any?) :
            this(resId, quantity, if (defaults and 4 != 0) null else formatArgs)

        override fun buildText(context: Context): CharSequence = formatArgs?.let {
            // quantity is passed twice, once to pick the plural form and once as the first format
            // argument, so formatArgs fill the placeholders from the second one on. Text arguments
            // are not resolved here.
            context.resources.getQuantityString(resId, quantity, quantity, *it.toTypedArray())
        } ?: context.resources.getQuantityString(resId, quantity, quantity)
    }

    /**
     * Load a date-time text according to the pattern defined in the [patternResId].
     * The pattern can have placeholders which will be filled in with the given [formatArgs].
     */
    @Parcelize
    data class LocalDateText(
        val temporal: @RawValue TemporalAccessor,
        @StringRes val patternResId: Int,
        val formatArgs: @RawValue List<Any?>? = null
    ) : Text() {
        /**
         * The pattern is loaded through ResText, so formatArgs are inserted into the pattern
         * before it is parsed. The locale is the JVM default, not the Context's.
         */
        override fun buildText(context: Context): CharSequence = DateTimeFormatter.ofPattern(
            ResText(patternResId, formatArgs).resolveString(context),
            Locale.getDefault()
        ).format(temporal)
    }

    @Parcelize
    data class AppearanceText(val appearance: Int, val text: Text) : Text() {
        override fun buildText(context: Context): CharSequence = SpannableStringBuilder().apply {
            val spana = TextAppearanceSpan(context, appearance)
            // The builder starts empty, so spanStart is 0 and the span covers the whole child
            // text.
            val spanStart = length
            append(text.buildText(context))
            setSpan(spana, spanStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Spanning the result of [text] with [ForegroundColorSpan].
     */
    @Parcelize
    data class ColoredText(val color: Color, val text: Text) : Text() {
        override fun buildText(context: Context): CharSequence = SpannableStringBuilder().let {
            val span = ForegroundColorSpan(color.resolve(context))
            val spanStart = it.length
            it.append(text.buildText(context))
            it.setSpan(span, spanStart, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The result is copied into an immutable SpannedString, whereas AppearanceText returns
            // its mutable builder.
            SpannedString(it)
        }
    }

    /**
     * Concatenate [texts] one by one.
     */
    @Parcelize
    data class ConcatenatedText(val texts: List<Text>) : Text() {
        override fun buildText(context: Context): CharSequence = SpannableStringBuilder().let {
            // append keeps each child's spans. An empty list produces an empty result.
            texts.forEach { item -> it.append(item.buildText(context)) }
            SpannedString(it)
        }
    }

    @Parcelize
    data class ImageSuffixText(val text: Text, val image: Image) : Text() {
        override fun buildText(context: Context): CharSequence = SpannableStringBuilder().let {
            it.append(text.buildText(context))
            val drawable = image.toDrawable(context)
            // ImageSpan draws within the drawable's bounds, so the bounds are set to its intrinsic
            // size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            val spanStart = it.length
            // The image replaces this one space. For example, if the child text is "Hi", the span
            // covers the range 2 to 3.
            it.append(" ")
            it.setSpan(span, spanStart, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            SpannedString(it)
        }
    }

    /**
     * 关键方法，将Text类型转换为CharSequence
     */
    abstract fun buildText(context: Context): CharSequence

    fun resolveString(context: Context): String = buildText(context).toString()

    fun resolve(context: Context): CharSequence = buildText(context)
}
