/*
 * Builds the choose-service view model from feature state in three passes. First it filters
 * services to the selected category. Then it wraps each remaining service with its currency,
 * selection and expansion flags and an optional warning text. Finally it builds the category list
 * with the all-categories entry first, and copies the remaining flags from state, except
 * showCategories, which depends on the category count.
 */
package chooseservice.mapper;

import com.privovik.entities.Category;
import com.privovik.entities.Service;
import com.privovik.resources.Text;
import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;

import io.realm.RealmList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.country.SimpleTextItem;
import app.booking.store.Const;

import chooseservice.ChooseServiceContract;
import chooseservice.ServiceItemWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceStateToViewModelMapper implements Function1 {
    public static final ServiceStateToViewModelMapper INSTANCE = new ServiceStateToViewModelMapper();

    @Override
    public Object invoke(Object o) {
        ChooseServiceFeature.State state = (ChooseServiceFeature.State) o;
        Intrinsics.checkNotNullParameter(state, "state");
        Iterable services = state.services;
        ArrayList list = new ArrayList<>();
        // A service matches when the filter is the all-categories label, or when one of its
        // category names equals the filter. A service with null categories matches only under the
        // all label.
        Iterator iterator = services.iterator();
        // keep the services that belong to the selected category
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset to false for each service before the checks below.
            boolean matches = false;
            if (!hasNext) {
                break;
            }
            Object next;
            Object element = next = iterator.next();
            Service service = (Service) next;
            String filterCategory = state.filterCategory;
            Objects.requireNonNull(ChooseServiceFeature.Companion);
            if (Intrinsics.areEqual(filterCategory, ChooseServiceFeature.ALL_CATEGORIES_LABEL)) {
                matches = true;
            } else {
                RealmList<Category> categories = service.getCategories();
                if (categories != null) {
                    // The size only sets the initial capacity of the names list.
                    int size = CollectionsKt.collectionSizeOrDefault(categories, 10);
                    ArrayList names = new ArrayList<>(size);
                    for (Category category : categories) {
                        names.add(category.getName());
                    }
                    matches = names.contains(state.filterCategory);
                }
            }
            if (matches) {
                list.add(element);
            }
        }
        int size = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList<ServiceItemWrapper> items = new ArrayList<>(size);
        // Services keep the relative order they had in state.services.
        for (Service service : (ArrayList<Service>) list) {
            boolean contains = state.selectedServices.contains(service);
            Currency currency = state.currency;
            // A null state currency falls back to Const.defaultCurrency for every item, and the
            // check that follows throws if that default is also null.
            if (currency == null) {
                Const constants = Const.INSTANCE;
                currency = Const.defaultCurrency;
            }
            Intrinsics.checkNotNullExpressionValue(currency, "state.currency ?: Const.defaultCurrency");
            boolean expanded = state.expandedServices.contains(service);
            Text.ResText text;
            // A warning appears only on a selected service with zero duration, and only when no
            // selected service has a positive duration.
            if (contains && service.getDuration() == 0) {
                Set<Service> selectedSet = state.selectedServices;
                // 1 when no selected service has a duration
                int noTimedService;
                // The labeled blocks scan the selected set, which is non-empty here because it
                // contains the current service. Any service with duration above 0 sets
                // noTimedService to 0; reaching the end sets it to 1. For example, selected {A 0,
                // B 0} gives 1 and the booked-alone text, while adding C with duration 30 gives 0
                // and no text.
                result: {
                    noneFound: {
                        if (!(selectedSet instanceof Collection) || !selectedSet.isEmpty()) {
                            Iterator<Service> selectedIterator = selectedSet.iterator();
                            do {
                                if (!selectedIterator.hasNext()) {
                                    break noneFound;
                                }
                            } while ((selectedIterator.next().getDuration() > 0 ? 1 : 0) == 0);
                            noTimedService = 0;
                            break result;
                        }
                    }
                    noTimedService = 1;
                }
                if (noTimedService != 0) {
                    text = new Text.ResText(com.privovik.SquireDapper.R.string.service_error_booked_alone,
                            null);
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            items.add(new ServiceItemWrapper(service, currency, contains, expanded, text));
        }
        Iterable categories = state.categories;
        int categoryCount = CollectionsKt.collectionSizeOrDefault(categories, 10);
        ArrayList categoryItems = new ArrayList<>(categoryCount);
        for (String category : (Iterable<String>) categories) {
            boolean isSelected = Intrinsics.areEqual(state.filterCategory, category);
            categoryItems.add(new SimpleTextItem(category, isSelected));
        }
        Objects.requireNonNull(ChooseServiceFeature.Companion);
        String allLabel = ChooseServiceFeature.ALL_CATEGORIES_LABEL;
        boolean allSelected = Intrinsics.areEqual(state.filterCategory, allLabel);
        // The all-categories item always comes first, selected when the filter equals its label,
        // followed by the state categories in order.
        List categoryList = CollectionsKt.plus(CollectionsKt.listOf(new SimpleTextItem(allLabel, allSelected)),
                categoryItems);
        boolean processing = state.processing;
        boolean showNextButton = state.showNextButton;
        // True only for the Multiple selection mode; any other mode gives false.
        boolean multipleSelection = state.selectionMode == ChooseServiceFeature.SelectionMode.Multiple;
        boolean categoriesFilterExpanded = state.categoriesFilterExpanded;
        // Counts only the state categories, not the added all item, so a single category gives
        // false.
        boolean showCategories = state.categories.size() > 1;
        String selectedCategory = state.filterCategory;
        return new ChooseServiceContract.ViewModel(processing, items, categoryList, showNextButton, showCategories,
                multipleSelection, categoriesFilterExpanded, selectedCategory);
    }
}
