/*
 * An immutable screen model for choosing services. It holds every category, whether to show the
 * category filter, the chosen category, an optional main service and the rows to display. Equality
 * and hashing cover all five fields.
 */
package chooseservice2;

import app.country.SimpleTextItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.list.ListItem;

import animation.BookingChooseServiceAvailableServiceItem;

public final class ServicesUiModel {
    public final List<SimpleTextItem> allCategories;
    public final List<ListItem> listItems;
    public final BookingChooseServiceAvailableServiceItem mainService;
    public final SimpleTextItem selectedCategory;
    public final boolean showCategoriesFilter;

    /**
     * Every argument except the main service is null-checked, so mainService is the only field
     * that may be null. list2 is assigned as is and cast to List<ListItem>.
     */
    public ServicesUiModel(List<SimpleTextItem> list, boolean z, SimpleTextItem simpleTextItem, BookingChooseServiceAvailableServiceItem availableServiceItem, List<? extends ListItem> list2) {
        Intrinsics.checkNotNullParameter(list, "allCategories");
        Intrinsics.checkNotNullParameter(simpleTextItem, "selectedCategory");
        Intrinsics.checkNotNullParameter(list2, "listItems");
        this.allCategories = list;
        this.showCategoriesFilter = z;
        this.selectedCategory = simpleTextItem;
        this.mainService = availableServiceItem;
        this.listItems = (List<ListItem>) list2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServicesUiModel)) {
            return false;
        }
        ServicesUiModel servicesUiModel = (ServicesUiModel) obj;
        if (!Intrinsics.areEqual(this.allCategories, servicesUiModel.allCategories)) {
            return false;
        }
        if (this.showCategoriesFilter != servicesUiModel.showCategoriesFilter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCategory, servicesUiModel.selectedCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainService, servicesUiModel.mainService)) {
            return false;
        }
        return Intrinsics.areEqual(this.listItems, servicesUiModel.listItems);
    }

    public int hashCode() {
        int hashCode = this.allCategories.hashCode() * 31;
        boolean z = this.showCategoriesFilter;
        int i = z ? 1 : 0;
        int hashCode2 = this.selectedCategory.hashCode();
        BookingChooseServiceAvailableServiceItem availableServiceItem = this.mainService;
        // Folds the fields in declaration order with factor 31, using 1 or 0 for the flag and 0
        // for a null main service.
        return this.listItems.hashCode() + ((((((hashCode + i) * 31) + hashCode2) * 31) + (availableServiceItem == null ? 0 : availableServiceItem.hashCode())) * 31);
    }

    public String toString() {
        // The printed label is "UiModel(", followed by each field in declaration order.
        StringBuilder builder = new StringBuilder("UiModel(allCategories=");
        builder.append(this.allCategories);
        builder.append(", showCategoriesFilter=");
        builder.append(this.showCategoriesFilter);
        builder.append(", selectedCategory=");
        builder.append(this.selectedCategory);
        builder.append(", mainService=");
        builder.append(this.mainService);
        builder.append(", listItems=");
        builder.append(this.listItems);
        builder.append(')');
        return builder.toString();
    }
}
