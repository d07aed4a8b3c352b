/*
 * Provides one click listener class for several screens. The constructor stores two context
 * objects and a kind, and onClick casts the objects to the types that kind expects before acting,
 * so the kind must match the objects passed in or the casts fail at click time. Kind 0 continues
 * the code screen, 1 reports a shop, 2 confirms a time picker, 3 reports a search result, 4 closes
 * the drawer, 5 reports a gallery image and any other kind reports a time slot.
 */
package app.authemail;

import android.view.View;


import app.booking.calendar.PutOnWaitingListAction;
import app.booking.calendar.TimePickerScreen;
import app.booking.choosetime2.TimeSlotItem;
import app.chooselocation2.ChooseLocationAdapter;
import app.chooselocation2.ChooseLocationAdapterUiModel;
import app.choosepicture.ChoosePictureItem;
import app.choosepicture.GalleryItemViewHolder;
import app.mainflow.MainFlowView;
import app.mainflow.MainFlowView2;
import app.search.items.SearchResultsAdapter;
import app.search.viewholders.SearchViewHolder;

import com.privovik.entities.Shop;
import com.privovik.squireui.inputs.LabeledInput;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.DrawerScreenBinding;
import ui.bindings2.OutlineActionBinding;
import ui.bindings2.TimePickerBinding;

/**
 * Click listener shared by several screens; {@code kind} selects the handler.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object one;
    public final Object two;

    public ViewClickHandler(Object one, Object two, int kind) {
        this.kind = kind;
        this.one = one;
        this.two = two;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VerificationCodeDelegate verificationCodeInteractor = (VerificationCodeDelegate) this.one;
                OutlineActionBinding outlineActionBinding = (OutlineActionBinding) this.two;
                Intrinsics.checkNotNullParameter(verificationCodeInteractor, "this$0");
                Intrinsics.checkNotNullParameter(outlineActionBinding, "$this_apply");
                // Sends the same event as the IME next action in EditorActionHandler, so the
                // button and the keyboard behave alike.
                verificationCodeInteractor.events.accept(new VerificationCodeRib.VerificationCodeEvent.PressedContinue(((LabeledInput) outlineActionBinding.labelText).getText()));
                return;
            case 1:
                ChooseLocationAdapter.ShopViewHolder shopViewHolder = (ChooseLocationAdapter.ShopViewHolder) this.one;
                ChooseLocationAdapterUiModel chooseLocationAdapterUiModel = (ChooseLocationAdapterUiModel) this.two;
                Intrinsics.checkNotNullParameter(shopViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chooseLocationAdapterUiModel, "$item");
                kotlin.jvm.functions.Function1<Shop, kotlin.Unit> function1 = shopViewHolder.onShopClick;
                // The shop callback is optional; when none is set, the click is ignored.
                if (function1 != null) {
                    function1.invoke(chooseLocationAdapterUiModel.shop);
                    return;
                }
                return;
            case 2:
                TimePickerBinding timePickerBinding = (TimePickerBinding) this.one;
                TimePickerScreen timePickerScreen = (TimePickerScreen) this.two;
                Intrinsics.checkNotNullParameter(timePickerBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(timePickerScreen, "this$0");
                // The button hides first; the selection is confirmed when its animation ends.
                timePickerBinding.confirmButton.hideAnimated(new PutOnWaitingListAction(timePickerScreen));
                return;
            case 3:
                SearchViewHolder searchViewHolder = (SearchViewHolder) this.one;
                SearchResultsAdapter searchAdapter = (SearchResultsAdapter) this.two;
                Intrinsics.checkNotNullParameter(searchViewHolder, "$this_apply");
                Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
                int bindingAdapterPosition = searchViewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, which is returned when the holder has no current
                // adapter position, for example while its item is being removed. Such clicks are
                // dropped instead of reading a wrong item.
                if (bindingAdapterPosition != -1) {
                    searchAdapter.onItemClick.invoke(searchAdapter.getItem(bindingAdapterPosition));
                    return;
                }
                return;
            case 4:
                DrawerScreenBinding drawerScreenBinding = (DrawerScreenBinding) this.one;
                MainFlowView2 mainFlowView2 = (MainFlowView2) this.two;
                Intrinsics.checkNotNullParameter(drawerScreenBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(mainFlowView2, "this$0");
                // The drawer is closed before Dismiss is emitted to the view's output relay.
                drawerScreenBinding.drawerLayout.closeDrawers();
                mainFlowView2.outputRelay.accept(MainFlowView.Event.Dismiss.INSTANCE);
                return;
            case 5:
                GalleryItemViewHolder galleryItemViewHolder = (GalleryItemViewHolder) this.one;
                ChoosePictureItem choosePictureItem = (ChoosePictureItem) this.two;
                Intrinsics.checkNotNullParameter(galleryItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(choosePictureItem, "$item");
                galleryItemViewHolder.onItemClick.invoke(choosePictureItem.image);
                return;
            // Any kind above 5, or any negative kind, ends up here and needs a Function2 and an
            // adapter-delegate holder.
            default:
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.one;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.two;
                Intrinsics.checkNotNullParameter(function2, "$onTimeClicked");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this_adapterDelegateViewBinding");
                // The holder's item is read when the click happens, so a holder that was rebound
                // reports the date and slot start of its current TimeSlotItem.
                function2.invoke(((TimeSlotItem) adapterDelegateHolder.getItem()).date, ((TimeSlotItem) adapterDelegateHolder.getItem()).timeSlot.start);
                return;
        }
    }
}
