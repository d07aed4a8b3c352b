/*
 * Shows the environments as a bottom-sheet list and turns user actions into EnvironmentSwitcher
 * messages. Its view model comes from ViewModelFactory built over the fragment's Toothpick scope,
 * and the scope's module binds the Listener the Deps factory later resolves, so getModules must be
 * in place before the view model is first read. Each render maps the state's environments to list
 * rows; a row tap dispatches OnEnvSwitched, and hiding the sheet dispatches ViewCreated.
 */
package com.privovik.splash.environment_switcher

import app.ui.delegates.DslViewBindingListAdapterDelegate
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetDialogFragment
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.resources.Text
import com.privovik.splash.databinding.FragmentEnvironmentSwitcherBinding
import app.feed.IconTitleListItem
import app.feed.ParentInflaterForButtonIndicator
import app.feed.PrimaryButtonPredicate
import app.feed.ShimmerIconTitleDelegate
import app.feed.ShimmerIconTitleInflater
import java.util.Locale
import app.mvi.ViewModelFactory
import toothpick.config.Module
import toothpick.ktp.binding.module

abstract class EnvironmentSwitcherFragment :
  BottomSheetDialogFragment<EnvironmentSwitcher.State, EnvironmentSwitcher.Msg,
    EnvironmentSwitcher.Deps>(R.layout.fragment_environment_switcher) {

  /**
   * LazyThreadSafetyMode.NONE: only the first read creates the view model, with no locking, so
   * reads are expected on one thread.
   */
  private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, ViewModelFactory(scope, this))
      .get(EnvironmentSwitcherViewModel::class.java)
  }
  override fun getViewModel(): EnvironmentSwitcherViewModel =
    viewModelLazy.value

  /**
   * Binds against contentView, so the binding is usable only once the content view exists.
   */
  private val binding by FragmentViewBindingProperty { fragment: EnvironmentSwitcherFragment ->
    FragmentEnvironmentSwitcherBinding.bind(fragment.contentView!!)
  }

  override fun getModules(): Array<Module> {
    // Concatenating onto an empty array yields a one-element array holding just this module.
    return arrayOf<Module>() + module {
      // This handler wraps the fragment and becomes Deps.parentListener, which is how effects
      // report back to this screen.
      bind(EnvironmentSwitcher.Listener::class.java).toInstance(
        EnvironmentSwitcherOutputHandler(this@EnvironmentSwitcherFragment)
      )
    }
  }

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Hiding the sheet sends ViewCreated, which update answers with the same environment effect
    // used on creation.
    onHidden = { dispatch(EnvironmentSwitcher.Msg.ViewCreated) }
    binding.title.text = "Choose environment"
    binding.closeView.setOnClickListener(this::onCloseButtonClicked)
    // Only one delegate is registered, so every row in the list is drawn and clicked through it.
    binding.list.trimRecycledPools(
      *arrayOf(
        DslViewBindingListAdapterDelegate(
          ShimmerIconTitleInflater.INSTANCE,
          PrimaryButtonPredicate(),
          ShimmerIconTitleDelegate {
            // The delegate's callback value is sent on as the environment name to switch to.
            dispatch(EnvironmentSwitcher.Msg.OnEnvSwitched(it))
          },
          ParentInflaterForButtonIndicator.INSTANCE
        )
      )
    )
  }

  /**
   * Row ids use the raw name so rows stay matched across renders; titles are upper-cased with
   * Locale.ROOT so, for example, "stage" shows as "STAGE" whatever the device locale.
   */
  override fun render(state: EnvironmentSwitcher.State) {
    binding.list.submitItems(
      state.envs.map {

        IconTitleListItem(
          id = it.name,
          title = Text.PlainText(it.name.uppercase(Locale.ROOT)),
          icon = null
        )
      },
      null
    )
  }

  /**
   * Empty hook that subclasses may override.
   */
  open fun onReady() {}

  // HANDLERS

  private fun onCloseButtonClicked(view: View) {
    dismiss()
  }
}
