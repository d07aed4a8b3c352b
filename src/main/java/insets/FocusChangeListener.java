/*
 * Reacts to focus moving anywhere in a view tree, with classId choosing what gets updated. Id 0
 * treats target as a FocusAwareInsetsHandler: it records the newly focused view and asks for
 * insets to be reapplied once the handler's view is attached. Any other id treats target as a
 * SquireCardInput. It recomputes that input's state from whether any of its card text fields holds
 * focus, and calls the input's focus callback when the state enters or leaves Selected.
 */
package insets;

import android.view.View;
import android.view.ViewTreeObserver;

import com.privovik.squireui.inputs.SquireCardInput;
import com.stripe.android.view.StripeEditText;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.insets.EdgeToEdge;

import app.ui.input.BaseSquireInput;

public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Selects the branch in onGlobalFocusChanged; target must be of the matching type or the cast
     * there throws ClassCastException.
     */
    public final int classId;
    public final Object target;

    public FocusChangeListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        switch (this.classId) {
            case 0:
                FocusAwareInsetsHandler focusAwareInsetsHandler = (FocusAwareInsetsHandler) this.target;
                Intrinsics.checkNotNullParameter(focusAwareInsetsHandler, "this$0");
                focusAwareInsetsHandler.focusedView = newFocus;
                EdgeToEdge.requestInsetsWhenAttached(focusAwareInsetsHandler.view);
                return;
            default:
                SquireCardInput squireCardInput = (SquireCardInput) this.target;
                int defaultOptions = SquireCardInput.DEFAULT_OPTIONS;
                Intrinsics.checkNotNullParameter(squireCardInput, "this$0");
                // The state before this focus change is kept so the callback below fires only on a
                // real transition.
                BaseSquireInput.InputState state = squireCardInput.getState();
                List<StripeEditText> collection = squireCardInput.stripeInputs;
                boolean noneFocused = true;
                boolean anyFocused = false;
                // An empty field list skips the scan and leaves anyFocused false, so the input
                // goes to Error or Idle.
                if (!(collection instanceof Collection) || !collection.isEmpty()) {
                    Iterator<StripeEditText> it = collection.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (it.next().isFocused()) {
                            anyFocused = true;
                            break;
                        }
                    }
                }
                // Example: if focus moves from one card field to another, the input was Selected
                // and stays Selected, so no callback fires. If focus leaves all fields, the input
                // moves to Error or Idle and the callback gets false.
                if (anyFocused) {
                    squireCardInput.setState(BaseSquireInput.InputState.SelectedState.INSTANCE);
                } else {
                    List<StripeEditText> collection2 = squireCardInput.stripeInputs;
                    if (!(collection2 instanceof Collection) || !collection2.isEmpty()) {
                        Iterator<StripeEditText> it2 = collection2.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            } else if (it2.next().isFocused()) {
                                noneFocused = false;
                                break;
                            }
                        }
                    }
                    if (noneFocused) {
                        // A stored error message is shown again once no field is focused, instead
                        // of plain Idle.
                        String lastError = squireCardInput.lastError;
                        if (lastError != null) {
                            squireCardInput.setState(new BaseSquireInput.InputState.Error(lastError));
                        } else {
                            squireCardInput.setState(BaseSquireInput.InputState.IdleState.INSTANCE);
                        }
                    } else {
                        squireCardInput.setState(BaseSquireInput.InputState.IdleState.INSTANCE);
                    }
                }
                // This fires only when the state changes into or out of Selected. The argument
                // is true only when now Selected.
                if (!Intrinsics.areEqual(state, squireCardInput.getState()) && (Intrinsics.areEqual(state, BaseSquireInput.InputState.SelectedState.INSTANCE) || Intrinsics.areEqual(squireCardInput.getState(), BaseSquireInput.InputState.SelectedState.INSTANCE))) {
                    squireCardInput.onInputFocusChanged.invoke(Boolean.valueOf(Intrinsics.areEqual(squireCardInput.getState(), BaseSquireInput.InputState.SelectedState.INSTANCE)));
                    return;
                }
                return;
        }
    }
}
