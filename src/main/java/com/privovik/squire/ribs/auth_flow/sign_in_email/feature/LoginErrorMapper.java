/*
 * Turns a login error's resolved message into user-facing text: a not-found message becomes a
 * localized resource text, and anything else is logged as an error and yields null. The captured
 * Throwable is used only for logging.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.feature;

import com.privovik.resources.Text;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorMapper extends Lambda implements Function1 {
  public final Throwable $error;

  public LoginErrorMapper(Throwable th) {
    super(1);
    this.$error = th;
  }

  @Override
  public final Object invoke(Object obj) {
    Text.ResText resText;
    String str = (String) obj;
    Intrinsics.checkNotNullParameter(str, "resolvedPlainText");
    // Case-sensitive substring match, e.g. "x is not a valid customer" matches while "X IS NOT A
    // VALID CUSTOMER" does not.
    if (kotlin.text.StringsKt.contains(str, " is not a valid customer", false)) {
      timber.log.Timber.Forest.w(this.$error, "Couldn't login a user - not found");
      resText = new Text.ResText(com.privovik.SquireDapper.R.string.error_user_not_found, null, 2, null);
    } else {
      timber.log.Timber.Forest.e(this.$error, "Couldn't login a user: %s", str);
      resText = null;
    }
    return resText;
  }
}
