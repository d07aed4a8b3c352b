/*
 * Defines the contract of the auth home view and the state it renders. The view is a RIBs view
 * that publishes Wish values and accepts an IxteNexViewModel carrying two flags.
 */
package app.ixtenex;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import app.view.RibBuilder;
import app.view.RibView;

/**
 * The view emits Wish values and consumes IxteNexViewModel.
 */
public interface IxteNexView extends RibView, ObservableSource<IxteNexFeature.Wish>, Consumer<IxteNexView.IxteNexViewModel> {

    /**
     * Declares no members of its own. IxteNexViewImpl.ViewInflaterProvider implements it.
     */
    interface IxteNexParent extends RibBuilder {
    }

    /**
     * A value type: two models with the same two flags are equal and share a hash.
     */
    final class IxteNexViewModel {
        public final boolean processing;
        public final boolean showGoogleSignIn;

        /**
         * The first argument sets showGoogleSignIn and the second sets processing, the reverse of
         * the field declaration order.
         */
        public IxteNexViewModel(boolean z, boolean z2) {
            this.showGoogleSignIn = z;
            this.processing = z2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IxteNexViewModel)) {
                return false;
            }
            IxteNexViewModel other = (IxteNexViewModel) obj;
            if (this.showGoogleSignIn != other.showGoogleSignIn) {
                return false;
            }
            return this.processing == other.processing;
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the showGoogleSignIn bit plus the processing bit. For example,
            // (true, false) gives 31, (false, true) gives 1, and (true, true) gives 32.
            boolean z = this.showGoogleSignIn;
            int i = 1;
            int i2 = z ? 1 : 0;
            if (z) {
                i2 = 1;
            }
            int i3 = i2 * 31;
            boolean z2 = this.processing;
            if (!z2) {
                i = 0;
            }
            return i3 + i;
        }

        @Override
        public String toString() {
            return "ViewModel(showGoogleSignIn=" + this.showGoogleSignIn + ", processing=" + this.processing + ')';
        }
    }
}
