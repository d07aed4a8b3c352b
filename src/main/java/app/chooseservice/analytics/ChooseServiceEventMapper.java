/*
 * Maps choose-service wishes to analytics strings: getTitle names the event for Continue,
 * SelectAService, SelectCategory and ShowDetails, and getMessage supplies a label only for
 * ConfirmSelection.
 */
package app.chooseservice.analytics;

import app.dialog2.AlertPresenter;

import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature.Wish;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseServiceEventMapper extends AlertPresenter {
    public static final ChooseServiceEventMapper INSTANCE = new ChooseServiceEventMapper();

    @Override
    public String getTitle(Object o) {
        Wish wish = (Wish) o;
        Intrinsics.checkNotNullParameter(wish, "wish");
        if (wish instanceof Wish.Continue) {
            return "open_categories";
        }
        if (wish instanceof Wish.SelectAService) {
            return "service_selected";
        }
        if (wish instanceof Wish.SelectCategory) {
            return "category_selected";
        }
        if (wish instanceof Wish.ShowDetails) {
            return "toggle_details";
        }
        // ConfirmSelection and any unlisted wish get no title; a null wish fails the Kotlin null
        // check with an exception instead of reaching these branches.
        return null;
    }

    @Override
    public String getMessage(Object o) {
        Wish wish = (Wish) o;
        Intrinsics.checkNotNullParameter(wish, "wish");
        if (wish instanceof Wish.ConfirmSelection) {
            return "Service Selected";
        }
        return null;
    }
}
