/*
 * Provides a base for debug-menu settings on the Hood debug page, where subclasses add entries
 * through decorateOverlay. Toggle and choice entries read and write a DebugDataSource by string
 * key, and write only when it reports canOverride; otherwise they run the supplied callback. One
 * shared toast reference lets each message replace the last.
 */
package app.debug

import android.app.Activity
import android.widget.Toast
import at.favre.lib.hood.view.HoodDebugPageView
import com.privovik.SquireDapper.R
import at.favre.lib.hood.interfaces.Pages
import at.favre.lib.hood.interfaces.values.AbstractBooleanConverter
import at.favre.lib.hood.interfaces.values.AbstractListConverter
import at.favre.lib.hood.interfaces.values.ListItem
import at.favre.lib.hood.internal.entries.ChoiceEntry
import at.favre.lib.hood.internal.entries.ToggleEntry
import remoteconfig.DebugDataSource

/**
 * Abstract base for all [DebugSettings] implementations.
 *
 * [overridableConfigProvider]: A [DebugDataSource] implementation for
 * maintaining settings in an persistent manner.
 */
abstract class DebugSettings(val overridableConfigProvider: DebugDataSource) {

    /**
     * Simple entries identified by key and title; ButtonItem and ActionItem carry the same
     * optional action and differ only by type.
     */
    sealed class SettingItem(val key: String, val title: String) {
        class ButtonItem(
            key: String,
            title: String,
            val action: (() -> Unit)? = null
        ) : SettingItem(key, title)

        class ActionItem(
            key: String,
            title: String,
            val action: (() -> Unit)? = null
        ) : SettingItem(key, title)

    }

    /**
     * Keeps the last shown toast so showToast can cancel it before showing another.
     */
    private var toast: Toast? = null

    /**
     * Add an setting component.
     */
    abstract fun decorateOverlay(overlay: Pages, activity: Activity): Pages


    /**
     * Show view with debug overview.
     */
    fun showDebugView(activity: Activity) {
        // If the activity has no view with this id, nothing is refreshed.
        activity.findViewById<HoodDebugPageView>(R.id.debug_view)?.refresh()
    }

    /**
     * Show a little toast in a bottom of an activity
     */
    fun showToast(message: String, activity: Activity) {
        toast?.cancel()
        // cancel previous toast and display new one
        toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
        // The non-null assertion holds because toast was assigned on the line above.
        toast!!.show()

        // save reference so we can cancel it in the future if needed
    }



    /**
     * Convenience class to handle [Boolean] setting.
     */
    class BooleanSettingItem(
        overridableConfigProvider: DebugDataSource,
        key: String,
        title: String,
        onNotAbleToChangeValue: () -> Unit,
        onValueChanged: (() -> Unit)? = null
    ) : ToggleEntry(title, object : AbstractBooleanConverter() {
        override fun setEnabled(enabled: Boolean) {
            // Only a writable source takes the new value, and onValueChanged runs only after that
            // write.
            if (overridableConfigProvider.canOverride()) {
                overridableConfigProvider.setBoolean(key, enabled)
                onValueChanged?.invoke()
            } else {
                onNotAbleToChangeValue()
            }
        }

        override fun getValue(): Boolean {
            return overridableConfigProvider.getBoolean(key)
        }
    })

    /**
     * Convenience class to handle multiple choice settings.
     */
    class ListSettingItem(
        overridableConfigProvider: DebugDataSource,
        key: String,
        title: String,
        onNotAbleToChangeValue: () -> Unit,
        onValueChanged: (() -> Unit)? = null
    ) : ChoiceEntry(title, object : AbstractListConverter() {
        override fun onItemSelected(value: ListItem?) {
            // Null selections and re-selecting the current item are ignored, so neither a write
            // nor a callback happens.
            if (value == null || getValue() == value) {
                return
            }
            if (overridableConfigProvider.canOverride()) {
                // Item ids are the decimal strings 0 to 100, so toLong turns the chosen id back
                // into the stored number.
                overridableConfigProvider.setLong(key, value.id.toLong())
                onValueChanged?.invoke()
            } else {
                onNotAbleToChangeValue()
            }
        }

        override fun getListItems(): List<ListItem> {
            // Offers the 101 values 0 through 100, each using its number as both strings.
            return (0..100).map { ListItem.Basic(it.toString(), it.toString()) }.toList()
        }

        override fun getValue(): ListItem {
            // A stored value outside 0 to 100 matches no item and falls back to the first, so a
            // stored 250 shows as 0.
            val selected = overridableConfigProvider.getLong(key).toString()
            return getListItems().firstOrNull { it.id == selected }
                ?: getListItems().first()
        }
    })
}
