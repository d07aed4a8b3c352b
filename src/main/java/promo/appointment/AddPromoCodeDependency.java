/*
 * Declares what the promo code builder needs from its parent: a scope holder, a stream of incoming
 * actions and a consumer for results.
 */
package promo.appointment;

import app.di2.AppScopeHolder;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

public interface AddPromoCodeDependency extends AppScopeHolder {
    ObservableSource<PromoAction> getInputStream();
    Consumer<PromoResult> getOutputStream();
}
