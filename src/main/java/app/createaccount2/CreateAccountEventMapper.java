/*
 * Converts a create-account contract state into a feature wish. Only the Processing state is
 * supported; its processing value is copied into a Processing wish.
 */
package app.createaccount2;

import app.createaccount.CreateAccountContract;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountEventMapper implements Function1<CreateAccountContract.CreateAccountState, CreateAccountFeature.Wish> {
  public static final CreateAccountEventMapper INSTANCE = new CreateAccountEventMapper();

  @Override
  public CreateAccountFeature.Wish invoke(CreateAccountContract.CreateAccountState state) {
    // The parameter name reported on null is "event", not "state".
    Intrinsics.checkNotNullParameter(state, "event");

    if (state instanceof CreateAccountContract.CreateAccountState.Processing) {
      return new CreateAccountFeature.Wish.Processing(((CreateAccountContract.CreateAccountState.Processing) state).getProcessing());
    }

    // Every other state subtype throws, so callers must send only Processing.
    throw new NoWhenBranchMatchedException();
  }
}
