/*
 * Click listener for actions that need two captured objects. The target and extra are stored with
 * an integer type, and onClick casts both to the classes the chosen branch expects and runs that
 * branch. Several branches hide the soft keyboard before or instead of sending an event, and some
 * read input state at click time rather than at construction. Values 0 to 5 select a specific
 * branch; any other value falls to the default.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ui.bindings2.CardEntryBinding;
import ui.bindings2.ProfileBinding;
import ui.bindings2.SignupFormBinding;
import ui.bindings2.SwitchableFormBinding;
import app.priviza.PriviZaAddToCalendarListItem;
import app.createaccount.CreateAccountViewImpl;
import app.payment3.PaymentScreen;
import app.payment3.ReserveFormView;
import app.tip2.PaymentInformationView;
import app.tip2.TipView;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;
import com.google.android.material.button.MaterialButton;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.helpcenter.component.TeammateHelpKt;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;
import io.intercom.android.sdk.models.Conversation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindingClickDispatcher implements View.OnClickListener {
   public final int type;
   /**
    * First captured object; its class depends on type, such as a form binding for 0 to 2 or a
    * callback for 4.
    */
   public final Object target;
   /**
    * Second captured object; its class also depends on type, for example the sign-in view for 0 or
    * the card entry binding for 3.
    */
   public final Object extra;

   /**
    * Parameter order is target, extra, type; nothing is checked until a click casts the objects.
    */
   public BindingClickDispatcher(Object target, Object extra, int type) {
      super();
      this.type = type;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         SignupFormBinding signupFormBinding = (SignupFormBinding)this.target;
         SignInCodeViewImpl signInCodeView = (SignInCodeViewImpl)this.extra;
         Intrinsics.checkNotNullParameter(signupFormBinding, "$this_apply");
         Intrinsics.checkNotNullParameter(signInCodeView, "this$0");
         Context signupContext = ViewExtensionsKt.getContext(signupFormBinding);
         // RetryPressed is sent only when hideKeyboard returns false; when it returns true the
         // click ends after that call.
         if (!ViewExtensionsKt.hideKeyboard(signupContext, signupFormBinding.codeInput.getInput())) {
            signInCodeView.actions.accept(SignInCodeContract.SignInCodeAction.RetryPressed.INSTANCE);
         }
         break;
      case 1:
         SwitchableFormBinding switchableFormBinding = (SwitchableFormBinding)this.target;
         CreateAccountViewImpl createAccountView = (CreateAccountViewImpl)this.extra;
         Intrinsics.checkNotNullParameter(switchableFormBinding, "$this_apply");
         Intrinsics.checkNotNullParameter(createAccountView, "this$0");
         Context createAccountContext = ViewExtensionsKt.getContext(switchableFormBinding);
         // Unlike the case above, the clicked view itself is passed when hiding the keyboard.
         Intrinsics.checkNotNullExpressionValue(view, "it");
         // Noop reaches the relay only when hideKeyboard returns false.
         if (!ViewExtensionsKt.hideKeyboard(createAccountContext, view)) {
            createAccountView.relay.accept(CreateAccountFeature.Wish.Noop.INSTANCE);
         }
         break;
      case 2:
         ProfileBinding profileBinding = (ProfileBinding)this.target;
         PaymentInformationView paymentInformationView = (PaymentInformationView)this.extra;
         Intrinsics.checkNotNullParameter(profileBinding, "$this_apply");
         Intrinsics.checkNotNullParameter(paymentInformationView, "this$0");
         Context profileContext = ViewExtensionsKt.getContext(profileBinding);
         FrameLayout root = paymentInformationView.binding.root;
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         // The hideKeyboard result is ignored here, so ApplyPromo is sent on every click after the
         // keyboard call.
         ViewExtensionsKt.hideKeyboard(profileContext, root);
         paymentInformationView.relay.accept(TipView.ViewEvent.ApplyPromo.INSTANCE);
         break;
      case 3:
         ReserveFormView reserveFormView = (ReserveFormView)this.target;
         CardEntryBinding cardEntryBinding = (CardEntryBinding)this.extra;
         Intrinsics.checkNotNullParameter(reserveFormView, "this$0");
         Intrinsics.checkNotNullParameter(cardEntryBinding, "$this_apply");
         // A view reporting itself not clickable gets no action: the keyboard is left alone and no
         // Pay event is sent.
         boolean clickable = view.isClickable();
         if (clickable) {
            reserveFormView.hideKeyboard();
            // Card parameters are read from the card view at the moment of the click, so Pay
            // carries whatever is entered then.
            reserveFormView.relay.accept(new PaymentScreen.Event2.Pay(cardEntryBinding.cardInput.getCardView().getCardParams()));
         }
         break;
      case 4:
         Function1 onAddToCalendarClick = (Function1)this.target;
         AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder)this.extra;
         Intrinsics.checkNotNullParameter(onAddToCalendarClick, "$onAddToCalendarClick");
         Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
         // getItem returns the item bound to the holder when clicked, so a reused holder reports
         // its current item's itemId; that item must be a PriviZaAddToCalendarListItem or the cast
         // throws.
         onAddToCalendarClick.invoke(((PriviZaAddToCalendarListItem)holder.getItem()).itemId);
         break;
      case 5:
         // This case and the default forward the two captured objects and the clicked view to a
         // static helper.
         TeammateHelpKt.a((ArticleViewState.TeamPresenceState)this.target, (MaterialButton)this.extra, view);
         break;
      default:
         ConversationHistoryViewHolder.a((ConversationHistoryViewHolder)this.target, (Conversation)this.extra, view);
      }

   }
}
