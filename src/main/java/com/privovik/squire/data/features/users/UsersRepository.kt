/*
 * Runs account deletion and disabling for the current customer: each action reads the customer's
 * userId, fails with a logged UserNotFoundException when there is none, and otherwise calls
 * UsersApi; on success it asks the authorization feature to refresh.
 */
package com.privovik.squire.data.features.users

import features.isFeatureEnabled
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.users.UsersApi.DisableUserRequest
import remoteconfig.ConfigProvider
import errors.Result
import javax.inject.Inject
import logging.Logger
import user.error.UserNotFoundException

class UsersRepository @Inject constructor(
  private val api: UsersApi,
  val currentCustomerRepository: CurrentCustomerV3Repository,
  private val authFeature: AuthorizationFeature,
  val configProvider: ConfigProvider
) {

  /**
   * Deletion is offered only when the feature flag is on and a current customer has a userId.
   */
  fun canDeleteUser(): Boolean {
    // 10 is the config flag checked before offering deletion
    return isFeatureEnabled(10, configProvider)
      && currentCustomerRepository.getCurrentCustomer()?.userId != null
  }

  suspend fun deleteCurrentUser(): Result<Unit> {
    val customerId = currentCustomerRepository.getCurrentCustomer()?.userId

    // Without an id no request is sent, and the failure is returned directly.
    if (customerId == null) {
      val e = UserNotFoundException("not able to delete user")
      Logger.error(e)
      return Result.Failure(e)
    }

    // RefreshWish is sent only when the delete call succeeds.
    return api.deleteUser(customerId).onSuccess {
      authFeature.accept(AuthorizationFeature.Wish.RefreshWish)
    }
  }

  suspend fun disableCurrentUser(): Result<Unit> {
    val customerId = currentCustomerRepository.getCurrentCustomer()?.userId

    if (customerId == null) {
      val e = UserNotFoundException("not able to disable user")
      Logger.error(e)
      return Result.Failure(e)
    }

    // Disabling sends enabled set to false in the PUT body.
    return api.disableUser(customerId, DisableUserRequest(enabled = false)).onSuccess {
      authFeature.accept(AuthorizationFeature.Wish.RefreshWish)
    }
  }
}
