/*
 * Defines the contract of the second create-account view. The view is a RIB view, a source of
 * ProfileStore wishes produced by user input, and a consumer of ViewModel snapshots that it
 * renders. ViewModel is an immutable value class whose equals, hashCode and toString cover all
 * five fields, so two snapshots with the same content compare equal.
 */
package signup.createaccountsecondstep;


import app.util.ConcatUtils;
import kotlin.jvm.internal.Intrinsics;
import onboarding.profile.ProfileStore;

public interface CreateAccountSecondStepView extends 
    app.view.RibView, 
    io.reactivex.ObservableSource<ProfileStore.Wish>,
    io.reactivex.functions.Consumer<CreateAccountSecondStepView.ViewModel> {
    
    /**
     * Marker for the view factory type; ViewFactory in the implementation implements it and
     * returns the inflater.
     */
    public static interface ViewEventsListener extends app.view.RibBuilder {
    }

    /**
     * Rendered state: the entered names, whether to show a phone error, whether Continue may be
     * pressed, and whether a continue request is in progress.
     */
    public static final class ViewModel {
        
        /**
         * May be null, as may lastName; equals and hashCode both handle null names.
         */
        public final String firstName;

        public final String lastName;
        public final boolean phoneError;
        public final boolean readyToProceed;
        public final boolean processingContinue;

        public ViewModel(
            String firstName, 
            String lastName, 
            boolean phoneError, 
            boolean readyToProceed, 
            boolean processingContinue
        ) {
            
            super();
            
            this.firstName = firstName;
            this.lastName = lastName;
            this.phoneError = phoneError;
            this.readyToProceed = readyToProceed;
            this.processingContinue = processingContinue;
        }
        
        /**
         * Compares the strings with null-safe equality and the booleans directly, and returns
         * false at the first field that differs.
         */
        @Override
        public boolean equals(Object other) {
            
            if(this == other) {
                return true;
            }

            if(!(other instanceof ViewModel)) {
                return false;
            }
            else {
                ViewModel obj = (ViewModel) other;
                
                if (!Intrinsics.areEqual(this.firstName, obj.firstName)) {
                    return false;
                }
                
                if (!Intrinsics.areEqual(this.lastName, obj.lastName)) {
                    return false;
                }
                
                if (this.phoneError != obj.phoneError) {
                    return false;
                }
                
                if (this.readyToProceed != obj.readyToProceed) {
                    return false;
                }
                
                if (this.processingContinue != obj.processingContinue) {
                    return false;
                }
                
                return true;
            }
        }
        
        /**
         * Combines the fields in declaration order with multiplier 31; a null name contributes 0
         * and each boolean contributes 1 or 0. Example: with null names, phoneError true and the
         * other flags false, the running value goes 0, 0, 1, 31 and ends at 31 × 31 = 961.
         */
        @Override
        public int hashCode() {
            
            int result = 0;
            
            if (this.firstName != null) {
                result = this.firstName.hashCode();
            }
            
            result *= 31;
            
            if (this.lastName != null) {
                result += this.lastName.hashCode();
            }
            
            int resultPlusBool = 0;
            
            int indexKey = 31;
            result *= indexKey;

            resultPlusBool = this.phoneError ? 1 : 0;
            
            if (resultPlusBool != 0) {
                resultPlusBool = 1;
            }
            
            result += resultPlusBool;
            result *= indexKey;

            resultPlusBool = this.readyToProceed ? 1 : 0;
            
            if (resultPlusBool != 0) {
                resultPlusBool = 1;
            }

            result += resultPlusBool;

            // Here indexKey becomes 31 times the running result, so the last step is the same
            // multiply-then-add as for the earlier fields.
            indexKey *= result;

            resultPlusBool = this.processingContinue ? 1 : 0;
            
            if (resultPlusBool != 0) {
                resultPlusBool = 1;
            }
            
            result = indexKey + resultPlusBool;
            
            return result;
        }
        
        /**
         * Starts the text with the class name and both names, then passes the builder, the
         * booleans and their labels to ConcatUtils helpers in field order.
         */
        @Override
        public String toString() {

            StringBuilder builder =
                new StringBuilder().append(
                    "ViewModel(firstName=").append( 
                    this.firstName).append( 
                    ", lastName=").append( 
                    this.lastName).append( 
                    ", phoneError="
                );

            app.util.ConcatUtils.appendBooleans(
                builder, 
                this.phoneError, 
                ", readyToProceed=", 
                this.readyToProceed, 
                ", processingContinue="
            );
            
            final String result =
                ConcatUtils.appendAndBuild(
                    builder,
                    this.processingContinue,
                    ")"
                );
            
            return result;
        }
    }
}
