/*
 * Contract of the edit-phone view: it emits EditPhoneWish values as an ObservableSource and
 * renders EditPhoneViewModel values as a Consumer. The feature's state reaches it as view models,
 * and its wishes go both to the feature and to the parent.
 */
package app.input;

import com.privovik.entities.Phone;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;

import app.view.RibBuilder;
import app.view.RibView;

public interface EditPhoneView
extends RibView,
ObservableSource<EditPhoneFeature.EditPhoneWish>,
Consumer<EditPhoneView.EditPhoneViewModel> {

    /**
     * Immutable render model: whether the field is enabled and undimmed, whether to show an error,
     * and the phone to display. The phone may be null.
     */
    public static final class EditPhoneViewModel {
        public final boolean isActive;
        public final boolean phoneError;
        public final Phone phone;

        public EditPhoneViewModel(boolean bl, boolean bl2, Phone phone) {
            this.isActive = bl;
            this.phoneError = bl2;
            this.phone = phone;
        }

        /**
         * Two models are equal only when all three fields match. The phone is compared
         * null-safely.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof EditPhoneViewModel)) {
                return false;
            }
            EditPhoneViewModel editPhoneViewModel = (EditPhoneViewModel)object;
            if (this.isActive != editPhoneViewModel.isActive) {
                return false;
            }
            if (this.phoneError != editPhoneViewModel.phoneError) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, editPhoneViewModel.phone)) {
                return false;
            }
            return true;
        }

        /**
         * Each flag contributes 1 or 0, folded with multiplier 31. For example, isActive true,
         * phoneError false and phone null give (1*31 + 0)*31 + 0 = 961.
         */
        public int hashCode() {
            int n = this.isActive ? 1 : 0;
            int n4 = (n != 0 ? 1 : n) * 31;
            int n3 = this.phoneError ? 1 : 0;
            int n5 = (n4 + (n3 == 0 ? n3 : 1)) * 31;
            Phone phone = this.phone;
            return n5 + (phone == null ? 0 : phone.hashCode());
        }

        public String toString() {
            // The label printed is "ViewModel", not the Java class name.
            return "ViewModel(isActive=" + this.isActive + ", phoneError=" + this.phoneError + ", phone=" + this.phone + ")";
        }
    }

    /**
     * Marker type for objects that provide the view factory.
     * EditPhoneViewImpl.EditPhoneViewProvider implements it.
     */
    public static interface EditPhoneViewContract
    extends RibBuilder {
    }

}
