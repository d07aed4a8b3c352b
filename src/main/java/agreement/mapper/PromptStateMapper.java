/*
 * Builds the prompt view model from feature state by keeping only the prompts whose isAccepted
 * returns true, in their original order, and passing activePrompt through unchanged.
 */
package agreement.mapper;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import java.util.ArrayList;

import app.agreement.DorteRaView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PromptStateMapper implements Function1 {
    public static final PromptStateMapper INSTANCE = new PromptStateMapper();

    @Override
    public Object invoke(Object o) {
        DorteRaFeature.State state = (DorteRaFeature.State) o;
        Intrinsics.checkNotNullParameter(state, "state");
        Iterable prompts = state.prompts;
        ArrayList list = new ArrayList<>();
        // An empty prompts list yields an empty list rather than null. For example, prompts [A
        // accepted, B not accepted, C accepted] give [A, C].
        for (Object element : prompts) {
            Object prompt;
            Object kept = prompt = element;
            if (((AgreementPrompt) prompt).isAccepted()) {
                list.add(kept);
            }
        }
        return new DorteRaView.ViewModel(list, state.activePrompt);
    }
}
