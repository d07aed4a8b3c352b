/*
 * A single RxJava Function whose behaviour is chosen by kind, with one shared static instance per
 * kind, mapping results from several flows into the next effect, wish or stream. Kinds 0, 3 and 4
 * return an Observable; the rest return a plain value.
 */
package app.flows.mappers;

import app.viewmodel.ActivationEvent;

import io.reactivex.Observable;

import com.privovik.entities.Shop;
import com.privovik.squire.data.network.responses.AuthPhoneResponse;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import tutorial.TutorialStepsStore;

public final class FlowResultMapper implements Function {
   public static final FlowResultMapper signupPhone;
   public static final FlowResultMapper bookingShop;
   public static final FlowResultMapper bookingError;
   public static final FlowResultMapper ignoredError;
   public static final FlowResultMapper locationFilter;
   public static final FlowResultMapper routeState;
   public static final FlowResultMapper editEmail;
   /**
    * Selects the branch in apply; values 0 to 5 have their own case and any other value takes the
    * email branch.
    */
   public final int kind;

   static {
      signupPhone = new FlowResultMapper(0);
      bookingShop = new FlowResultMapper(1);
      bookingError = new FlowResultMapper(2);
      ignoredError = new FlowResultMapper(3);
      locationFilter = new FlowResultMapper(4);
      routeState = new FlowResultMapper(5);
      editEmail = new FlowResultMapper(6);
   }

   public FlowResultMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object var1) {
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter((AuthPhoneResponse)var1, "it");
         // The phone response is only null-checked; its content is ignored and signup is marked
         // finished.
         return Observable.just(SignupFeature.Effect.Finished.INSTANCE);
      case 1: {
         Shop shop = (Shop)var1;
         Intrinsics.checkNotNullParameter(shop, "it");
         return new BookingFeature.Effect.SetShop(shop);
      }
      case 2: {
         Throwable error = (Throwable)var1;
         Intrinsics.checkNotNullParameter(error, "it");
         return new BookingConfirmationFeature.Effect.ErrorHappened(error);
      }
      case 3:
         Intrinsics.checkNotNullParameter((Throwable)var1, "<anonymous parameter 0>");
         // Any error becomes an empty stream, so nothing is emitted for it.
         return ObservableEmpty.INSTANCE;
      case 4: {
         LocationFilter filter = (LocationFilter)var1;
         Intrinsics.checkNotNullParameter(filter, "it");
         // startWith puts the filter wish first, so subscribers get SetLocationFilter and then
         // Bootstrap.
         return Observable.<LocationsFeature.Wish>just(LocationsFeature.Wish.Bootstrap.INSTANCE).startWith(new LocationsFeature.Wish.SetLocationFilter(filter));
      }
      case 5: {
         TutorialStepsStore.Action action = (TutorialStepsStore.Action)var1;
         Intrinsics.checkNotNullParameter(action, "it");
         // The cast assumes each action is ActivateFirstStep; any other action throws
         // ClassCastException here.
         TutorialStepsStore.Action.ActivateFirstStep step = (TutorialStepsStore.Action.ActivateFirstStep)action;
         return new ActivationEvent.Activate(step.getActivate());
      }
      default: {
         String email = (String)var1;
         // Kind 6 and every unlisted kind treat the input as an email string.
         Intrinsics.checkNotNullParameter(email, "it");
         return new EditEmailFeature.EditEmailWish.UpdateEmail(email);
      }
      }
   }
}
