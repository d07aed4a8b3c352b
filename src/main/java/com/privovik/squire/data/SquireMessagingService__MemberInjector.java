/*
 * Sets the authorization feature and config provider fields on an existing SquireMessagingService
 * from a Toothpick scope; those fields stay unset until inject is called on that instance.
 */
package com.privovik.squire.data;

import com.privovik.squire.data.auth.AuthorizationFeature;

import remoteconfig.ConfigProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SquireMessagingService__MemberInjector implements MemberInjector<com.privovik.squire.data.SquireMessagingService> {
  @Override public void inject(com.privovik.squire.data.SquireMessagingService target, Scope scope) {
    target.authorizationFeature = scope.getInstance(AuthorizationFeature.class);
    target.configProvider = scope.getInstance(ConfigProvider.class);
  }
}
