/*
 * Property alias for getAvatar(); the result is nullable, so callers handle null.
 */
package com.privovik.squire.ribs.home_screen.main.main_flow.feature

import com.privovik.entities.Customer
import com.privovik.entities.CustomerPhoto

val Customer.avatar: CustomerPhoto?
    get() = getAvatar()
