/*
 * Fills a debug overlay with pages built from injected repositories and the debug config source.
 * decorateOverlay adds four pages in order: read-only Info values, an Environment picker, Features
 * toggles backed by configProvider, and one-tap Actions. Two shared callbacks link the pages:
 * onValueChanged runs RestartAppAction and onNotAbleToChangeValue runs OverrideWarningAction, and
 * every setting item receives both. The Pages object passed in is filled in place and returned.
 */
package com.privovik.squire.debugpanel

import android.app.Activity
import app.alerts.AppFeatureUtils
import app.cache.locations.RecentSearchRepository
import app.debug.DebugSettings
import app.lifecycle3.Lifecycle
import app.review.effects.ReviewSheetView
import at.favre.lib.hood.interfaces.Pages
import at.favre.lib.hood.interfaces.values.AbstractListConverter
import at.favre.lib.hood.interfaces.values.ListItem
import at.favre.lib.hood.interfaces.values.ValueProvider
import at.favre.lib.hood.internal.entries.ChoiceEntry
import at.favre.lib.hood.internal.entries.ActionEntry
import at.favre.lib.hood.internal.entries.ToggleEntry
import at.favre.lib.hood.internal.entries.ValueEntry
import com.bumptech.glide.Glide
import com.fullstory.FS
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.utils.AppRestarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import debugpanel.callbacks.CacheClearListener
import debugpanel.callbacks.ClearListener
import debugpanel.callbacks.OverrideToggleListener
import debugpanel.callbacks.OverrideWarningAction
import debugpanel.callbacks.RefreshListener
import debugpanel.callbacks.RestartAppAction
import debugpanel.callbacks.SwitchedRunnable
import remoteconfig.DebugDataSource
import javax.inject.Inject

internal class DebugPagesProvider @Inject constructor(
    @JvmField val configProvider: DebugDataSource,
    @JvmField val appRestarter: AppRestarter,
    @JvmField val environmentProvider: EnvironmentProvider,
    @JvmField val inAppReviewStore: ReviewSheetView,
    @JvmField val recentSearchCache: RecentSearchRepository,
    @JvmField val currentCustomerV3Repository: CurrentCustomerV3Repository,
    @JvmField val forceUpdateStorage: Lifecycle
) : DebugSettings(configProvider) {

    override fun decorateOverlay(overlay: Pages, activity: Activity): Pages {
        // The ValueProvider lambdas are passed to the entries rather than evaluated here.
        overlay.addNewPage("Info")
            .add(ValueEntry("Environment", ValueProvider { environmentProvider.get().name }))
            .add(ValueEntry("Customer id", ValueProvider {
                // Shows - when there is no current customer, its id is null, or the id is empty.
                currentCustomerV3Repository.getCurrentCustomer()?.id?.takeIf { it.isNotEmpty() } ?: "-"
            }))
            .add(ValueEntry("Fullstory session", ValueProvider {
                // runCatching turns any exception from the FullStory call into null. A failure
                // therefore shows -, the same as a missing or empty URL.
                runCatching { FS.getCurrentSessionURL() }.getOrNull()?.takeIf { it.isNotEmpty() } ?: "-"
            }))
            .add(ValueEntry("Review bookings count", ValueProvider { inAppReviewStore.minimizedHeight?.toString() ?: "unseen" }))
            .add(ValueEntry("Review love it clicked", ValueProvider { inAppReviewStore.isShown.toString() }))

        // Each call builds a fresh action from this provider and the activity, so one lambda can
        // be shared by all items.
        val onNotAbleToChangeValue: () -> Unit = { OverrideWarningAction(this, activity).invoke() }
        val onValueChanged: () -> Unit = { RestartAppAction(this, activity).invoke() }
        overlay.addNewPage("Environment")
            .add(ChoiceEntry("Environment", object : AbstractListConverter() {
                override fun getListItems(): List<ListItem> = environmentProvider.environments.map { ListItem.Basic(it.name, it.name) }

                // first throws NoSuchElementException if no listed environment has the current
                // environment's name.
                override fun getValue(): ListItem = getListItems().first { it.id == environmentProvider.get().name }

                override fun onItemSelected(value: ListItem?) {
                    // Ignores a null pick and a pick equal to the current item, so the restart
                    // runs only after an actual change.
                    if (value == null || value == getValue()) return
                    environmentProvider.setCurrentEnvironment(value.id)
                    onValueChanged.invoke()
                }
            }))
        val features = overlay.addNewPage("Features")
            .add(ToggleEntry("Override remote config", OverrideToggleListener(this, activity)))
        // Adds one BooleanSettingItem per feature index from 1 through 13 inclusive. The feature
        // name is passed as both of its string arguments.
        for (feature in 1..13) {
            val key = AppFeatureUtils.featureName(feature)
            features.add(BooleanSettingItem(configProvider, key, key, onNotAbleToChangeValue, onValueChanged))
        }
        // These two keys get ListSettingItem entries with the same shared callbacks.
        for (key in listOf("InAppReviewPreviousBookingsCountForInterstitial", "InAppReviewPreviousBookingsCountForDirectFlow")) {
            features.add(ListSettingItem(configProvider, key, key, onNotAbleToChangeValue, onValueChanged))
        }

        overlay.addNewPage("Actions")
            .add(ActionEntry("Clear recent searches", CacheClearListener(this, activity)))
            .add(ActionEntry("Clear image cache") { _, _ ->
                val glide = Glide.get(activity)
                // Glide's disk cache must be cleared off the main thread, so it runs in an IO
                // coroutine, while clearMemory runs on the calling thread. The toast does not wait
                // for the disk job.
                CoroutineScope(Dispatchers.IO).launch { glide.clearDiskCache() }
                glide.clearMemory()
                showToast("Cache cleared!", activity)
            })
            .add(ActionEntry("Clear force update", ClearListener(this, activity)))
            .add(ActionEntry("Force update", RefreshListener(this)))
            .add(ActionEntry("Restart app") { _, _ -> onValueChanged.invoke() })
            .add(ActionEntry("Relaunch app") { _, _ -> SwitchedRunnable(this, 0).run() })
        // Returns the same overlay that was passed in, now with the four pages added.
        return overlay
    }
}
