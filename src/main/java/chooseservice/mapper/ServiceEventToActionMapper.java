package chooseservice.mapper;

import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;

import kotlin.NoWhenBranchMatchedException;

import chooseservice.ChooseServiceContract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceEventToActionMapper implements Function1 {
    public static final ServiceEventToActionMapper INSTANCE = new ServiceEventToActionMapper();

    @Override
    public Object invoke(Object o) {
        ChooseServiceContract.Event event = (ChooseServiceContract.Event) o;
        Intrinsics.checkNotNullParameter(event, "event");
        ChooseServiceFeature.Wish wish;
        // Names differ across this mapping: Refresh confirms the selection, Retry continues, and
        // Back yields null so no wish is sent.
        if (event instanceof ChooseServiceContract.Event.Refresh) {
            wish = ChooseServiceFeature.Wish.ConfirmSelection.INSTANCE;
        } else if (event instanceof ChooseServiceContract.Event.ServiceSelected) {
            wish = new ChooseServiceFeature.Wish.SelectService(
                    ((ChooseServiceContract.Event.ServiceSelected) event).service);
        } else if (event instanceof ChooseServiceContract.Event.ShowDetails) {
            wish = new ChooseServiceFeature.Wish.ShowDetails(((ChooseServiceContract.Event.ShowDetails) event).service);
        } else if (event instanceof ChooseServiceContract.Event.Back) {
            wish = null;
        } else if (event instanceof ChooseServiceContract.Event.CategorySelected) {
            wish = new ChooseServiceFeature.Wish.SelectCategory(
                    ((ChooseServiceContract.Event.CategorySelected) event).category);
        } else {
            // Any Event subtype beyond these six throws NoWhenBranchMatchedException.
            if (!(event instanceof ChooseServiceContract.Event.Retry)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = ChooseServiceFeature.Wish.Continue.INSTANCE;
        }
        return wish;
    }
}
