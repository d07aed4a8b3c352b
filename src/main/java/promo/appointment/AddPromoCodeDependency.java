package promo.appointment;

import app.di2.AppScopeHolder;

import rx.ObservableSource;

import rxfunctions.Consumer;

/**
 * The input stream feeds actions into the RIB, and the output consumer receives its results.
 */
public interface AddPromoCodeDependency extends AppScopeHolder {
    ObservableSource<PromoAction> getInputStream();
    Consumer<PromoResult> getOutputStream();
}
