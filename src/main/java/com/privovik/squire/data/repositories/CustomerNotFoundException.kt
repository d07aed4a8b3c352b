/*
 * Signals missing customer info as an IllegalStateException with a fixed message.
 */
package com.privovik.squire.data.repositories

class CustomerNotFoundException : IllegalStateException("Customer info not found")
