/*
 * Binds DisabledCustomer in Toothpick to a FragmentProvider of kind 0. Each request for it is
 * answered by calling the given fragment's getDisabledCustomer.
 */
package app.accountdisabled.impl;

import com.privovik.squire.data.features.customers.DisabledCustomer;

import kotlin.jvm.internal.Intrinsics;
import toothpick.config.Module;

public final class BookingFlowModule extends Module {
    public BookingFlowModule(AccountDisabledFragment accountDisabledFragment) {
        Intrinsics.checkNotNullParameter(accountDisabledFragment, "fragment");
        bind(DisabledCustomer.class).toProviderInstance(new FragmentProvider(accountDisabledFragment, 0));
    }
}
