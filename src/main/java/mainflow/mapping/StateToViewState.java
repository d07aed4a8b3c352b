/*
 * Builds the main flow view model from the feature state. Null first and last names become empty
 * strings, the initials come from the first character of each name, the avatar is passed through
 * unchanged, and the button type comes from the ordinal of the feature's button state.
 */
package mainflow.mapping;

import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import app.mainflow.MainFlowView;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class StateToViewState implements Function1 {
    public static final StateToViewState INSTANCE = new StateToViewState();

    @Override
    public Object invoke(Object state) {
        MainFlowFeature.State featureState = (MainFlowFeature.State) state;
        Intrinsics.checkNotNullParameter(featureState, "state");
        String firstName = featureState.firstName;
        // `lastInitial` stays an empty string unless `lastName` has a first character, so an empty
        // last name and a null last name both add nothing.
        Object lastInitial = "";
        String firstNameText = firstName == null ? "" : firstName;
        String lastNameText = featureState.lastName;
        if (lastNameText == null) {
            lastNameText = "";
        }
        Object firstInitial;
        if (firstName == null || (firstInitial = StringsKt.firstOrNull(firstName)) == null) {
            firstInitial = "";
        }
        String lastName = featureState.lastName;
        if (lastName != null) {
            Character character = StringsKt.firstOrNull(lastName);
            if (character != null) {
                lastInitial = character;
            }
        }
        // Concatenates two objects. First name "Ann" with last name "Bo" gives "AB", first name
        // "Ann" with a null last name gives "A", and two null names give an empty string.
        String initials = "" + firstInitial + lastInitial;
        String avatar = featureState.avatar;
        // Ordinal 0 maps to `SignUp`, 1 to `SignIn` and 2 to `Menu`, and any other ordinal throws.
        // Reordering or extending the feature's enum therefore changes this mapping.
        int ordinal = featureState.buttonState.ordinal();
        MainFlowView.ViewModel.ButtonState buttonType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                buttonType = MainFlowView.ViewModel.ButtonState.Menu;
            } else {
                buttonType = MainFlowView.ViewModel.ButtonState.SignIn;
            }
        } else {
            buttonType = MainFlowView.ViewModel.ButtonState.SignUp;
        }
        return new MainFlowView.ViewModel(firstNameText, lastNameText, initials, avatar, buttonType);
    }
}
