/*
 * Converts the contract's SetInitialData update into the feature's SetInitialData wish. Shop and
 * barber details are rebuilt as State.ShopInfo and State.BarberInfo. Amount, last cancellation
 * time, customer and the waiting list, authorization and Google Pay flags pass through unchanged.
 */
package app.weltemex.mapping;

import app.payment3.WelteMexContract;

import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature.State;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature.Wish;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WelteMexInputMapper implements Function1 {
    public static final WelteMexInputMapper INSTANCE = new WelteMexInputMapper();

    @Override
    public Object invoke(Object o) {
        WelteMexContract.Update update = (WelteMexContract.Update) o;
        Intrinsics.checkNotNullParameter(update, "input");
        if (update instanceof WelteMexContract.Update.SetInitialData) {
            WelteMexContract.Update.SetInitialData setInitialData = (WelteMexContract.Update.SetInitialData) update;
            // Arguments are positional: shop info is id, name, brand name, currency, adults-only,
            // and barber info is id, name, advance cancel minutes, can-cancel flag, so reordering
            // the wish constructor needs matching edits here.
            return new Wish.SetInitialData(new State.ShopInfo(setInitialData.getShopInfo().getId(), setInitialData.getShopInfo().getName(), setInitialData.getShopInfo().getBrandName(), setInitialData.getShopInfo().getCurrency(), setInitialData.getShopInfo().getAdultsOnly()), new State.BarberInfo(setInitialData.getBarberInfo().getId(), setInitialData.getBarberInfo().getName(), setInitialData.getBarberInfo().getAdvanceCancelMins(), setInitialData.getBarberInfo().getCanCustomerCancel()), setInitialData.getAmountInCents(), setInitialData.getLastCancellationTime(), setInitialData.getCustomer(), setInitialData.isWaitingList(), setInitialData.getUserAuthorized(), setInitialData.getCanPayWithGoogle());
        }
        // Only SetInitialData is handled; any other update throws.
        throw new NoWhenBranchMatchedException();
    }
}
