/*
 * Fills the injectable fields of an already constructed MainActivity from a Toothpick scope,
 * giving each field the scope's binding for that field's type, so those fields are unset until
 * inject runs.
 */
package com.privovik.squire.android.main;

import com.privovik.squire.utils.DeepLinkHelper;
import com.privovik.squire.utils.DeepLinksAnalytics;

import analytics3.AnalyticsService;

import remoteconfig.ConfigProvider;

import com.github.terrakok.cicerone.Router;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainActivity__MemberInjector implements MemberInjector<MainActivity> {
  @Override public void inject(MainActivity target, Scope scope) {
    target.analyticsService = scope.getInstance(AnalyticsService.class);
    target.deepLinkHelper = scope.getInstance(DeepLinkHelper.class);
    target.deepLinksAnalytics = scope.getInstance(DeepLinksAnalytics.class);
    target.configProvider = scope.getInstance(ConfigProvider.class);
    target.activityResultProvider = scope.getInstance(com.privovik.squire.android.main.ActivityResultProvider.class);
    // The router is looked up by type plus a name qualifier, so only a Router bound under exactly
    // that name resolves here.
    target.ciceroneRouter = scope.getInstance(Router.class, "com.privovik.squire.utils.mvu.FlowNavigation");
  }
}
