/*
 * Shows the current alerts as a vertical list that cannot be scrolled, rebuilding its items from
 * each rendered AlertShower.State. The view model is created lazily through the Toothpick scope
 * that AlertShowerModule configures. The item animator reports each shown alert back as
 * OnAlertJustShown. Items are dismissed by swiping through an ItemTouchHelper whose callback ends
 * the alert's animator. onCreateView turns off clipping, onViewCreated wires the list, and render
 * then maps state to items.
 */
package com.privovik.alerts

import analytics3.EventDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alerts.AlertDelegateInit
import app.alerts.RecyclerItemAnimator as AlertItemAnimator
import app.alerts.AlertItemPredicate
import app.alerts.AlertListItem
import app.alerts.AlertNotificationBindingFactory
import app.alerts.AlertShowerModule
import app.alerts.AlertViewInflater
import app.alerts.SwipeCallback
import app.alerts.AppFeatureUtils.obtainViewModel
import com.privovik.SquireDapper.R
import com.privovik.alerts.data.Alert
import com.privovik.alerts.databinding.FragmentAlertShowerBinding
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.resources.Color
import com.privovik.resources.Image
import app.ui.insets.EdgeToEdge.enableEdgeToEdgeWithoutInsets
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.list.ListItem
import ui.bindings.ItemLoadingBinding
import status.StatusType as AlertType
import toothpick.config.Module
import viewholders.alertOf

class AlertShowerFragment : EffektFragment<AlertShower.State, AlertShower.Event, AlertShower.Deps>(R.layout.fragment_alert_shower) {

	private val dispatcher: EventDispatcher = EventDispatcher.Default
	/**
	 * The JvmName gives the delegated getter a JVM name that does not clash with the
	 * getViewModel() override. NONE skips locking, and the factory runs once, on first access.
	 */
	@get:JvmName("getViewModelLazy")
	private val viewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelFactory(this, this))
	val binding: FragmentAlertShowerBinding by FragmentViewBindingProperty(BindingFactory)
	/**
	 * Swipes go through AnimatorEnder, so a swiped alert's running animator is ended.
	 */
	private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(SwipeCallback(AnimatorEnder))

	val dispatcherInstance: EventDispatcher
		get() = dispatcher

	companion object {}

	override fun setupViews() {
		super.setupViews()
		enableEdgeToEdgeWithoutInsets(binding.list)
	}

	override fun getModules(): Array<Module> {
		return arrayOf(AlertShowerModule(this))
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Throws if there is no container. With clipping off, alert views can draw and animate
		// outside the parent's bounds.
		container!!.clipChildren = false
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val alertsRecycler = binding.list
		val context = alertsRecycler.context
		// Vertical scrolling is turned off, so the list never scrolls.
		alertsRecycler.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
			override fun canScrollVertically(): Boolean {
				return false
			}
		}
		// For each animated holder, the alert found by alertOf is sent back as OnAlertJustShown.
		alertsRecycler.itemAnimator = AlertItemAnimator { vh -> sendEvent(AlertShower.Event.OnAlertJustShown(alertOf(vh))) }
		val delegateInitializer =
			AlertDelegateInit(720) { vh: RecyclerView.ViewHolder -> itemTouchHelper.startSwipe(vh) }
		// These casts adapt helper objects to the function types the builder expects. Their
		// generic parameters are unchecked, so a mismatched signature fails only when it is
		// invoked.
		val delegate =
			adapterDelegateViewBinding<AlertListItem, ListItem, ItemLoadingBinding>(
				AlertNotificationBindingFactory.instance as (LayoutInflater, ViewGroup) -> ItemLoadingBinding,
				AlertItemPredicate() as (ListItem, List<ListItem>, Int) -> Boolean,
				AlertViewInflater() as (ViewGroup) -> LayoutInflater,
				delegateInitializer as AdapterDelegateViewBindingViewHolder<AlertListItem, ItemLoadingBinding>.() -> Unit
			)
		alertsRecycler.trimRecycledPools(delegate)
		// The helper is attached only after the layout manager and animator are set.
		itemTouchHelper.attachToRecyclerView(alertsRecycler)
	}

	override fun getViewModel(): AlertShowerViewModel {
		return viewModel
	}

	override fun render(state: AlertShower.State) {
		val alertingState = state as AlertShower.State
		val alertsRecycler = binding.list
		// Each alert becomes one item keyed by its alertUid string. Its type picks the icon, the
		// "On" foreground color and the background color. For example, Error gives ic_alert_error,
		// squireColorOnError and squireColorError.
		val list: List<AlertListItem> = alertingState.alerts.map { alert ->
			AlertListItem(
				alert.alertUid.toString(),
				alert,
				alert.animator,
				alert.message,
				when(alert.type) {
					AlertType.Info -> Image.ResImage(R.drawable.ic_alert_info)
					AlertType.Error -> Image.ResImage(R.drawable.ic_alert_error)
					AlertType.Success -> Image.ResImage(R.drawable.ic_alert_success)
				},
				when(alert.type) {
					AlertType.Info -> Color.ThemeColor(R.attr.squireColorOnInfo)
					AlertType.Error -> Color.ThemeColor(R.attr.squireColorOnError)
					AlertType.Success -> Color.ThemeColor(R.attr.squireColorOnSuccess)
				},
				when(alert.type) {
					AlertType.Info -> Color.ThemeColor(R.attr.squireColorInfo)
					AlertType.Error -> Color.ThemeColor(R.attr.squireColorError)
					AlertType.Success -> Color.ThemeColor(R.attr.squireColorSuccess)
				},
			)
		}
		alertsRecycler.submitItems(list, null)
	}

	/**
	 * Ends the alert's animator if it has one. An alert with a null animator is ignored.
	 */
	object AnimatorEnder : (Alert) -> Unit {
		override fun invoke(alert: Alert) {
			alert.animator?.end()
		}
	}

	/**
	 * Receives the fragment twice, once for its scope and once as the view-model owner. It builds
	 * the MVI factory and obtains AlertShowerViewModel through it.
	 */
	private class ViewModelFactory(
		private val fragment: Fragment,
		private val effektFragment: EffektFragment<*, *, *>
	) : () -> AlertShowerViewModel {
		override fun invoke(): AlertShowerViewModel {
			val scope = effektFragment.scope()
			val modelFactory = app.mvi.ViewModelFactory(scope, fragment)
			val viewModelClass = AlertShowerViewModel::class.java
			return obtainViewModel(fragment, modelFactory, viewModelClass) as AlertShowerViewModel
		}
	}

	private object BindingFactory : (Fragment) -> FragmentAlertShowerBinding {
		override fun invoke(fragment: Fragment): FragmentAlertShowerBinding {
			// Binds to the fragment's existing root view, so the binding works only while the view
			// exists. requireView throws before the view is created or after it is destroyed.
			return FragmentAlertShowerBinding.bind(fragment.requireView())
		}
	}
}
