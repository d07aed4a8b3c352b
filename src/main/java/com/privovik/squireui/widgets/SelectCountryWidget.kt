/*
 * Builds a vertical layout of a search field above a country list. The list holds every region the
 * phone number library supports, sorted by its localized name, and typed text goes through the
 * CountryAdapter's filter. Picking a row, detecting the SIM or locale region, or matching an ISO
 * code or dialing code all lead to the same listener callback, which does nothing until
 * setSelectedListener is called. setMaxHeight caps measurement and also sets the target height for
 * animateVisibility.
 */
package com.privovik.squireui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.country.CountryAdapter
import app.country.CountryExpandListener
import app.country.CountryItem
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.privovik.SquireDapper.R
import java.util.Locale

/**
 * A searchable list of countries with their phone codes; picking one reports it to the listener.
 */
class SelectCountryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface CountrySelectedListener {
        fun onCountrySelected(country: CountryItem)
    }

    val search = EditText(context)
    val list = RecyclerView(context)

    private var selectedListener: CountrySelectedListener? = null
    private var maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * The adapter gets a forwarding listener rather than selectedListener itself, so a listener
     * set later still receives row clicks.
     */
    private val adapter = CountryAdapter(object : CountrySelectedListener {
        override fun onCountrySelected(country: CountryItem) {
            selectedListener?.onCountrySelected(country)
        }
    })

    /**
     * Computed once on first read, without locking, so it must be read from one thread. Each
     * item's phone code is the numeric calling code as text; for example, region US gives "1".
     */
    val countries: List<CountryItem> by lazy(LazyThreadSafetyMode.NONE) {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        phoneNumberUtil.supportedRegions
            .map { region ->
                CountryItem(
                    R.drawable.ic_country_flag,
                    phoneNumberUtil.getCountryCodeForRegion(region).toString(),
                    Locale("", region).getDisplayCountry(Locale.getDefault()),
                    region
                )
            }
            .sortedBy { it.countryName }
    }

    init {
        orientation = VERTICAL
        search.setHint(R.string.search_country)
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Each edit re-filters the adapter with the full current text.
                adapter.filter.filter(s)
            }
        })
        addView(search, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // A height of zero with weight 1 gives the list whatever height is left below the search
        // field.
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        // Runs after the adapter is attached and is the first read of countries, so the whole list
        // is built during construction.
        adapter.submitList(countries)
    }

    fun setSelectedListener(listener: CountrySelectedListener) {
        selectedListener = listener
    }

    fun setMaxHeight(height: Int) {
        maxHeight = height
    }

    fun detectCountry() {
        // The service lookup may be null, and a blank SIM country falls back to the default
        // locale's country. The match ignores case because the SIM reports lower-case codes such
        // as "us", while region codes are upper-case.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val region = telephonyManager?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country
        // When nothing matches, for example when the locale has no country, the listener is not
        // called.
        countries.firstOrNull { it.countryIsoCode.equals(region, ignoreCase = true) }
            ?.let { selectedListener?.onCountrySelected(it) }
    }

    fun selectCountryByIso(countryIsoCode: String) {
        countries.firstOrNull { it.countryIsoCode.equals(countryIsoCode, ignoreCase = true) }
            ?.let { selectedListener?.onCountrySelected(it) }
    }

    fun selectCountryByPhoneCode(phoneCode: String?) {
        // A leading + is dropped, so "+44" and "44" behave the same; null or non-numeric input
        // returns without a callback.
        val code = phoneCode?.removePrefix("+") ?: return
        // The library's main region for the code is tried first, so a code shared by several
        // countries, such as 1, selects that region rather than the first country in alphabetical
        // order with the code; the phone-code match is used only when that fails.
        val region = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(code.toIntOrNull() ?: return)
        (countries.firstOrNull { it.countryIsoCode == region } ?: countries.firstOrNull { it.phoneCode == code })
            ?.let { selectedListener?.onCountrySelected(it) }
    }

    fun animateVisibility(visible: Boolean, onEnd: Function0<*>? = null) {
        // Collapsing starts from the current height, and expanding runs from zero up to maxHeight;
        // every animator update goes to CountryExpandListener together with this widget.
        val from = if (visible) 0 else height
        val to = if (visible) maxHeight else 0
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener(CountryExpandListener(animator, this))
        // onEnd runs once the animator ends, after the last height update.
        animator.doOnEnd { onEnd?.invoke() }
        animator.start()
    }

    fun collapse(onEnd: (() -> Unit)? = null) = animateVisibility(false, onEnd)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A positive maxHeight replaces the parent's height spec with an AT_MOST cap, so with a
        // 600 px cap a list that wants 900 px measures at 600. Zero or WRAP_CONTENT leaves the
        // parent's spec in effect.
        val heightSpec = if (maxHeight > 0) {
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
