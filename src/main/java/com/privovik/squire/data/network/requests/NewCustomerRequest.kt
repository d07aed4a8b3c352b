/*
 * Holds a customer's name, phone, email and gender, all nullable and mutable.
 */
package com.privovik.squire.data.network.requests

import com.privovik.entities.Customer

data class NewCustomerRequest(var firstName: String?,
                              var lastName: String?,
                              var phone: String?,
                              var email: String?,
                              var gender: String?) {
    /**
     * Copies those five fields from an existing Customer, so a request can be built straight from
     * one.
     */
    constructor(customer: Customer) : this(customer.firstName,
        customer.lastName,
        customer.phone,
        customer.email,
        customer.gender)
}
