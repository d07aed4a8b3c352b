/*
 * Turns a booking's rules into agreement prompts: buildCancellationPolicy converts a booking time
 * and a cancellation limit in minutes into a ShopDateTime in the shop's zone, and buildPrompts
 * builds an ordered prompt list from an adults-only flag and that value. The factory keeps no
 * mutable state, so the shared INSTANCE and the static adults-only prompt can be reused on every
 * call.
 */
package app.agreement2;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Image;
import com.privovik.resources.Text;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;

import clock.ShopDateTime;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds a list of agreement prompts.
 */
public final class AgreementPromptFactory {

  public static final AgreementPromptFactory INSTANCE = new AgreementPromptFactory();

  /** Prompt for adults only. */
  public static final AgreementPrompt.Static adultsOnlyPrompt =
      new AgreementPrompt.Static(
          new Text.ResText(R.string.prompt_adults, null, 2, null),
          new Text.ResText(R.string.prompt_adults_description, null, 2, null),
          new Image.ResImage(R.drawable.ic_prompts_rib_adults_only),
          false);

  /**
   * Computes the last cancellation time in the shop's zone (UTC when none is given),
   * or returns null when no cancellation limit applies.
   */
  public final ShopDateTime buildCancellationPolicy(
      Date bookDate,
      String timeZoneId,
      Boolean policy,
      Integer cancelMinuteLimit
  ) {
    // A time is produced only when the booking date and limit are present, the policy flag is true
    // and the limit is non-zero; every other combination returns null.
    if (bookDate != null &&
        cancelMinuteLimit != null &&
        policy != null &&
        policy &&
        cancelMinuteLimit != 0) {
      // ZoneId.of throws for an unrecognised zone id; it does not fall back to UTC.
      ZoneId shopZoneId = ZoneId.of(timeZoneId == null ? "UTC" : timeZoneId);
      // The subtraction works on wall-clock time in the shop zone, so a booking at 14:30 local
      // with a limit of 90 gives 13:00 local, while a negative limit moves the time later.
      LocalDateTime lastCancellationTime =
          Instant.ofEpochMilli(bookDate.getTime())
              .atZone(shopZoneId)
              .toLocalDateTime()
              .minusMinutes(cancelMinuteLimit);

      return ShopDateTime.Factory.create(lastCancellationTime, shopZoneId);
    } else {
      return null;
    }
  }

  public final List<AgreementPrompt> buildPrompts(
      boolean isAdultOnly, ShopDateTime cancellationPolicy) {
    List<AgreementPrompt> prompts = new ArrayList<>();
    if (isAdultOnly) {
      prompts.add(adultsOnlyPrompt);
    }
    // Both branches append one cancellation prompt after the optional adults-only prompt, so the
    // list always has one or two entries with the adults-only prompt first.
    if (cancellationPolicy == null) {
      prompts.add(new AgreementPrompt.DynamicCancellation(null, false));
    } else {
      prompts.add(new AgreementPrompt.DynamicCancellation(cancellationPolicy, false));
    }
    return prompts;
  }
}
