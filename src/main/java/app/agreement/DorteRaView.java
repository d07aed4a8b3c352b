/*
 * Contract for the prompt screen view. It is a RIB view with show and hide callbacks, emits
 * feature wishes as an observable source, and renders the ViewModel values it consumes. Each
 * ViewModel carries the list of agreed prompts and the one prompt currently active.
 */
package app.agreement;

import app.ui.scroll.ScrollStateCallbacks;

import io.reactivex.ObservableSource;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.view.RibBuilder;
import app.view.RibView;

public interface DorteRaView extends RibView, ScrollStateCallbacks, ObservableSource<DorteRaFeature.Wish>, Consumer<DorteRaView.ViewModel> {

    /**
     * ViewFactory and ViewEvents declare no members of their own; ViewEvents only narrows
     * ViewFactory.
     */
    interface ViewFactory extends RibBuilder {
    }

    interface ViewEvents extends ViewFactory {
    }

    final class ViewModel {
        public final List<AgreementPrompt> agreedLists;
        public final AgreementPrompt activeAgreement;

        /**
         * Both arguments must be non-null. The list is stored as passed, after an unchecked cast,
         * without copying.
         */
        public ViewModel(List<? extends AgreementPrompt> agreedLists, AgreementPrompt activeAgreement) {
            Intrinsics.checkNotNullParameter(agreedLists, "agreedLists");
            Intrinsics.checkNotNullParameter(activeAgreement, "activeAgreement");
            this.agreedLists = (List<AgreementPrompt>) agreedLists;
            this.activeAgreement = activeAgreement;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewModel)) {
                return false;
            }
            ViewModel other2 = (ViewModel) other;
            // The lists are compared with List.equals, so models with equal prompts in the same
            // order and an equal active prompt are equal.
            if (!Intrinsics.areEqual(this.agreedLists, other2.agreedLists)) {
                return false;
            }
            return Intrinsics.areEqual(this.activeAgreement, other2.activeAgreement);
        }

        @Override
        public int hashCode() {
            // The hash is the list hash times 31 plus the active prompt's hash, which keeps it
            // consistent with equals.
            return this.activeAgreement.hashCode() + (this.agreedLists.hashCode() * 31);
        }

        @Override
        public String toString() {
            List<AgreementPrompt> agreedLists = this.agreedLists;
            AgreementPrompt activeAgreement = this.activeAgreement;
            return "ViewModel(agreedLists=" + agreedLists + ", activeAgreement=" + activeAgreement + ")";
        }
    }
}
