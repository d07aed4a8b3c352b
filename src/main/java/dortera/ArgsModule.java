/*
 * Toothpick module that makes the fragment's prompt arguments injectable as BookingDorteRaArgs.
 */
package dortera;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs;
import toothpick.config.Module;
import kotlin.jvm.internal.Intrinsics;

public final class ArgsModule extends Module {
   public ArgsModule(BookingDorteRaFragment fragment) {
      super();
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // getPromptsArgs is read once, at construction, and that one instance is bound for every
      // request of BookingDorteRaArgs.
      this.bind(BookingDorteRaArgs.class).toInstance(fragment.getPromptsArgs());
   }
}
