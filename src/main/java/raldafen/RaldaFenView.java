/*
 * Contract for this screen's view. Its default methods map the ribs container hooks and the
 * Consumer accept method onto getRootView, getChildViewGroup and render, so an implementation
 * writes only those three plus subscribe. RaldaFenViewModel is the immutable value that render
 * consumes, compared field by field.
 */
package raldafen;

import android.view.ViewGroup;

import app.raldafen.RaldaFenStore;

import com.badoo.ribs.core.Node;

import com.privovik.resources.Text;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;

/**
 * The view sends RaldaFenWish events out as a stream and takes RaldaFenViewModel values in for
 * rendering.
 */
public interface RaldaFenView extends app.view.RibView,
    ObservableSource<RaldaFenStore.RaldaFenWish>, Consumer<RaldaFenView.RaldaFenViewModel> {
    
    /**
     * Type for the view factory provider; it adds no members of its own.
     */
    interface Listener extends app.view.RibBuilder
    {
    }

    /**
     * The group this view occupies; getContainer returns it.
     */
    ViewGroup getRootView();

    /**
     * Returns the group a child node's view is placed in.
     */
    ViewGroup getChildViewGroup(Node<?> child);

    void render(RaldaFenViewModel vm);

    @Override
    default ViewGroup getContainer() {
        return getRootView();
    }

    /**
     * Delegates to getChildViewGroup, so every child placement rule lives in the implementation.
     */
    @Override
    default ViewGroup getChildContainer(Node<?> child) {
        return getChildViewGroup(child);
    }

    /**
     * Every view model a connected stream delivers ends up in render, once per emitted value.
     */
    @Override
    default void accept(RaldaFenViewModel vm) {
        render(vm);
    }

    /**
     * Immutable snapshot of everything render needs: five Text values for labels and four flags
     * for which parts are shown, all final and set once in the constructor.
     */
    final class RaldaFenViewModel {
        public final Text signInText;
        public final Text continueWithPhoneText;
        public final Text continueWithEmailText;
        public final Text footerSupportText;
        public final Text missingInformationText;
        public final boolean showContinueWithPhoneView;
        public final boolean showContinueWithEmailView;
        public final boolean showHintVerificationCodeView;
        public final boolean showMissingInformationView;

        public RaldaFenViewModel(Text signInText, Text continueWithPhoneText, Text continueWithEmailText, Text footerSupportText, Text missingInformationText, boolean showContinueWithPhoneView, boolean showContinueWithEmailView, boolean showHintVerificationCodeView, boolean showMissingInformationView) {
            // A null Text argument throws here, which is why hashCode can call each Text's
            // hashCode without null checks.
            Intrinsics.checkNotNullParameter(signInText, "signInText");
            Intrinsics.checkNotNullParameter(continueWithPhoneText, "continueWithPhoneText");
            Intrinsics.checkNotNullParameter(continueWithEmailText, "continueWithEmailText");
            Intrinsics.checkNotNullParameter(footerSupportText, "footerSupportText");
            Intrinsics.checkNotNullParameter(missingInformationText, "missingInformationText");
            this.signInText = signInText;
            this.continueWithPhoneText = continueWithPhoneText;
            this.continueWithEmailText = continueWithEmailText;
            this.footerSupportText = footerSupportText;
            this.missingInformationText = missingInformationText;
            this.showContinueWithPhoneView = showContinueWithPhoneView;
            this.showContinueWithEmailView = showContinueWithEmailView;
            this.showHintVerificationCodeView = showHintVerificationCodeView;
            this.showMissingInformationView = showMissingInformationView;
        }

        @Override
        public String toString() {
            return "ViewModel(signInText=" + this.signInText + ", continueWithPhoneText=" + this.continueWithPhoneText + ", continueWithEmailText=" + this.continueWithEmailText + ", footerSupportText=" + this.footerSupportText + ", missingInformationText=" + this.missingInformationText + ", showContinueWithPhoneView=" + this.showContinueWithPhoneView + ", showContinueWithEmailView=" + this.showContinueWithEmailView + ", showHintVerificationCodeView=" + this.showHintVerificationCodeView + ", showMissingInformationView=" + this.showMissingInformationView + ")";
        }

        @Override
        public int hashCode() {
            // Combines all nine fields in declaration order with the multiplier 31, each flag
            // adding 1 when true and 0 when false. Two models differing only in
            // showMissingInformationView have hash codes that differ by exactly 1, since that flag
            // is added last with no further multiplication.
            int result = this.signInText.hashCode();
            result = result * 31 + this.continueWithPhoneText.hashCode();
            result = result * 31 + this.continueWithEmailText.hashCode();
            result = result * 31 + this.footerSupportText.hashCode();
            result = result * 31 + this.missingInformationText.hashCode();
            result = result * 31 + (this.showContinueWithPhoneView ? 1 : 0);
            result = result * 31 + (this.showContinueWithEmailView ? 1 : 0);
            result = result * 31 + (this.showHintVerificationCodeView ? 1 : 0);
            return result * 31 + (this.showMissingInformationView ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            // Compares the same nine fields hashCode uses, in the same order, returning false at
            // the first mismatch.
            if (this == other) {
                return true;
            } else if (!(other instanceof RaldaFenViewModel)) {
                return false;
            } else {
                RaldaFenViewModel that = (RaldaFenViewModel)other;
                if (!Intrinsics.areEqual(this.signInText, that.signInText)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.continueWithPhoneText, that.continueWithPhoneText)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.continueWithEmailText, that.continueWithEmailText)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.footerSupportText, that.footerSupportText)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.missingInformationText, that.missingInformationText)) {
                    return false;
                } else if (this.showContinueWithPhoneView != that.showContinueWithPhoneView) {
                    return false;
                } else if (this.showContinueWithEmailView != that.showContinueWithEmailView) {
                    return false;
                } else if (this.showHintVerificationCodeView != that.showHintVerificationCodeView) {
                    return false;
                } else {
                    // Reached only when all eight earlier fields match.
                    return this.showMissingInformationView == that.showMissingInformationView;
                }
            }
        }
    }
}
