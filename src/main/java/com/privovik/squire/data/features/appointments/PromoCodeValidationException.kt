/*
 * Failure type carrying a displayable promo code validation message.
 */
package com.privovik.squire.data.features.appointments

import com.privovik.resources.Text

class PromoCodeValidationException(
    val errorMessage: Text
) : Exception()
