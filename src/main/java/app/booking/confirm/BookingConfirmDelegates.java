/*
 * Each factory method returns a new delegate on every call, built from four parts. The item
 * matcher is always a new object. The view binder, holder setup and parent inflater are static
 * instances, except for the contact-info and add-code holder setups. Those two are built around
 * the click callback the caller passes.
 */
package app.booking.confirm;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.ui.list.ListItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The booking confirmation list's row delegates, each joined from its view binding factory, item
 * matcher, holder setup and parent inflater.
 */
public final class BookingConfirmDelegates {

    public static AdapterDelegate<List<ListItem>> createShopInfoDelegate() {
        return new DslViewBindingListAdapterDelegate(ShopInfoViewBinder.INSTANCE, new ShopInfoListItemMatcher(), ShopInfoDelegate.INSTANCE, ShopInfoParentInflater.INSTANCE);
    }

    public static AdapterDelegate<List<ListItem>> createShopInfoLoadingDelegate() {
        return new DslViewBindingListAdapterDelegate(ShopInfoLoadingBinder.INSTANCE, new ShopInfoLoadingItemMatcher(), ShimmerDelegateInitializer.INSTANCE, ShopInfoLoadingParentInflater.INSTANCE);
    }

    public static AdapterDelegate<List<ListItem>> createPromoOrGiftCardDelegate() {
        // The promo or gift-card row uses PlaceholderItemMatcher, so it binds whichever list items
        // that matcher accepts.
        return new DslViewBindingListAdapterDelegate(PromoCardBinder.INSTANCE, new PlaceholderItemMatcher(), BindingInitializer.INSTANCE, SummaryParentInflater.instance);
    }

    /**
     * onClick goes only into this delegate's holder setup, so each call can tie the row to a
     * different callback.
     */
    public static AdapterDelegate<List<ListItem>> createContactInfoDelegate(Function0<Unit> onClick) {
        return new DslViewBindingListAdapterDelegate(ContactInfoInflater.instance, new IsContactInfoItemPredicate(), new ContactInfoDelegate(onClick), InflaterFromParent.INSTANCE);
    }

    public static AdapterDelegate<List<ListItem>> createLoadingDelegate() {
        return new DslViewBindingListAdapterDelegate(LoadingInflater.instance, new LoadingItemPredicate(), LoadingDelegate.instance, LoadingParentInflater.instance);
    }

    public static AdapterDelegate<List<ListItem>> createAddCodeDelegate(Function0<Unit> onClick) {
        // The add-code row takes its parent inflater from the shop-info decorations, not from an
        // add-code inflater of its own.
        return new DslViewBindingListAdapterDelegate(AddCodeInflater.instance, new DecoratedItemPredicate(), new AddCodeDelegate(onClick), ShopInfoDecorationsParentInflater.INSTANCE);
    }

    public static AdapterDelegate<List<ListItem>> createTosDelegate() {
        return new DslViewBindingListAdapterDelegate(TosInflater.instance, new TosItemPredicate(), TosDelegate.instance, TosParentInflater.instance);
    }
}
