/*
 * Builds the edit-profile container ViewModel from the tutorial state using the current step,
 * which counts from 1. The first flag is true on step 1 or whenever the keyboard is hidden. The
 * second is true only on step 2, the third only on step 1. The text is entry currentStep - 1 of
 * texts, and the save-enabled value is copied unchanged.
 */
package ui.mapping;

import app.editprofile.EditProfileContainerView;

import kotlin.jvm.functions.Function1;

import tutorial.TutorialStepsStore;

import kotlin.jvm.internal.Intrinsics;

public final class StateToViewStateMapper implements Function1 {
    public final static StateToViewStateMapper instance = new StateToViewStateMapper();
    @Override
    public final Object invoke(Object state) {
        TutorialStepsStore.State state2 = (TutorialStepsStore.State)state;
        Intrinsics.checkNotNullParameter(state2, "state");
        // Example: currentStep 2 with the keyboard visible gives false, true, false, texts.get(1)
        // and the state's save flag; currentStep 1 gives true, false, true and texts.get(0)
        // whatever the keyboard state.
        return new EditProfileContainerView.ViewModel(
                state2.currentStep == 1 || !state2.isKeyboardVisible,
                state2.currentStep == 2,
                state2.currentStep == 1,
                state2.texts.get(state2.currentStep - 1),
                state2.saveButtonEnabled
        );
    }
}
