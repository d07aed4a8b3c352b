/*
 * Routes one click to a target whose type is fixed by a numeric id given at construction, so one
 * listener class serves many screens. Each id casts target to its own class and hands that object
 * a click message, a stored callback or a static helper call. If the id and the target's real type
 * do not match, the cast throws a ClassCastException when the click happens, not when the listener
 * is created.
 */
package app.splash2

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.dialog.DialogFeature
import app.dialog.DialogView
import booking.barber.ui.EditNotificationsView
import app.itemfeature.ItemListFeature
import app.itemlist.ItemListView
import app.overlay.OverlayFragment
import app.panel.PanelFeature
import app.panel.PanelView
import app.picker.PickerFeature
import app.picker.PickerView
import app.profile.flow.ProfileView
import app.recurring.RecurringSelectionView
import app.sheet.SheetFeature
import app.sheet.SheetView
import app.step.StepFeature
import app.step.StepView
import app.summary.SummaryFeature
import app.summary.SummaryView
import com.privovik.splash.Splash
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.RecurringSelectionFeature
import com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt
import com.privovik.squire.ribs.home_screen.main.review.ReviewPromptFragment
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment
import com.privovik.squireui.widgets.search.SquireSearchInput
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.android.view.PaymentMethodsAdapter
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.homescreen.HomeFragmentBase

/**
 * Click listener shared by several screens; [id] selects what [target] is and what a click does.
 */
class ClickDispatcher(
    val target: Any,
    val id: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The id is checked on every click; the target is cast only inside the branch that id
        // selects.
        when (id) {
            0 -> (target as SplashFragment).sendMsg(Splash.Msg.Clicked)
            // Ids 1 to 7 and 9 to 11 give the view's uiEvents the Clicked event of that view's own
            // feature through d.
            1 -> (target as SheetView).uiEvents.d(SheetFeature.UiEvent.Clicked)
            2 -> (target as DialogView).uiEvents.d(DialogFeature.UiEvent.Clicked)
            3 -> (target as PanelView).uiEvents.d(PanelFeature.UiEvent.Clicked)
            4 -> (target as StepView).uiEvents.d(StepFeature.UiEvent.Clicked)
            5 -> (target as PickerView).uiEvents.d(PickerFeature.UiEvent.Clicked)
            6 -> (target as RecurringSelectionView).uiEvents.d(RecurringSelectionFeature.UiEvent.Clicked)
            7 -> (target as SummaryView).uiEvents.d(SummaryFeature.UiEvent.Clicked)
            8 -> (target as ReviewPromptFragment).sendMsg(ReviewPrompt.Msg.Clicked)
            9 -> (target as ItemListView).uiEvents.d(ItemListFeature.UiEvent.Clicked)
            10 -> (target as EditNotificationsView).uiEvents.d(EditNotificationsFeature.UiEvent.Clicked)
            11 -> (target as ProfileView).uiEvents.d(ProfileFeature.UiEvent.Clicked)
            // Ids 12 and 13 call a callback stored on the fragment, so the fragment decides what
            // the click does.
            12 -> (target as BookingConfirmFragment).onActionClick.invoke()
            13 -> (target as OverlayFragment).onButtonClick.invoke()
            14 -> {
                val input = target as SquireSearchInput
                // The field must have focus before the keyboard is asked for, because
                // showSoftInput acts on the view that has focus.
                input.editText.requestFocus()
                val editText = input.editText
                val text = editText.text
                // Moves the cursor to the end of the current text; with null text the cursor goes
                // to position 0.
                editText.setSelection(text?.length ?: 0)
                // The string is the standard name of the input method system service, and flag 1
                // is SHOW_IMPLICIT.
                val inputMethodManager = input.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.showSoftInput(input.editText, 1)
            }
            // Ids 15 to 17 pass the target and the clicked view to a static helper of that library
            // class.
            15 -> ChallengeFragment.f(target as ChallengeFragment, view)
            16 -> PaymentMethodsAdapter.d(target as PaymentMethodsAdapter, view)
            17 -> IntercomCarouselActivity.k(target as IntercomCarouselActivity, view)
            else -> HomeFragmentBase.f(target as HomeFragmentBase, view)
        }
    }
}
