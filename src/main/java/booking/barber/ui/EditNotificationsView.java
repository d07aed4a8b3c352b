/*
 * Declares the contract for the edit-notifications view and the value it renders. An
 * implementation emits user wishes as an observable source and renders EditNotificationsViewModel
 * as a consumer. It can also be shown or hidden through the scroll-state callbacks, which lets the
 * interactor bind it to the feature in both directions. The nested view model is a plain value
 * with field-by-field equality, hashing and text.
 */
package booking.barber.ui;

import app.alerts.AlertUtils;

import app.ui.scroll.ScrollStateCallbacks;

import io.reactivex.ObservableSource;

import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;

import io.reactivex.functions.Consumer;


import app.view.RibBuilder;
import app.view.RibView;

/**
 * Because it extends both ObservableSource and Consumer, one object serves as the wish source and
 * the view-model sink in the start-stop bindings.
 */
public interface EditNotificationsView extends RibView, ScrollStateCallbacks, ObservableSource<EditNotificationsFeature.Wish>, Consumer<EditNotificationsView.EditNotificationsViewModel> {
    /**
     * Adds nothing to RibBuilder. ViewCreatorProvider implements it and returns the shared view
     * creator.
     */
    public interface ViewFactory extends RibBuilder {
    }
    /**
     * Holds a loading flag and nine selection flags, one for each pairing of notification kind
     * (confirm, reschedule, cancel) with channel (email, phone, push). All fields are final, so
     * each change needs a new instance.
     */
    public final class EditNotificationsViewModel {
        public final boolean loading;
        public final boolean confirmEmailSelected;
        public final boolean confirmPhoneSelected;
        public final boolean confirmPushSelected;
        public final boolean rescheduleEmailSelected;
        public final boolean reschedulePhoneSelected;
        public final boolean reschedulePushSelected;
        public final boolean cancelEmailSelected;
        public final boolean cancelPhoneSelected;
        public final boolean cancelPushSelected;

        public EditNotificationsViewModel(boolean loading, boolean confirmEmailSelected, boolean confirmPhoneSelected, boolean confirmPushSelected, boolean rescheduleEmailSelected, boolean reschedulePhoneSelected, boolean reschedulePushSelected, boolean cancelEmailSelected, boolean cancelPhoneSelected, boolean cancelPushSelected) {
            this.loading = loading;
            this.confirmEmailSelected = confirmEmailSelected;
            this.confirmPhoneSelected = confirmPhoneSelected;
            this.confirmPushSelected = confirmPushSelected;
            this.rescheduleEmailSelected = rescheduleEmailSelected;
            this.reschedulePhoneSelected = reschedulePhoneSelected;
            this.reschedulePushSelected = reschedulePushSelected;
            this.cancelEmailSelected = cancelEmailSelected;
            this.cancelPhoneSelected = cancelPhoneSelected;
            this.cancelPushSelected = cancelPushSelected;
        }

