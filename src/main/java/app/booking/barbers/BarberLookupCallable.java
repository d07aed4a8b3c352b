/*
 * Runs one of three deferred jobs chosen by kind, with first and second holding that job's two
 * inputs. Kind 0 works out which barber-selection effect follows from a requested barber id and
 * the current choose-barber state. Kind 1 applies settings to a Firebase Remote Config instance,
 * and any other value calls a static helper on ConfigCacheClient with a config container.
 */
package app.booking.barbers;

import com.privovik.entities.Barber;
import com.privovik.entities.Professional;
import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class BarberLookupCallable implements Callable {
   public final int kind;
   public final Object first;
   public final Object second;

   public BarberLookupCallable(Object var1, Object var2, int var3) {
      this.kind = var3;
      this.first = var1;
      this.second = var2;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         String barberId = (String)this.first;
         ChooseBarberFeature.State state = (ChooseBarberFeature.State)this.second;
         Intrinsics.checkNotNullParameter(state, "$state");
         ChooseBarberFeature.Effect.BarberSelected noSelection = null;
         BookingOption option;
         // No effect is produced when a null id meets a state already on NoneOption, or when the
         // id equals the barber already selected; otherwise a null id selects NoneOption.
         if(barberId != null || !(state.getSelectedBarberOption() instanceof BookingOption.NoneOption)) {
            if(barberId == null) {
               option = BookingOption.NoneOption.INSTANCE;
            } else {
               BookingOption current = state.getSelectedBarberOption();
               if(!(current instanceof BookingOption.BarberOption) || !Intrinsics.areEqual(((BookingOption.BarberOption)current).getBarber().getId(), barberId)) {
                  // Look for the professional whose barber has the requested id
                  Iterator<Professional> iterator = state.getBarbers().iterator();
                  Object found;
                  Barber barber;
                  do {
                     if(!iterator.hasNext()) {
                        found = null;
                        break;
                     }

                     found = iterator.next();
                     barber = ((Professional)found).getBarber();
                  } while(!Intrinsics.areEqual(barber != null ? barber.getId() : null, barberId));

                  Professional professional = (Professional)found;
                  Barber selected;
                  if(professional != null && (selected = professional.getBarber()) != null) {
                     option = new BookingOption.BarberOption(selected);
                  } else {
                     option = BookingOption.NoneOption.INSTANCE;
                  }
               } else {
                  option = null;
               }
            }
         } else {
            option = null;
         }

         // noSelection is null, so a null option returns null instead of an effect.
         return option != null ? new ChooseBarberFeature.Effect.BarberSelected(option) : noSelection;
      }
      case 1:
         ((FirebaseRemoteConfig)this.first).setConfigSettingsAsync((FirebaseRemoteConfigSettings)this.second);
         return null;
      default:
         return ConfigCacheClient.a((ConfigCacheClient)this.first, (ConfigContainer)this.second);
      }
   }
}
