/*
 * Defines the throwable whose message reports that a shop's static map could not load.
 */
package com.privovik.squire.ribs.appointment_details_flow.appointment_details

/**
 * Extends Throwable directly, so catch blocks for Exception do not catch it. A null shopName
 * prints as null: id 42 with no name gives "Could not load staticMap for shop 'null' with id
 * '42'".
 */
class ShopStaticMapFailedLoadingException(
    shopId: String,
    shopName: String?,
): Throwable(
    message = "Could not load staticMap for shop '$shopName' with id '$shopId'"
)
