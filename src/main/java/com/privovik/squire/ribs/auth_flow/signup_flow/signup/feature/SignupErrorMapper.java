/*
 * Classifies a signup failure from its resolved message: a duplicate-username message maps to a
 * localized error text, and any other message is logged as an error and gives null.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature;

import com.privovik.resources.Text;

import kotlin.text.Regex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignupErrorMapper extends Lambda implements Function1 {
  public final Throwable $error;

  public SignupErrorMapper(Throwable th) {
    super(1);
    this.$error = th;
  }

  @Override
  public final Object invoke(Object obj) {
    Text.ResText resText;
    String str = (String) obj;
    Intrinsics.checkNotNullParameter(str, "resolvedPlainText");
    // matches needs the whole string to fit, e.g. "Username bob already exists in the database"
    // matches but the same text with a trailing period does not.
    if (new Regex("Username .* already exists in the database").matches(str)) {
      timber.log.Timber.Forest.w(this.$error, "Couldn't create a user - user exists");
      resText = new Text.ResText(com.privovik.SquireDapper.R.string.error_user_exists, null, 2, null);
    } else {
      timber.log.Timber.Forest.e(this.$error, "Couldn't create a user");
      resText = null;
    }
    return resText;
  }
}