        /**
         * Returns true for the same instance and false for null or any other type. Otherwise it
         * compares the ten flags in declaration order and returns false at the first mismatch.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditNotificationsViewModel)) {
                return false;
            }

            EditNotificationsViewModel vmo = (EditNotificationsViewModel) o;
            boolean boolVar = this.loading;
            boolean bl2 = vmo.loading;


            if (boolVar != bl2) {
                return false;
            }

            boolVar = this.confirmEmailSelected;
            bl2 = vmo.confirmEmailSelected;

            if (boolVar != bl2) {
                return false;
            }

            boolVar = this.confirmPhoneSelected;
            bl2 = vmo.confirmPhoneSelected;

            if (boolVar != bl2) {
                return false;
            }

            boolVar = this.confirmPushSelected;
            bl2 = vmo.confirmPushSelected;

            if (boolVar != bl2) {
                return false;
            }

            boolVar = this.rescheduleEmailSelected;
            bl2 = vmo.rescheduleEmailSelected;

            if (boolVar != bl2) {
                return false;
            }

            boolVar = this.reschedulePhoneSelected;
            bl2 = vmo.reschedulePhoneSelected;

            if (boolVar != bl2) {
                return false;
            }

            boolVar = this.reschedulePushSelected;
            bl2 = vmo.reschedulePushSelected;

            if (boolVar != bl2) {
                return false;
            }

            boolVar = this.cancelEmailSelected;
            bl2 = vmo.cancelEmailSelected;

            if (boolVar != bl2) {
                return false;
            }

            boolVar = this.cancelPhoneSelected;
            bl2 = vmo.cancelPhoneSelected;

            if (boolVar != bl2) {
                return false;
            }


            boolVar = this.cancelPushSelected;
            bl2 = vmo.cancelPushSelected;

            if (boolVar != bl2) {
                return false;
            }

            return true;
        }

        /**
         * Equivalent to summing each flag, as 1 or 0, times 31 raised to its distance from the
         * last field, with int overflow wrapping. All false gives 0, only cancelPushSelected gives
         * 1, only cancelPhoneSelected gives 31, and both give 32. Equal models always hash alike
         * because both methods read the same ten fields.
         */
        @Override
        public int hashCode() {
            boolean bl2 = this.loading;

            int bVal = (bl2 ? 1: 0);
            int result = (bVal * 31);

            bl2 = this.confirmEmailSelected;

            bVal = (bl2 ? 1: 0);

            result = ((result + bVal) * 31);

            bl2 = this.confirmPhoneSelected;

            bVal = (bl2 ? 1: 0);

            result = ((result + bVal) * 31);

            bl2 = this.confirmPushSelected;

            bVal = (bl2 ? 1: 0);

            result = ((result + bVal) * 31);

            bl2 = this.rescheduleEmailSelected;

            bVal = (bl2 ? 1: 0);

            result = ((result + bVal) * 31);

            bl2 = this.reschedulePhoneSelected;

            bVal = (bl2 ? 1: 0);

            result = ((result + bVal) * 31);

            bl2 = this.reschedulePushSelected;

            bVal = (bl2 ? 1: 0);

            result = ((result + bVal) * 31);

            bl2 = this.cancelEmailSelected;

            bVal = (bl2 ? 1: 0);

            result = ((result + bVal) * 31);

            bl2 = this.cancelPhoneSelected;

            bVal = (bl2 ? 1: 0);

            result = ((result + bVal) * 31);


            bl2 = this.cancelPushSelected;

            bVal = (bl2 ? 1: 0);

            return (result + bVal);
        }

        @Override
        public String toString() {
            boolean loading = this.loading;
            boolean confirmEmailSelected = this.confirmEmailSelected;
            boolean confirmPhoneSelected = this.confirmPhoneSelected;
            boolean confirmPushSelected = this.confirmPushSelected;
            boolean rescheduleEmailSelected = this.rescheduleEmailSelected;
            boolean reschedulePhoneSelected = this.reschedulePhoneSelected;
            boolean reschedulePushSelected = this.reschedulePushSelected;
            boolean cancelEmailSelected = this.cancelEmailSelected;
            boolean cancelPhoneSelected = this.cancelPhoneSelected;
            boolean cancelPushSelected = this.cancelPushSelected;

            // The appends below add the remaining seven flags in declaration order to the builder
            // from AlertUtils.buildKey and close with a parenthesis.
            StringBuilder builder = AlertUtils.buildKey("ViewModel(loading=", loading, ", confirmEmailSelected=", confirmEmailSelected, ", confirmPhoneSelected=");

            builder.append(confirmPhoneSelected).append(", confirmPushSelected=").append(confirmPushSelected).append(", rescheduleEmailSelected=");

            builder.append(rescheduleEmailSelected).append(", reschedulePhoneSelected=").append(reschedulePhoneSelected).append(", reschedulePushSelected=");

            builder.append(reschedulePushSelected).append(", cancelEmailSelected=").append(cancelEmailSelected).append(", cancelPhoneSelected=");

            return builder.append(cancelPhoneSelected).append(", cancelPushSelected=").append(cancelPushSelected).append(")").toString();
        }
    }
}
