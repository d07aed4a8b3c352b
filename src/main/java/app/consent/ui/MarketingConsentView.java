/*
 * Contract for the consent screen view: a RIB view with show and hide callbacks that emits
 * MarketingConsentStore wishes and consumes ViewModel updates. ViewModel is an immutable pair of a
 * title and a list of consent items, with equality, hashing and text over both fields, so two
 * models that hold equal titles and equal lists compare equal.
 */
package app.consent.ui;

import com.privovik.resources.Text;

import java.util.List;

import app.ui.scroll.ScrollStateCallbacks;
import booking.consent.MarketingConsentStore;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.view.RibBuilder;
import app.view.RibView;

public interface MarketingConsentView extends
        RibView, ScrollStateCallbacks,
        ObservableSource<MarketingConsentStore.Wish>,
        Consumer<MarketingConsentView.ViewModel> {

    final class ViewModel {

        public final Text title;

        public final List<ConsentItem> items;

        public ViewModel(Text title, List<ConsentItem> items) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(items, "items");
            this.title = title;
            this.items = items;
        }


        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewModel)) {
                return false;
            }
            ViewModel viewModel = (ViewModel) obj;
            if (!Intrinsics.areEqual(this.title, viewModel.title)) {
                return false;
            }
            // List equality compares element by element, so it relies on ConsentItem.equals.
            if (!Intrinsics.areEqual(this.items, viewModel.items)) {
                return false;
            }
            return true;
        }


        public int hashCode() {
            // The title hash times 31 plus the list hash, which agrees with equals on the same two
            // fields.
            return this.items.hashCode() + (this.title.hashCode() * 31);
        }


        public String toString() {
            Text text = this.title;
            List<ConsentItem> list = this.items;
            return "ViewModel(title=" + text + ", items=" + list + ")";
        }
    }


    /**
     * Marker type that adds nothing beyond RibBuilder.
     */
    interface ViewEvent extends RibBuilder {

    }

}
